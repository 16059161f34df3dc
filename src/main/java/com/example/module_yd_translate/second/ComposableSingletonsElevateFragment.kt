/*
 * Two composable lambdas held as mutable properties of a singleton. One shows ElevateScreen with a
 * fixed list of 40 generated labels. The other draws a Material 3 top app bar showing a given
 * title.
 */
package com.example.module_yd_translate.second

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsElevateFragment {
    internal var elevationLabelsScreen: @Composable () -> Unit = {
        ElevateScreen(
            remember {
                // Even indices get a plain label and odd ones a tonal label, so index 3 gives
                // "Tonal + Elevation: 3". The list is built inside remember, so it is not rebuilt
                // on recomposition.
                Array(40) { i: Int ->
                    if (i % 2 == 0) {
                        "Elevation: ${i}"
                    }
                    else {
                        "Tonal + Elevation: ${i}"
                    }
                }.asList()
            }
        )
    }

    /**
     * The title is clipped instead of ellipsized when it does not fit, and it has no padding.
     */
    internal var titleTopAppBar: @Composable (String) -> Unit = { title: String ->
        TopAppBar(
            title = {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    modifier = Modifier.padding(0.dp),
                    overflow = TextOverflow.Clip,
                )
            },
        )
    }
}
