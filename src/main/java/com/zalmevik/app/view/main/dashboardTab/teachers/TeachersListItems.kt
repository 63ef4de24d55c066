/*
 * Holds the loading and empty visuals of the teachers list: a shimmer row sized like a teacher
 * card, and the message shown when there is nothing to list. Both are stateless and take no
 * arguments.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers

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
import androidx.compose.material.icons.outlined.PersonSearch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.ListMessage
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one TeacherCard while the list loads: photo, name, email, subject chip and the
 * round call button.
 */
@Composable
fun ShimmerTeacherCard() {
    // clip before background gives the white fill its 22dp rounded corners, and the single 28dp
    // padding then insets everything inside that fill.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(Color.White)
            // The card's 14dp inset plus the row's own 14dp, as in TeacherCard.
            .padding(28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(60.dp), RoundedCornerShape(14.dp))

        Spacer(Modifier.width(12.dp))

        // The weighted column fills the width left after the 60dp photo, the 12dp spacer and the
        // 56dp circle. The name and email bars, at 0.55 and 0.8 of that width, therefore shrink or
        // grow with the screen.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.55f)
                    .height(16.dp)
            )
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.8f)
                    .height(12.dp)
            )
            ShimmerBox(width = 80.dp, height = 22.dp, shape = RoundedCornerShape(12.dp))
        }

        ShimmerBox(Modifier.size(56.dp), CircleShape)
    }
}

/**
 * Shown in place of the list when the school has no teachers to list.
 */
@Composable
fun EmptyState() {
    // Only an icon and a title are passed; no text argument is given.
    ListMessage(icon = Icons.Outlined.PersonSearch, title = "No teachers found")
}
