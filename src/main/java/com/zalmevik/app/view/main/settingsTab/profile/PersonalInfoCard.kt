/*
 * Renders a student's personal details as a rounded, surface-coloured card with two rows of paired
 * fields, a divider and a full-width address field. Each field is an InfoItem built from a fixed
 * title, an icon and one StudentInfoData value passed through orNA, so the card reads only its
 * single parameter.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData

@Composable
fun PersonalInfoCard(student: StudentInfoData) {
    // Modifier order matters: clip comes before background so the colour is cut to the medium
    // shape, and padding comes last so it insets the content inside the painted area.
    Column(
        modifier = Modifier
            .clip(shapes.medium)
            .background(MaterialTheme.colorScheme.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both items take weight(1f), so they split the width left after the 12.dp gap equally.
        // For example, a 300.dp inner width gives each 144.dp. Top alignment keeps the titles
        // level when one value wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Modifier.weight resolves only inside the Row's scope, so moving this item out of the
            // Row breaks the call.
            InfoItem(
                title = "Birth Date",
                value = student.dob.orNA(),
                icon = Icons.Default.DateRange,
                modifier = Modifier.weight(1f),
            )
            InfoItem(
                title = "Gender",
                value = student.gender.orNA(),
                icon = Icons.Default.Face,
                modifier = Modifier.weight(1f),
            )
        }

        // Row 2: Blood Group + Religion
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            InfoItem(
                title = "Blood Group",
                value = student.blood_group.orNA(),
                icon = Icons.Default.WaterDrop,
                modifier = Modifier.weight(1f),
            )
            InfoItem(
                title = "Religion",
                value = student.religion.orNA(),
                icon = Icons.Default.MenuBook,
                modifier = Modifier.weight(1f),
            )
        }

        // The Column's 16.dp spacing applies on both sides of the divider. The address below is
        // read from parent_address.
        Divider()

        // Address (full width)
        InfoItem(
            title = "Residential Address",
            value = student.parent_address.orNA(),
            icon = Icons.Default.Home,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
