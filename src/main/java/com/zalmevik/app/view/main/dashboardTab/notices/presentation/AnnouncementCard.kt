/*
 * Renders one notice as a tappable card showing an icon, the notice's title and a two-line
 * description, with the notice's creation date in a pill-shaped badge over the card's top-left
 * corner. The outer Box stacks two children at the top start: first the card, then the badge. The
 * card is pushed down 16dp, so the badge, drawn later and therefore on top, overlaps the card's
 * upper edge. All three texts go through orNA before display.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

/**
 * The item supplies the title, description and created_at fields. onClick is passed unchanged to
 * CommonCard, and defaults to an empty lambda.
 */
@Composable
fun AnnouncementCard(
    item: NoticeItem,
    onClick: (() -> Unit)? = {}
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Box(contentAlignment = Alignment.TopStart) {
        // The 16dp top padding leaves a strip of the Box above the card, and the date badge sits
        // in that strip.
        CommonCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            shape = RoundedCornerShape(10.dp),
            containerColor = Color.White.copy(alpha = 0.95f),
            onClick = onClick
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The extra 10dp top padding, on top of the Column's 16dp, moves the icon and
                // texts lower so the badge's lower part, which hangs onto the card, does not cover
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(colors.primary.copy(alpha = 0.08f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // A null contentDescription makes accessibility services skip the icon.
                        Icon(
                            imageVector = Icons.Default.Campaign,
                            contentDescription = null,
                            modifier = Modifier.size(34.dp),
                            tint = colors.primary
                        )
                    }

                    Spacer(modifier = Modifier.width(16.dp))

                    // weight(1f) gives the text column whatever width is left after the 50dp icon
                    // tile and the 16dp spacer, so long titles wrap instead of pushing the row
                    // wider.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = item.title.orNA(),
                            color = Color.Black,
                            style = typography.titleSmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Descriptions longer than two lines are cut and end with an ellipsis,
                        // which keeps every card in a list at a similar height.
                        Text(
                            text = item.description.orNA(),
                            color = Color.Gray,
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = typography.bodyMedium
                        )
                    }
                }
            }
        }
        // Date badge drawn over the card's top edge
        Box(
            modifier = Modifier
                .padding(start = 12.dp)
                .offset(y = 0.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFF7B6CF6), Color(0xFF5B4FE3))
                    )
                )
                .padding(horizontal = 14.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The modifier order on this Box matters: clip comes before background, so the
            // gradient takes the rounded shape, and the padding comes after background, so the
            // space around this text is filled by the gradient.
            Text(
                text = item.created_at.orNA(),
                color = Color.White,
                style = typography.labelMedium
            )
        }
    }
}

/**
 * This preview shows the layout with sample data; created_by is null, and created_at holds the
 * text that appears unchanged in the badge.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun AnnouncementCardPreview() {
    MaterialTheme {
        AnnouncementCard(
            item = NoticeItem(
                unique_id = "1",
                title = "Cultural Festival",
                description = "Cultural Festival will be held in auditorium on Friday.",
                created_by = null,
                created_at = "26-Nov",
            )
        )
    }
}
