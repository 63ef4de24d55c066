/*
 * Shows a profile's employment details as a card inside a SettingsSection. A header row with a
 * work icon and title comes first. Two InfoGrid calls follow, each pairing two label, value and
 * icon triples, and an InfoFullWidth call for the qualification comes last.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * The profile may be null, for example before data has loaded, and every value below still gets
 * computed from it.
 */
@Composable
fun EmploymentCard(profile: ProfileData?) {

    // The theme's typography is read once here and used for the header title.
    val typography = MaterialTheme.typography

    SettingsSection {

        // The 16dp spacing puts equal gaps between the header, the two grids and the qualification
        // row.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // Header
            Row(verticalAlignment = Alignment.CenterVertically) {

                CommonIconView(
                    icon = Icons.Default.Work
                )

                // This spacer keeps the icon 10dp away from the title text.
                Spacer(Modifier.width(10.dp))

                Text(
                    "Employment Details",
                    style = typography.titleMedium
                )
            }

            // Like every value on this card, a null profile or a null field becomes an empty
            // string, so the card keeps its full layout with blank entries.
            val uniqueId = profile?.unique_id ?: ""

            // Grid 1: Employee ID & Department
            InfoGrid(
                "Employee ID",
                uniqueId,
                Icons.Default.Fingerprint,

                "Department",
                profile?.department ?: "",
                Icons.Default.School
            )

            // Grid 2: Join Date & Experience
            InfoGrid(
                "Joined",
                profile?.join_date ?: "",
                Icons.Default.DateRange,

                "Experience",
                profile?.total_experience ?: "",
                Icons.Default.AccessTime
            )

            // Full Width Item: Qualification
            InfoFullWidth(
                "Qualification",
                profile?.qualification ?: "",
                Icons.Default.MenuBook
            )
        }
    }
}
