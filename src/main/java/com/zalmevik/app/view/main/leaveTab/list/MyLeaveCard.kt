/*
 * Draws one entry of the signed-in user's own leave list as a card. An icon tile sits at the
 * start. Beside it, a column holds the leave type and a status chip on top, with the date range
 * and the day count below. The raw status string is mapped once through LeaveStatus.from, and that
 * single enum value sets both the chip's label and its colour pair, so the two cannot disagree.
 * Missing text fields go through orNA instead of showing blank.
 */
package com.zalmevik.app.view.main.leaveTab.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.main.leaveTab.details.CommonStatusChip
import com.zalmevik.app.view.main.leaveTab.formatDays
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatus

/**
 * A leave the signed-in user applied for (the "My Leaves" list): the leave type with its status
 * chip, then the dates and the number of days. It carries no person, unlike LeaveCard. The whole
 * card is the tap target for onClick.
 */
@Composable
fun MyLeaveCard(
    item: LeaveItem,
    onClick: () -> Unit
) {
    // These are read once from the theme, so every nested Text and Icon below uses the same colour
    // scheme and type scale.
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // The when below is used as an expression and has no else branch. If a constant is added to
    // LeaveStatus, it needs a colour pair here, or the file stops compiling.
    val status = LeaveStatus.from(item.status)

    // Same chip colours as LeaveCard: a light background and a strong text colour per status.
    val (statusBg, statusText) = when (status) {
        LeaveStatus.APPROVED -> Color(0xFFDFF5E7) to Color(0xFF2EAD61)
        LeaveStatus.REJECTED -> Color(0xFFFFE5E5) to Color(0xFFE53935)
        LeaveStatus.PENDING -> Color(0xFFFFF3E0) to Color(0xFFF57C00)
    }

    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White.copy(alpha = 0.95f),
        onClick = onClick
    ) {
        // Centring vertically keeps the 50dp icon tile level with the two-line text column,
        // whatever height the text takes.
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonIconView(icon = Icons.Default.EventNote, size = 50.dp)

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives this column all the width left after the 50dp icon and the 12dp
            // spacer. Its inner rows need that fixed width to push content to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                // Leave type + status chip
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight, together with one line and an ellipsis, keeps a long leave type
                    // from pushing the status chip off the card. The chip keeps its natural width
                    // and the title is cut instead.
                    Text(
                        text = orNA(item.leave_type),
                        style = typography.titleSmall,
                        color = colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f)
                    )

                    Spacer(Modifier.width(8.dp))

                    // The label comes from the enum name: APPROVED becomes approved, then
                    // Approved. Renaming a constant therefore changes the text on screen.
                    CommonStatusChip(
                        text = status.name.lowercase().replaceFirstChar { it.uppercase() },
                        backgroundColor = statusBg,
                        textColor = statusText
                    )
                }

                Spacer(Modifier.height(12.dp))

                // Dates on the left, duration pushed to the right edge
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.DateRange,
                        contentDescription = null,
                        tint = colorScheme.onSurfaceVariant,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    // Each date falls back through orNA on its own, so a missing end date still
                    // shows the start date next to the fallback.
                    Text(
                        text = "${orNA(item.start_date)} - ${orNA(item.end_date)}",
                        style = typography.bodySmall,
                        color = colorScheme.onSurfaceVariant
                    )

                    // This weighted spacer takes all the free width, pushing the clock icon and
                    // the day count to the end of the row.
                    Spacer(Modifier.weight(1f))

                    Icon(
                        imageVector = Icons.Default.Schedule,
                        contentDescription = null,
                        tint = colorScheme.primary,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    // A null total_days shows "0 Days", as on LeaveCard.
                    Text(
                        text = "${item.total_days?.formatDays() ?: "0"} Days",
                        style = typography.bodySmall,
                        color = colorScheme.primary
                    )
                }
            }
        }
    }
}
