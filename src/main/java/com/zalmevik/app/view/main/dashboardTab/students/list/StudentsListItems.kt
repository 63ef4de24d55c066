package com.zalmevik.app.view.main.dashboardTab.students.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.ListAppendLoader
import com.zalmevik.app.view.components.ListMessage
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one StudentCard while the list loads: the 60dp picture, the name, the class chip
 * with the ID, and the arrow.
 */
@Composable
fun ShimmerStudentCard() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            // The card's 14dp inset plus the row's own 12dp, as in StudentCard.
            .padding(26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(60.dp), RoundedCornerShape(16.dp))

        Spacer(modifier = Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ShimmerBox(width = 70.dp, height = 22.dp, shape = shapes.medium)
                Spacer(modifier = Modifier.width(8.dp))
                ShimmerBox(width = 80.dp, height = 12.dp)
            }
        }

        ShimmerBox(Modifier.size(20.dp), CircleShape)
    }
}

/**
 * A spinner under the loaded students while the next page is appended.
 */
@Composable
fun ListFooterLoader() {
    ListAppendLoader()
}

/**
 * Shown in place of the list when no student matches the search and filters.
 */
@Composable
fun EmptyStudentsMessage() {
    ListMessage(
        icon = Icons.Outlined.Groups,
        title = "No students found",
        text = "Try another search or change the filters."
    )
}
