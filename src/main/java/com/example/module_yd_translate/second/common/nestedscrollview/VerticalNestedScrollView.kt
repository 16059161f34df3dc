/*
 * Lays a header above a list so that one vertical drag slides the header away before the list
 * scrolls. NestedScrollViewState keeps the header's offset as Compose state. It takes scroll both
 * from the list's nested-scroll chain and from drags on the whole area. The layout writes
 * maxOffset on every measure and reads offset only while placing.
 */
package com.example.module_yd_translate.second.common.nestedscrollview

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/** How far content1 has scrolled away: offset runs from 0 down to minus its height. */
class NestedScrollViewState {
    var offset by mutableFloatStateOf(0f)
        private set
    internal var maxOffset = 0f

    /** Moves content1 by delta within its range and returns the part taken. */
    fun scrollBy(delta: Float): Float {
        val old = offset
        // Clamped to the range -maxOffset..0. For example, with a 300 px header at -250, a delta
        // of -80 stops at -300 and returns -50, leaving -30 for the list.
        offset = (offset + delta).coerceIn(-maxOffset, 0f)
        return offset - old
    }

    // Upwards, content1 goes before content2's list scrolls; downwards, it comes back after.
    internal val connection = object : NestedScrollConnection {
        // Only upward scroll, a negative y, is taken before the inner list sees it.
        override fun onPreScroll(available: Offset, source: NestedScrollSource) =
            if (available.y < 0) Offset(0f, scrollBy(available.y)) else Offset.Zero

        // Downward scroll is taken only after the list has used what it could, so the header comes
        // back once the list reaches its top.
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) =
            if (available.y > 0) Offset(0f, scrollBy(available.y)) else Offset.Zero
    }
}

@Composable
fun rememberNestedScrollViewState() = remember { NestedScrollViewState() }

/**
 * content1 above content2, which gets the whole height: a drag scrolls content1 away first, then
 * content2's own list.
 */
@Composable
fun VerticalNestedScrollView(
    state: NestedScrollViewState,
    content1: @Composable () -> Unit,
    content2: @Composable () -> Unit
) {
    Layout(
        contents = listOf(content1, content2),
        modifier = Modifier
            .clipToBounds()
            .nestedScroll(state.connection)
            .scrollable(rememberScrollableState(state::scrollBy), Orientation.Vertical)
    ) { (top, bottom), constraints ->
        val header = top.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        // The list keeps the full height limit, so it fills the view once the header is gone.
        // Until then its lower part lies past the bounds and is clipped.
        val list = bottom.map { it.measure(constraints.copy(minHeight = 0)) }
        val headerHeight = header.sumOf { it.height }
        state.maxOffset = headerHeight.toFloat()
        layout(constraints.maxWidth, constraints.maxHeight) {
            val y = state.offset.roundToInt()
            header.forEach { it.place(0, y) }
            list.forEach { it.place(0, y + headerHeight) }
        }
    }
}
