/*
 * Stretches an element across the gap between cover's end and bg's end, 16dp in from each side and
 * 20dp below bg's top.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ReadingBookTextConstraint(
    private val cover: ConstrainedLayoutReference,
    private val bg: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun  invoke(constrainAs: ConstrainScope) {
        // fillToConstraints sizes the width from the start and end links below, so text wraps
        // inside that span and needs both links to be set.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.start.linkTo(
            anchor = cover.end,
            margin = 16.dp,
        )
        constrainAs.end.linkTo(
            anchor = bg.end,
            margin = 16.dp,
        )
        constrainAs.top.linkTo(bg.top, margin = 20.dp)
    }
}
