package com.zalmevik.app.view.main.settingsTab.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.components.CommonIconView

/**
 * One labelled value of a profile: an icon beside the label, with the value under it.
 */
@Composable
fun ProfileInfoItem(
    label: String,
    value: String,
    icon: ImageVector,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        CommonIconView(icon = icon)
        Column {
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(text = value, style = MaterialTheme.typography.titleSmall)
        }
    }
}

/**
 * A profile value in a half-width grid cell, named as the personal-info card calls it.
 */
@Composable
fun InfoItem(title: String, value: String, icon: ImageVector, modifier: Modifier = Modifier) =
    ProfileInfoItem(label = title, value = value, icon = icon, modifier = modifier)

/**
 * A profile value that takes the whole row.
 */
@Composable
fun InfoFullWidth(title: String, value: String, icon: ImageVector) =
    ProfileInfoItem(label = title, value = value, icon = icon, modifier = Modifier.fillMaxWidth())
