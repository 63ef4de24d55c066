/*
 * Renders one fee entry as a tappable card with a status icon badge on the left, then a column
 * holding the fee type and an amount on top and a subtitle plus status chip below. FeeCard maps
 * item.status once through toFeeStatusUi. The resulting style object supplies the badge and chip
 * colors, the icon and the subtitle text, so those parts always agree with each other. Which
 * amount appears depends on isPaidStatus. FeeCardPreview rebuilds the same layout from a fixed
 * StatusStyle and literal strings, so it renders without a FeeItem.
 */
package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HourglassBottom
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.commonCardGradientBrush
import com.zalmevik.app.view.main.dashboardTab.fees.data.isPaidStatus
import com.zalmevik.app.view.main.dashboardTab.fees.data.toFeeStatusUi
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem

/**
 * The card is stateless, and onClick defaults to a no-op so callers that only display the card can
 * leave it out. Each text value taken from item goes through orNA() before it is shown.
 */
@Composable
fun FeeCard(
    item: FeeItem,
    onClick: () -> Unit = {}
) {
    // This is computed once per recomposition and shared by the badge, the subtitle and the chip,
    // so changing the mapping in toFeeStatusUi restyles all three together.
    val statusUi = item.status.toFeeStatusUi()
    // Modifier order matters here. clip comes before background so the gradient is cut to
    // shapes.medium, and border follows so it is drawn over the fill with the same shape. padding
    // comes last so the 12dp inset applies only to the content inside the border.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(commonCardGradientBrush())
            .border(width = 1.dp, color = Color.White.copy(alpha = 0.6f), shape = shapes.medium)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is a 40dp circle filled with the status background tint. The icon uses the stronger
        // status color, and with a null contentDescription no label is announced for it.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(statusUi.backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = statusUi.icon,
                contentDescription = null,
                tint = statusUi.color
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives this column all the width left after the 40dp badge and the 12dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the fee type take only the width the amount leaves over, so a
                // long name is ellipsized instead of pushing the amount off the card.
                Text(
                    text = item.fee_type.orNA(),
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                Spacer(Modifier.width(12.dp))
                // The amount has no weight, so it is measured at its full width and the fee type
                // shrinks around it.
                Text(
                    text = if (item.status.isPaidStatus()) {
                        item.paid_amount.orNA()
                    } else {
                        item.remaining_amount.orNA()
                    },
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            }

            Spacer(Modifier.height(6.dp))

            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                // The style builds the subtitle from the whole item, so each status can pick
                // whichever item fields suit it.
                Text(
                    text = statusUi.subtitle(item),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )

                // This weighted spacer pushes the status chip to the right edge of the row,
                // whatever the subtitle's length.
                Spacer(Modifier.weight(1f))

                // The chip reuses the badge's background tint and puts its text in the status
                // color, so it matches the icon badge.
                Box(
                    contentAlignment = Alignment.TopStart,// Aligns children of the Box to the top-start corner
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(statusUi.backgroundColor)
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text(
                        text = item.status.orNA(),
                        style = MaterialTheme.typography.bodySmall,
                        color = statusUi.color
                    )
                }
            }
        }
    }
}

/**
 * This preview reproduces FeeCard's layout with literal values because there is no FeeItem to map.
 */
@Preview(showBackground = true)
@Composable
fun FeeCardPreview() {
    MaterialTheme {
        // The style is built directly from theme colors: tertiary for the icon and chip text, on a
        // tertiary background at 8% alpha.
        val statusUi = StatusStyle(
            color = MaterialTheme.colorScheme.tertiary,
            backgroundColor = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.08f),
            icon = Icons.Outlined.HourglassBottom
        )
        // There is no clickable or fillMaxWidth here, so the preview card wraps its content
        // instead of spanning the available width.
        Row(
            modifier = Modifier
                .clip(shapes.medium)
                .background(commonCardGradientBrush())
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.6f),
                    shape = shapes.medium
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(statusUi.backgroundColor),
                contentAlignment = Alignment.Center
            ) { Icon(statusUi.icon, contentDescription = null, tint = statusUi.color) }

            Spacer(Modifier.width(12.dp))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Fee Type",
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = "₹ 15,000",
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
                Spacer(Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "Due: 15-10-2025",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )

                    Spacer(Modifier.weight(1f))

                    Box(
                        contentAlignment = Alignment.TopStart,// Aligns children of the Box to the top-start corner
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(statusUi.backgroundColor)
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = "Pending",
                            style = MaterialTheme.typography.bodySmall,
                            color = statusUi.color
                        )
                    }
                }
            }
        }
    }
}
