/*
 * Places an element 15dp past cover's end edge with its top level with cover's top, as a function
 * object usable as a ConstrainScope lambda.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReadingBookCoverConstraint(
    private val cover: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = cover.end,
            margin = 15.dp,
        )
        // No margin here, so the element's top lines up exactly with cover's top.
        constrainAs.top.linkTo(
            anchor = cover.top,
        )
    }
}
