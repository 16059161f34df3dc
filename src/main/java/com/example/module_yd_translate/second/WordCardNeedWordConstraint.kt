/*
 * Places an element 7dp after needWord on the same baseline, so the two read as one line of text.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WordCardNeedWordConstraint(
    private val needWord: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // Aligning baselines rather than tops keeps the glyphs level even if the font sizes
        // differ.
        constrainAs.baseline.linkTo(anchor = needWord.baseline)
        constrainAs.start.linkTo(anchor = needWord.end, margin = 7.dp)
    }
}
