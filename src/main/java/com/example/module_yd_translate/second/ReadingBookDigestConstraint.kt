/*
 * Stacks an element 10dp below digestStr and starts it 15dp past cover's end, so it stays in the
 * column beside the cover.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReadingBookDigestConstraint(
    private val digestStr: ConstrainedLayoutReference,
    private val cover: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor = digestStr.bottom, margin = 10.dp)
        // 15dp is the same start gap ReadingBookCoverConstraint uses against cover, which keeps
        // the two elements left-aligned.
        constrainAs.start.linkTo(
            anchor = cover.end,
            margin = 15.dp,
        )
    }
}
