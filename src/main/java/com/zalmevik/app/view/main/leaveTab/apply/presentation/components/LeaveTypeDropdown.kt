/*
 * Renders a tappable field with a dropdown menu anchored to it for choosing a leave type. The
 * composable keeps only whether the menu is open; the chosen type lives with the caller, which
 * receives the picked LeaveTypeItem and passes its name back as the shown text. The Box stacks the
 * field and the menu so the menu opens against the field. Tapping the field opens the menu, and
 * choosing an item or dismissing the menu closes it.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeItem

/**
 * The leave type picker: a white field showing selectedType (or a prompt while it is blank) that
 * opens a menu of leaveTypes by name. Picking one calls onSelected with that item; the field shows
 * the new name once the caller passes it back as selectedType.
 */
@Composable
fun LeaveTypeDropdown(
    selectedType: String,
    leaveTypes: List<LeaveTypeItem>,
    onSelected: (LeaveTypeItem) -> Unit
) {
    // Held only by this composable and reset when it leaves composition; it drives both the menu
    // and the arrow's direction.
    var expanded by remember { mutableStateOf(false) }
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Box(modifier = Modifier.fillMaxWidth()) {
        // With an empty leaveTypes list the field can't be tapped, so an empty menu never opens;
        // the field still shows the prompt or the current name.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(shapes.medium)
                .background(Color.White)
                .clickable(enabled = leaveTypes.isNotEmpty()) { expanded = true }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.EventNote,
                contentDescription = null,
                tint = colors.primary
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text the space left between the two icons, keeping the arrow at
            // the far end.
            Text(
                text = selectedType.ifBlank { "Select leave type" },
                style = typography.bodyLarge,
                color = if (selectedType.isBlank()) colors.onSurfaceVariant else colors.onSurface,
                modifier = Modifier.weight(1f)
            )
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = colors.onSurfaceVariant
            )
        }

        // Dismissing, by a tap outside or back, only closes the menu and reports nothing.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each item closes the menu and then hands its whole LeaveTypeItem to onSelected, so
            // the caller gets the full item, not just the shown name.
            leaveTypes.forEach { type ->
                DropdownMenuItem(
                    text = { Text(type.name.orNA(), style = typography.bodyLarge) },
                    onClick = {
                        expanded = false
                        onSelected(type)
                    }
                )
            }
        }
    }
}
