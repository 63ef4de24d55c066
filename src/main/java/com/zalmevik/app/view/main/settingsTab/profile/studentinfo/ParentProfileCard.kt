/*
 * Renders a read-only card listing a parent's details under a titled header row. ParentProfileCard
 * takes a nullable ParentProfileData and passes each field, with its label and icon, to
 * InfoFullWidth inside a SettingsSection; nothing here changes state or calls back out.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PersonOutline
import androidx.compose.material.icons.filled.Work
import androidx.compose.material.icons.filled.WorkOutline
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.main.settingsTab.profile.InfoFullWidth
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.ParentProfileData
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

@Composable
fun ParentProfileCard(parent: ParentProfileData?) {

    // Typography is read once so the header row can use titleMedium.
    val t = MaterialTheme.typography

    SettingsSection {
        // Inner padding is 16 dp, and 18 dp goes between the header row and the first info line
        // and between each pair of consecutive info lines.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonIconView(Icons.Default.Person)
                Spacer(Modifier.width(10.dp))
                Text("Parent Details", style = t.titleMedium)
            }
            // When parent is null or a field is null, the line gets an empty string rather than
            // being skipped, so all eight InfoFullWidth calls are always made.
            InfoFullWidth("Father Name", parent?.fatherName ?:"",Icons.Default.Person)
            InfoFullWidth("Mother Name", parent?.motherName ?:"",Icons.Default.PersonOutline)
            InfoFullWidth("Father Occupation", parent?.fatherOccupation ?:"",Icons.Default.Work)
            InfoFullWidth("Mother Occupation", parent?.motherOccupation ?:"",Icons.Default.WorkOutline)
            // Both mobile lines use the Call icon, so only their labels tell them apart.
            InfoFullWidth("Father Mobile Number", parent?.fatherMobile ?:"",Icons.Default.Call)
            InfoFullWidth("Mother Mobile Number", parent?.motherMobile ?:"",Icons.Default.Call)
            InfoFullWidth("Email Address", parent?.email ?:"",Icons.Default.Email)
            // Unlike the lines above, the address falls back through orNA() rather than to an
            // empty string.
            InfoFullWidth("Residential Address", parent?.address.orNA(),Icons.Default.Home)
        }
    }
}
