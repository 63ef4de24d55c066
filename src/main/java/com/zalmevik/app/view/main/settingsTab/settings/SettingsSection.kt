/*
 * Supplies the building blocks of the settings lists. SettingsSection is a full-width white panel
 * clipped to the theme's large shape; it takes any column content, so rows or plain text stack
 * inside it in order. Both rows share one layout: a 40 dp icon tile, then a title over a muted
 * second line that takes the remaining width, then a trailing element. SettingsItem ends in a
 * chevron and the whole row is clickable. SettingsSwitchItem ends in a switch or a spinner, and
 * the row itself takes no taps.
 */
package com.zalmevik.app.view.main.settingsTab.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * A white rounded panel that stacks its items.
 */
@Composable
fun SettingsSection(content: @Composable ColumnScope.() -> Unit) {
    // clip precedes background so the white fill follows the large shape's corners. The content
    // lambda runs in this Column's scope, so callers can use weight and alignment.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.large)
            .background(Color.White),
        content = content
    )
}

/**
 * This is the shared icon tile: a 40 dp box clipped to the small shape, with a 20 dp icon centered
 * in it. contentDescription is null, so accessibility services read only the row's texts.
 */
@Composable
private fun SettingsIcon(icon: ImageVector, background: Color, tint: Color) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(shapes.small)
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
    }
}

/**
 * A tappable row: icon, title over description, and a chevron.
 */
@Composable
fun SettingsItem(
    title: String,
    description: String,
    icon: ImageVector,
    onClick: () -> Unit,
    iconBackgroundColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f),
    iconTint: Color = MaterialTheme.colorScheme.primary
) {
    // clickable comes before padding, so the padded area is part of the touch target and the
    // ripple covers the full row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SettingsIcon(icon, iconBackgroundColor, iconTint)
        // weight(1f) gives the two texts all the width left by the icon tile and the chevron. Long
        // text then wraps instead of pushing the chevron out of the row.
        Column(Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The AutoMirrored icon flips in right-to-left layouts, so the chevron always points
        // toward the end of the row.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * A row with a switch. While isUpdating, a spinner stands in for the switch; a disabled row
 * ignores taps.
 */
@Composable
fun SettingsSwitchItem(
    title: String,
    subtitle: String,
    icon: ImageVector,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isEnabled: Boolean = true,
    isUpdating: Boolean = false
) {
    // Read once so the tile's 12% alpha background and the icon tint come from the same primary
    // color. Unlike SettingsItem, this row offers no parameters to override them.
    val primary = MaterialTheme.colorScheme.primary
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SettingsIcon(icon, primary.copy(alpha = 0.12f), primary)
        Column(Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // While updating, isChecked and isEnabled are not used, and the spinner takes the switch's
        // place. This row therefore offers nothing to toggle until the caller sets isUpdating back
        // to false.
        if (isUpdating) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        } else {
            // The switch keeps no state of its own; it shows isChecked. The caller must change
            // isChecked inside onCheckedChange, or the switch stays where it was.
            Switch(checked = isChecked, onCheckedChange = onCheckedChange, enabled = isEnabled)
        }
    }
}
