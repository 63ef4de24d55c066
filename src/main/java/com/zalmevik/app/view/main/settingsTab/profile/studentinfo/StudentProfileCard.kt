/*
 * Draws a settings card of student details: a header row, then three InfoGrid rows that each pair
 * two labelled values. The pairs are birth date with gender, blood group with religion, and roll
 * number with caste. A null student, or any null field, is shown as an empty string. This lets the
 * full card layout appear before the profile has loaded.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Face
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
import com.zalmevik.app.view.main.settingsTab.profile.InfoGrid
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Takes a nullable student, so a caller can pass ParentProfileViewModel.studentProfile directly
 * while it is still null.
 */
@Composable
fun StudentProfileCard(student: StudentProfileData?) {
    val typography = MaterialTheme.typography

    SettingsSection {

        // 16dp inner padding, with 18dp between the header and each grid row.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Header: the icon, a 10dp gap and the title, centred vertically.
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonIconView(Icons.Default.Person)
                Spacer(Modifier.width(10.dp))
                Text("Student Details", style = typography.titleMedium)
            }

            // If student is null, both values here become "", so the labels and icons still show
            // with blank values.
            InfoGrid(
                title1 = "Birth Date",
                value1 = student?.dob ?: "",
                icon1 = Icons.Default.DateRange,
                title2 = "Gender",
                value2 = student?.gender ?: "",
                icon2 = Icons.Default.Face
            )

            // Same fallback to "" applies to blood group and religion.
            InfoGrid(
                title1 = "Blood Group",
                value1 = student?.bloodGroup ?: "",
                icon1 = Icons.Default.WaterDrop,
                title2 = "Religion",
                value2 = student?.religion ?: "",
                icon2 = Icons.Default.MenuBook
            )

            // The last row uses the same "" fallback for roll number and caste.
            InfoGrid(
                title1 = "Roll Number",
                value1 = student?.rollNumber ?: "",
                icon1 = Icons.Default.Badge,
                title2 = "Caste",
                value2 = student?.caste ?: "",
                icon2 = Icons.Default.Description
            )
        }
    }
}
