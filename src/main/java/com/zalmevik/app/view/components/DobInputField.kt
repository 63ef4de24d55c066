/*
 * Draws a read-only, tappable field: a label, a rounded 52dp box showing the given value or a
 * placeholder with a calendar icon, and an optional error line underneath. It never edits or
 * parses the value itself; a tap only calls onClick, so the caller must open whatever picker it
 * uses and pass the chosen text back in as value.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Holds no state: value and errorText come from the caller on every recomposition.
 */
@Composable
fun DobInputField(
    title: String,
    value: String,
    errorText: String? = null,
    onClick: () -> Unit,
) {
    val cs = MaterialTheme.colorScheme
    Column {
        Text(
            text      = title,
            style     = MaterialTheme.typography.labelMedium,
            color     = cs.onSurfaceVariant,
            modifier  = Modifier.padding(bottom = 6.dp),
        )
        // Clip comes before background and clickable so both the fill and the ripple keep the
        // rounded corners. Padding comes after clickable, so the whole box, padding included,
        // takes taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(0.5.dp, if (errorText != null) cs.error else cs.outline, RoundedCornerShape(12.dp))
                .background(cs.surface)
                .clickable { onClick() }
                .padding(horizontal = 14.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                verticalAlignment     = Alignment.CenterVertically,
                modifier              = Modifier.fillMaxWidth(),
            ) {
                // A blank value, such as "  ", shows the placeholder in a dimmer colour (0.6
                // alpha).
                Text(
                    text  = value.ifBlank { "Select DOB" },
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (value.isBlank()) cs.onSurfaceVariant.copy(alpha = 0.6f) else cs.onSurface,
                )
                // The weighted spacer takes the leftover width, pushing the icon to the right
                // edge.
                Spacer(Modifier.weight(1f))
                Icon(
                    imageVector        = Icons.Default.DateRange,
                    contentDescription = null,
                    tint               = cs.primary,
                )
            }
        }
        // Any non-null errorText, even an empty one, adds this line and turns the border red.
        if (errorText != null) {
            Text(
                text     = errorText,
                style    = MaterialTheme.typography.labelSmall,
                color    = cs.error,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
    }
}
