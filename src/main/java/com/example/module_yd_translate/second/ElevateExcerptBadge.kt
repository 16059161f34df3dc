package com.example.module_yd_translate.second

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Badge "摘抄" */
internal val ElevateExcerptBadge: @Composable (String) -> Unit =
     {
            Text(
                text = "摘抄",
                modifier = Modifier
                    .background(
                        color = Color.Black,
                        shape = RoundedCornerShape(size = 2.dp),
                    )
                    .padding(
                        horizontal = 5.dp,
                        vertical = 0.dp,
                    ),
                color = Color.White,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
            )
    }
