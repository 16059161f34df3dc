/*
 * Draws one function-card icon for an index, loading the image from a resource id held in the
 * items list and reporting that index to the click callback.
 */
package com.example.module_yd_translate.second

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.example.module_yd_translate.second.common.click

internal class FunctionCardIconContent(
    private val items: List<Any?>,
    private val onFunctionClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Each entry must be a Number that holds a drawable resource id; any other type makes the
        // cast throw.
        Image(
            painter = painterResource((items[i] as Number).toInt()),
            contentDescription = "",
            modifier = Modifier.click {
                onFunctionClick(i)
            }
        )
    }
}
