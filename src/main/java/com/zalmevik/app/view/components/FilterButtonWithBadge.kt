/*
 * Draws a square filter button with an optional count badge. A clipped, tinted layer fills the
 * outer box and holds an icon button that calls onClick. When the count is positive, a small
 * circle showing the number is drawn over the top-right corner. Colors and text style come from
 * the current Material theme.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * iconSize sets the width and height of the whole button, not of the glyph, which keeps the Icon
 * default size.
 */
@Composable
fun FilterButtonWithBadge(
    modifier: Modifier = Modifier,
    badgeCount: Int = 0,
    iconSize: Dp = 40.dp, 
    onClick: () -> Unit,
    shape : Shape = RoundedCornerShape(10.dp)

) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Box(
        modifier = modifier.size(iconSize),
        contentAlignment = Alignment.TopStart,
    ) {
        // Clipping before the background keeps the fill inside the given shape. matchParentSize
        // takes the outer box's size without adding to it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(shape)
                .background(colors.secondaryContainer),
            contentAlignment = Alignment.Center
        ) {
            // The icon button also fills the parent, so the whole tinted square is the click
            // target.
            IconButton(onClick = onClick, modifier = Modifier.matchParentSize()) {
                Icon(
                    imageVector = Icons.Default.Tune,
                    contentDescription = "Filter",
                    tint = colors.primary
                )
            }
        }

        // Zero or negative counts draw no badge; a count of 7 shows "7".
        if (badgeCount > 0) {
            // This box is declared after the button box, so it draws on top of it. Its TopEnd
            // alignment overrides the parent's TopStart for this child only.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 4.dp, y = -4.dp) // adjust so it hangs slightly outside corners
                    .size(18.dp)
                    .background(colors.primary, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = badgeCount.toString(),
                    color = colors.onPrimary,
                    style = typography.labelSmall
                )
            }
        }
    }
}
