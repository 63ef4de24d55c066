/*
 * Draws an icon centred on a rounded square whose fill is the same tint at 12% opacity, so one
 * colour drives both the icon and its backdrop.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * An icon on a tinted rounded square, as the cards' section headers show it.
 */
@Composable
fun CommonIconView(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.primary,
    size: Dp = 36.dp
) {
    // The box is clipped before the background is drawn, so the translucent fill takes the small
    // shape's rounded corners.
    Box(
        modifier = modifier
            .size(size)
            .clip(shapes.small)
            .background(tint.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center
    ) {
        // The icon is half the square. With the default 36dp it is 18dp, which leaves 9dp on every
        // side.
        Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = Modifier.size(size / 2))
    }
}
