/*
 * Renders labels as a lazily composed vertical list with one padded Text per label, so rows far
 * off screen are not composed at all.
 */
package com.example.module_yd_translate.second

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of the labels, one a row. */
@Composable
fun ElevateScreen(labels: List<String>) {
    LazyColumn {
        items(labels) { Text(it, Modifier.padding(16.dp)) }
    }
}
