/*
 * Renders one homework entry of the list as a tappable card, plus a shimmer placeholder with the
 * same outline for loading. AssignmentCard reads only the AssignmentItem it is given. It passes
 * each shown field through orNA and trims the optional section and description. It keeps no state,
 * and the tap goes to the caller's onDetailsClick through CommonCard.
 */
package com.zalmevik.app.view.main.homeworkTab.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * One homework of the list: subject chip and class, title, the start of the description, and who
 * set it. The whole card opens the details through onDetailsClick.
 */
@Composable
fun AssignmentCard(
    item: AssignmentItem,
    onDetailsClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // The click is set on the card itself, so every part of it, including the "View Details"
    // label, triggers the same callback.
    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onDetailsClick
    ) {
        // Subject chip on the left, grade and section on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background so the 12% primary tint takes the 10dp corners, and the
            // padding after it keeps the subject text off the tinted edges.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.primary.copy(alpha = 0.12f))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    text = orNA(item.subject),
                    style = typography.labelMedium,
                    color = colors.primary
                )
            }

            // The weighted spacer takes all the free width, pushing the class text to the right
            // end whatever the subject's length.
            Spacer(Modifier.weight(1f))

            // "5 - A"; without a section just the grade.
            Text(
                text = orNA(item.grade) + if (item.section.isNullOrBlank()) "" else " - ${item.section.trim()}",
                style = typography.bodySmall,
                color = colors.onSurfaceVariant
            )
        }

        Spacer(Modifier.height(10.dp))

        // Long titles stop at two lines with an ellipsis.
        Text(
            text = orNA(item.title),
            style = typography.titleMedium,
            color = colors.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // A null or blank description drops both its spacer and its text, so no empty gap is left
        // under the title. Inside the check the description is known to be non-null, and it is
        // trimmed before display.
        if (!item.description.isNullOrBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = item.description.trim(),
                style = typography.bodySmall,
                color = colors.onSurfaceVariant,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(Modifier.height(12.dp))
        HorizontalDivider(thickness = 0.5.dp)
        Spacer(Modifier.height(10.dp))

        // created_by takes the leftover width with weight(1f) and ends with an ellipsis, so a long
        // name never pushes "View Details" and its arrow off the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Person,
                contentDescription = null,
                tint = colors.onSurfaceVariant,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = orNA(item.created_by),
                style = typography.bodySmall,
                color = colors.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            // The label has no click of its own; it only hints at the card's tap.
            Text(
                text = "View Details",
                style = typography.labelMedium,
                color = colors.primary
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colors.primary,
                modifier = Modifier.size(18.dp)
            )
        }
    }
}

/**
 * A loading placeholder laid out like AssignmentCard.
 */
@Composable
fun SkeletonCard() {
    // Block sizes follow AssignmentCard: an 80dp chip and 50dp class text on top, a title bar at
    // 70% width, two description lines at full and half width, and a footer pair.
    CommonCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(width = 80.dp, height = 22.dp, shape = RoundedCornerShape(10.dp))
            Spacer(Modifier.weight(1f))
            ShimmerBox(width = 50.dp, height = 14.dp)
        }

        Spacer(Modifier.height(10.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.7f).height(20.dp))
        Spacer(Modifier.height(8.dp))
        ShimmerBox(Modifier.fillMaxWidth().height(14.dp))
        Spacer(Modifier.height(4.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.5f).height(14.dp))

        Spacer(Modifier.height(14.dp))

        // The 100dp and 80dp bars stand for the author and the "View Details" label, kept apart by
        // the weighted spacer.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(width = 100.dp, height = 14.dp)
            Spacer(Modifier.weight(1f))
            ShimmerBox(width = 80.dp, height = 14.dp)
        }
    }
}
