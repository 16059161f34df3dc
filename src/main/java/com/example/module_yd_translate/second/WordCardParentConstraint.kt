/*
 * Anchors an element at the parent's top-start corner with no margins.
 */
package com.example.module_yd_translate.second

import androidx.constraintlayout.compose.ConstrainScope

private val WordCardParentConstraint: ConstrainScope.() -> Unit = {
    start.linkTo(anchor = parent.start)
    top.linkTo(anchor = parent.top)
}
