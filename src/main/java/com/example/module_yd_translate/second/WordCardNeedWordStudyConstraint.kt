/*
 * Puts an element 7dp past needWordStudy's end on its baseline, the same layout as
 * WordCardNeedWordConstraint but anchored to a different reference.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class WordCardNeedWordStudyConstraint(
    private val needWordStudy: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.baseline.linkTo(anchor = needWordStudy.baseline)
        constrainAs.start.linkTo(anchor = needWordStudy.end, margin = 7.dp)
    }
}
