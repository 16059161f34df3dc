package com.example.module_yd_translate.second

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.example.module_yd_translate.second.common.colorAFD7F6

// 11dp dot touching the start edge, vertically centred
private val WordCardBlueDot: DrawScope.() -> Unit = {
    val radius = 11.dp.toPx() / 2
    drawCircle(
        color = colorAFD7F6,
        radius = radius,
        center = this.center.copy(x = radius)
    )
}
