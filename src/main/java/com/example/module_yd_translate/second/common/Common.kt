/*
 * Shared Compose colors, each named after its RGB hex at full opacity, plus a shorthand that makes
 * any modifier clickable.
 */
package com.example.module_yd_translate.second.common

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

val color181A2A = Color(0xFF181A2A)
val color2D3E5F = Color(0xFF2D3E5F)
val color2E303E = Color(0xFF2E303E)
val color333333 = Color(0xFF333333)
val color78787E = Color(0xFF78787E)
val colorC0C6C1 = Color(0xFFC0C6C1)
val colorF7F7F7 = Color(0xFFF7F7F7)
val colorFCC53A = Color(0xFFFCC53A)
val colorAFD7F6 = Color(0xFFAFD7F6)
val color53CC90 = Color(0xFF53CC90)

/**
 * Plain clickable with its default ripple and no extra role or label.
 */
fun Modifier.click(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
