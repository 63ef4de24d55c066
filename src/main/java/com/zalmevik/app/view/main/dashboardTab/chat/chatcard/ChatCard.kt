/*
 * Renders one student as a flat, clickable chat row: the picture at the start, three single-line
 * texts in the middle, and a chat icon at the end. Every text field passes through orNA() before
 * it is shown. The caller's onClick fires for a tap anywhere on the card.
 */
package com.zalmevik.app.view.main.dashboardTab.chat.chatcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.main.dashboardTab.students.data.Student

/**
 * One row of the "All Chats" list: the student's picture, name, class and ID, with a chat icon at
 * the end. The whole card is the click target.
 */
@Composable
fun ChatCard(
    student: Student,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Zero elevation keeps the row flat.
    CommonCard(modifier = Modifier.fillMaxWidth(), elevation = 0.dp, onClick = onClick) {
        // ShimmerChatCard's 26dp padding is this 12dp plus the card's 14dp inset, so the
        // placeholder lines up with loaded rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The student's initials stand in when there is no picture.
            CommonNetworkImage(
                imageUrl = student.student_picture,
                name = student.full_name,
                modifier = Modifier.size(50.dp),
                shape = RoundedCornerShape(16.dp)
            )

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives the texts whatever the 50dp picture, 12dp gap and 22dp icon leave,
            // so long values are ellipsized instead of pushing the icon out. In a 300dp row the
            // texts get 300 − 50 − 12 − 22 = 216dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is the first and strongest line, titleSmall in onSurface.
                Text(
                    student.full_name.orNA(),
                    color = colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.titleSmall
                )
                // Each 4dp spacer keeps the three lines evenly stacked at the top of the column.
                Spacer(Modifier.height(4.dp))
                // The class name is in the primary colour, which sets it apart from the name above
                // and the ID below.
                Text(
                    student.class_name.orNA(),
                    color = colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.labelMedium
                )
                Spacer(Modifier.height(4.dp))
                // The "ID: " prefix is always shown, whatever orNA() returns for unique_id.
                Text(
                    "ID: ${student.unique_id.orNA()}",
                    color = colors.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.labelMedium
                )
            }

            // Decorative: the card itself carries the click.
            Icon(
                Icons.AutoMirrored.Filled.Chat,
                null,
                modifier = Modifier.size(22.dp),
                tint = colors.primary
            )
        }
    }
}
