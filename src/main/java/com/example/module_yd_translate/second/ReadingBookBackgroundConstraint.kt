/*
 * Pins an element into the top-end corner of the bg reference, as a function object that can be
 * passed wherever a ConstrainScope lambda is expected.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReadingBookBackgroundConstraint(
    private val bg: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Inset 24dp from bg's end edge; the top link has no margin, so it sits flush.
        constrainAs.end.linkTo(anchor = bg.end, margin = 24.dp)
        constrainAs.top.linkTo(anchor = bg.top)
    }
}
