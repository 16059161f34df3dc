/*
 * Places a reading-book element 26dp below the parent's top and stretches it down to the parent's
 * bottom.
 */
package com.example.module_yd_translate.second

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ReadingBookTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            top.linkTo(parent.top, margin = 26.dp)
            bottom.linkTo(parent.bottom)
            // fillToConstraints makes the height span the gap between the top and bottom links
            // above, rather than wrapping the content.
            height = Dimension.fillToConstraints
        }
    }
}
