/*
 * Builds a white, rounded card that shows employment facts as labelled entries with icons: a
 * heading, two rows of two side-by-side entries, then one more entry below them. The content is a
 * lambda stored in a value, so it takes no parameters and always shows the same hard-coded text.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccessTime
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Fingerprint
import androidx.compose.material.icons.outlined.School
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement

// Sample employment details card with fixed values
internal val employmentDetailsCard: @Composable () -> Unit = {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // The 24dp padding sits inside the card, and spacedBy(28.dp) puts a 28dp gap between the
        // heading and each following row or entry, with no gap after the last.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Employment Details",
                style = MaterialTheme.typography.headlineSmall,
            )

            // Each entry has weight 1f, so the row width left after the 24dp gap is split evenly:
            // on a 300dp-wide row each entry gets (300 - 24) / 2 = 138dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ProfileInfoItem(
                    label = "Employee ID",
                    value = "TCH0001",
                    icon = Icons.Outlined.Fingerprint,
                    modifier = Modifier.weight(1f),
                )
                ProfileInfoItem(
                    label = "Department",
                    value = "Maths",
                    icon = Icons.Outlined.School,
                    modifier = Modifier.weight(1f),
                )
            }

            // Same spacing and weights as the first row, so the four entries line up in two equal
            // columns.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ProfileInfoItem(
                    label = "Joined",
                    value = "12 Jun 2020",
                    icon = Icons.Outlined.CalendarMonth,
                    modifier = Modifier.weight(1f),
                )
                ProfileInfoItem(
                    label = "Total Experience",
                    value = "8 Years",
                    icon = Icons.Outlined.AccessTime,
                    modifier = Modifier.weight(1f),
                )
            }
            // This entry gets no modifier and sits directly in the Column, outside both weighted
            // rows, so its width comes from ProfileInfoItem's default modifier.
            ProfileInfoItem(
                label = "Qualification",
                value = "M.Sc Maths, B.Ed",
                icon = Icons.Outlined.Badge,
            )
        }
    }
}
