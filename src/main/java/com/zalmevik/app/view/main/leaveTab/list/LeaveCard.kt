/*
 * Renders one leave request as a tappable card in the leave list. The item's raw status is mapped
 * to a LeaveStatus, which picks a fixed colour set. A header row then shows the student's picture,
 * name, grade badge, ID and status chip, followed by a tinted panel with the day count and date
 * range. Student fields are read through safe calls, so a card is still drawn when the student is
 * missing.
 */
package com.zalmevik.app.view.main.leaveTab.list

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.main.leaveTab.formatDays
import com.zalmevik.app.view.main.leaveTab.details.CommonStatusChip
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatus

/**
 * Stateless: everything shown comes from item, and the only interaction is the card-wide click
 * handed to CommonCard.
 */
@Composable
fun LeaveCard(
    item: LeaveItem,
    onClick: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Parsing of the raw status string is left to LeaveStatus.from; the card works only with the
    // value it returns.
    val status = LeaveStatus.from(item.status)

    // The colours are destructured by position, so the order inside each Quad matters: the first
    // is the chip background and the second the chip text colour. The when has no else branch, so
    // adding another LeaveStatus value stops this from compiling until it gets its own colour set.
    val (statusBg, statusText, statusAccent, totalBg) = when (status) {
        LeaveStatus.APPROVED -> Quad(
            Color(0xFFDFF5E7),
            Color(0xFF2EAD61),
            Color(0xFF2EAD61),
            Color(0xFFE8F5EC)
        )

        LeaveStatus.REJECTED -> Quad(
            Color(0xFFFFE5E5),
            Color(0xFFE53935),
            Color(0xFFE53935),
            Color(0xFFFFF0F0)
        )

        LeaveStatus.PENDING -> Quad(
            Color(0xFFFFF3E0),
            Color(0xFFF57C00),
            Color(0xFFF57C00),
            Color(0xFFFFF7ED)
        )
    }

    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White.copy(alpha = 0.95f),
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier.padding(14.dp)
            ) {

                // Student Row
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Both the URL and the name may be null when the item has no student; handling
                    // that is left to CommonNetworkImage.
                    CommonNetworkImage(
                        imageUrl = item.student?.picture,
                        name = item.student?.full_name,
                        modifier = Modifier.size(50.dp),
                        shape = RoundedCornerShape(14.dp),
                    )

                    Spacer(Modifier.width(10.dp))

                    // Weight 1f gives the name column all width left after the 50dp image and the
                    // chip, which keeps the chip pinned to the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            orNA(item.student?.full_name),
                            style = typography.titleSmall,
                            color = colorScheme.onSurface
                        )
                        Spacer(Modifier.height(8.dp))

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Clip comes before background so the tint follows the rounded
                            // corners, and the padding applied afterwards sits inside the tint.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(colorScheme.primary.copy(alpha = 0.15f))
                                    .padding(horizontal = 8.dp, vertical = 3.dp)
                            ) {
                                Text(
                                    orNA(item.student?.grade_formatted),
                                    style = typography.labelMedium,
                                    color = colorScheme.primary
                                )
                            }

                            Spacer(Modifier.width(6.dp))

                            Text(
                                text = "ID: ${orNA(item.student?.unique_id)}",
                                style = typography.bodySmall,
                                color = colorScheme.onSurfaceVariant
                            )
                        }
                    }

                    // The label is built from the status name, for example APPROVED becomes
                    // approved and then Approved.
                    CommonStatusChip(
                        text = status.name.lowercase().replaceFirstChar { it.uppercase() },
                        backgroundColor = statusBg,
                        textColor = statusText
                    )
                }

                Spacer(Modifier.height(12.dp))

                // This uses the same clip-then-background order as the grade badge. SpaceBetween
                // pushes Duration to the left edge and Dates to the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(colorScheme.surfaceVariant.copy(alpha = 0.30f))
                        .padding(12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        Text(
                            text = "Duration",
                            style = typography.bodySmall,
                            color = colorScheme.onSurfaceVariant,
                        )
                        Spacer(Modifier.height(6.dp))
                        // A null total_days is shown as 0 Days rather than hidden; non-null values
                        // go through formatDays.
                        Text(
                            text = "${item.total_days?.formatDays() ?: "0"} Days",
                            style = typography.titleSmall,
                        )
                    }

                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            text = "Dates",
                            style = typography.bodySmall,
                            color = colorScheme.onSurfaceVariant,
                        )
                        Spacer(Modifier.height(6.dp))
                        // Each date is passed through orNA separately, so a missing end date does
                        // not hide the start date.
                        Text(
                            text = "${orNA(item.start_date)} - ${orNA(item.end_date)}",
                            style = typography.titleSmall,
                        )
                    }
                }
            }
        }
    )
}
