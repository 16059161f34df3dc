/*
 * Gives every row of a RecyclerView the same offsets, taken from the one Rect whatever the row's
 * position.
 */
package com.example.module_yd_translate.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the config's offsets around every row.
 */
class BindAdapterDecoration(private val offsets: Rect) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(offsets)
    }
}
