/*
 * Places an element at the parent's top, inset 9dp from the parent's start edge.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val WordCardStartConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(anchor = parent.start, margin = 9.dp)
    top.linkTo(parent.top)
}
