/*
 * Provides the building blocks of the profile cards: a section heading, a three-row grid of a
 * student's academic fields, and a guardian row. GridInfo passes each field of StudentInfoData
 * through orNA into InfoGrid pairs, so a null field prints a fallback instead of an empty cell.
 * GridInfo and GuardianCard share the theme's medium shape, the surface colour and 14dp inner
 * padding, so they look alike when stacked.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Class
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData

/**
 * The heading of a profile section, with its icon.
 */
@Composable
fun SectionTitle(title: String, icon: ImageVector) {
    // Full width with centred items, so the icon lines up with the middle of the title text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, with a null description, because the title next to it carries
        // the meaning.
        Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(text = title, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A student's academic record as a two-column grid on a white panel.
 */
@Composable
fun GridInfo(student: StudentInfoData) {
    // clip comes before background, so the surface colour is cut to the medium rounded shape.
    // Swapping the two would paint square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // InfoGrid takes two label, value and icon triples and lays them side by side. Each call
        // here is one row of the grid, with 16dp between rows.
        InfoGrid(
            "Student ID", student.unique_id.orNA(), Icons.Default.Badge,
            "Class", student.grade_formatted.orNA(), Icons.Default.Class
        )
        InfoGrid(
            "Group", student.group.orNA(), Icons.Default.Groups,
            "Joined", student.join_date.orNA(), Icons.Default.CalendarMonth
        )
        // age is converted to text before orNA, so a null age falls back the same way the string
        // fields do, while 12 shows as 12.
        InfoGrid(
            "Age", student.age?.toString().orNA(), Icons.Default.Cake,
            "Parent Email", student.parent_email.orNA(), Icons.Default.Person
        )
    }
}

/**
 * A parent's card: name, relation and occupation, and the phone number when there is one.
 */
@Composable
fun GuardianCard(name: String, role: String, phone: String?) {
    // Uses the same clip, background and padding as GridInfo, so guardian cards match the academic
    // panel.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonIconView(icon = Icons.Default.Person)
        // weight(1f) lets the name and role take the remaining width, pushing the phone group to
        // the end of the row.
        Column(Modifier.weight(1f)) {
            Text(text = name, style = MaterialTheme.typography.titleSmall)
            Text(
                text = role,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // A null, empty or whitespace-only phone hides the whole phone group. Inside the branch,
        // phone is smart-cast to a non-null String for Text.
        if (!phone.isNullOrBlank()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Default.Phone, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Text(text = phone, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
