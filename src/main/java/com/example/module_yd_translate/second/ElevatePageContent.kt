package com.example.module_yd_translate.second

import androidx.compose.runtime.Composable

/**
 * Composable content that shows the elevate page.
 */
internal val ElevatePageContent: @Composable () -> Unit =
     {
            ElevatePage()
    }
