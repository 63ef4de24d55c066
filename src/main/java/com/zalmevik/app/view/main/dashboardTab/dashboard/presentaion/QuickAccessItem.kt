/*
 * Renders one DashboardItem as a CommonCard tile with horizontally centred content: a 48dp rounded
 * box holding the icon, an 8dp gap, then a one-line title. The item's single colour is used twice.
 * It tints the icon at full strength and fills the box at 12% alpha, so the two shades of a tile
 * always match. The caller's modifier goes to the card, which lets a grid set each tile's size or
 * weight.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardItem

/**
 * One tile of the quick access grid: the item's icon on a tile tinted with its colour, and its
 * title underneath. The whole tile is the tap target.
 */
@Composable
fun QuickAccessItem(
    item: DashboardItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // horizontalAlignment centres both the icon box and the title inside the card.
    CommonCard(
        modifier = modifier,
        onClick = onClick,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip comes before background, so the 12% tint fills only the rounded 12dp shape; in the
        // other order the tint would be a square behind the clipped corners.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(item.color.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            // Decorative: the title below names the tile.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                tint = item.color,
                modifier = Modifier.size(28.dp)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // fillMaxWidth gives TextAlign.Center the full tile width to centre across. A long title
        // is cut to one line with an ellipsis, so the tile does not grow taller.
        Text(
            text = item.title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
