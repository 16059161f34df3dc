package com.example.module_yd_translate.second

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.example.module_yd_translate.second.common.color53CC90

// 11dp dot touching the start edge, vertically centred
private val WordCardGreenDot: DrawScope.() -> Unit = {
    val radius = 11.dp.toPx() / 2
    drawCircle(
        color = color53CC90,
        radius = radius,
        center = this.center.copy(x = radius)
    )
}
