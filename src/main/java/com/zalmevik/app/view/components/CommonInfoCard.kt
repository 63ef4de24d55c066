/*
 * Renders a Material 3 card with an icon and title side by side above a muted description. The
 * caller's modifier applies only to the outer Card. Padding, spacing and text styles are fixed
 * inside it. Only the border and background color can be changed, and the text colors and outline
 * come from the theme at composition time.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes

/**
 * containerColor defaults to Color.White rather than a colorScheme value, so the background
 * ignores the theme unless a color is passed.
 */
@Composable
fun CommonInfoCard(
    title: String,
    description: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    containerColor: Color = Color.White
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    val cardColors = CardDefaults.cardColors(
        containerColor = containerColor,
    )

    // A null border tells Card to draw no stroke. When shown, the border is 1dp of the theme
    // outline at 30% alpha.
    val cardBorder = if (showBorder) BorderStroke(1.dp, colorScheme.outline.copy(alpha = 0.3f)) else null

    Card(
        modifier = modifier,
        colors = cardColors,
        border = cardBorder,
        shape = shapes.medium
    ) {
        // The 14dp padding sits inside the Card, so the container color fills behind it.
        Column(
            modifier = Modifier.padding(14.dp)
        ) {
            // spacedBy puts a 12dp gap only between the icon and the title, with both centered
            // vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonIconView(
                    icon = icon,
                )

                Text(
                    text = title,
                    style = typography.titleMedium
                )

            }

            // An 8dp gap separates the heading row from the description.
            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // onSurfaceVariant gives the description less emphasis than the title, which keeps the
            // default content color.
            Text(
                text = description,
                style = typography.bodyMedium,
                color = colorScheme.onSurfaceVariant
            )
        }
    }
}
