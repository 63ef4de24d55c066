/*
 * Renders a short string as a pill-shaped label. The text is clipped to a 20 dp rounded shape,
 * filled with the container color and padded, so each caller picks both colors.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A small rounded label, such as a position, an id or a grade.
 */
@Composable
fun Chip(text: String, containerColor: Color, contentColor: Color) {
    // Modifier order matters here. clip comes before background, so the fill takes the rounded
    // corners. padding comes last, so the space sits inside the colored area and not around it.
    Text(
        text = text,
        color = contentColor,
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(containerColor)
            .padding(horizontal = 12.dp, vertical = 4.dp)
    )
}
