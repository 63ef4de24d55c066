/*
 * Renders a card of a profile's personal details inside SettingsSection: a header row with a
 * person icon and title, then three InfoGrid rows and three InfoFullWidth rows. Each row takes a
 * label, value and icon for each field it shows. Every value is read from the nullable ProfileData
 * with a fallback to an empty string, so the layout stays the same whether or not a profile is
 * present.
 */
package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

@Composable
fun PersonalCard(profile: ProfileData?) {
    val typography = MaterialTheme.typography
    SettingsSection {
        // The 16dp padding and 16dp spacing apply between the header and each info row, and all
        // rows are aligned to the start edge.
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonIconView(Icons.Default.Person)
                Spacer(Modifier.width(10.dp))
                Text("Personal Details", style = typography.titleMedium)
            }

            // Arguments come as label, value, icon for the first field, then the same three for
            // the second.
            InfoGrid(
                "Birth Date",
                profile?.dob ?: "",
                Icons.Default.DateRange,
                "Gender",
                profile?.gender ?: "",
                Icons.Default.Face
            )
            InfoGrid(
                "Blood Group",
                profile?.blood_group ?: "",
                Icons.Default.WaterDrop,
                "Religion",
                profile?.religion ?: "",
                Icons.Default.MenuBook
            )
            // Both phone fields use the Call icon, so only their labels tell them apart.
            InfoGrid(
                "Contact",
                profile?.mobile ?: "",
                Icons.Default.Call,
                "Emergency No",
                profile?.emergency_contact ?: "",
                Icons.Default.Call
            )
            // These fields each take a whole row instead of being paired.
            InfoFullWidth("Email Address", profile?.email ?: "", Icons.Default.Email)
            InfoFullWidth("Father Name", profile?.father_name ?: "", Icons.Default.Person)
            InfoFullWidth("Residential Address", profile?.address ?: "", Icons.Default.Home)
        }
    }
}
