/*
 * Pins a reading-book text element to the bottom-start corner of the given background reference
 * inside a ConstraintLayout.
 */
package com.example.module_yd_translate.second

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ReadingBookTextConstraints(
    private val bg: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            start.linkTo(bg.start)
            bottom.linkTo(bg.bottom)
        }
    }
}
