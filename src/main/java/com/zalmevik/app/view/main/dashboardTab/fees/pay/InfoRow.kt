/*
 * Composes a label/value pair as a Row. It holds a 36dp rounded tile filled at 10% alpha of
 * iconTint with the icon drawn at full iconTint, a 12dp gap, and a Column that takes the remaining
 * width. The Column stacks the label over an inner Row holding the value text and then the
 * optional valueEnd slot. That slot runs in the inner Row's RowScope, so it can use Row modifiers
 * such as align or weight. When valueEnd is null, only the value is shown.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * One labelled value of a details card: the icon on a tile tinted with iconTint, the label above
 * the value, and valueEnd (for example a copy button) placed right after the value.
 */
@Composable
fun InfoRow(
    label: String,
    value: String,
    icon: ImageVector,
    iconTint: Color = MaterialTheme.colorScheme.primary,
    valueEnd: (@Composable RowScope.() -> Unit)? = null
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background, so the 10% tint stays inside the 10dp rounded corners.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(iconTint.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // Decorative: the label names the row.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = iconTint,
                modifier = Modifier.size(20.dp)
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) makes this column take the width left after the 36dp tile and the 12dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = colors.onSurfaceVariant,
                style = typography.bodySmall
            )
            Spacer(Modifier.height(2.dp))
            // The value gets its own Row so that valueEnd sits beside it, vertically centred,
            // instead of below it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // No maxLines is set, so a long value wraps onto more lines and the row grows
                // taller.
                Text(
                    text = value,
                    color = colors.onSurface,
                    style = typography.titleSmall
                )
                // invoke(this) passes the inner Row's scope as the receiver, so whatever valueEnd
                // emits is laid out right after the value text.
                valueEnd?.invoke(this)
            }
        }
    }
}
