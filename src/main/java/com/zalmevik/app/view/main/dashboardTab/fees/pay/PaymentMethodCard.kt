/*
 * Builds one payment option as a flat, full-width CommonCard in the surface colour, with the
 * card's click going straight to onClick. Inside, a Row places CommonIconView, a 12dp gap, a
 * title-over-subtitle Column that takes the remaining width, and a trailing arrow tinted with the
 * primary colour.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonIconView

/**
 * One way to pay, as a tappable card: the method's icon, its title and a line about it, and an
 * arrow. The whole card calls onClick.
 */
@Composable
fun PaymentMethodCard(
    title: String,
    subtitle: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // containerColor surface with 0dp elevation makes the card sit flat, with no shadow to set it
    // apart from the page.
    CommonCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        containerColor = colors.surface,
        elevation = 0.dp
    ) {
        // The 4dp padding goes around the row inside the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonIconView(icon)
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the text column absorb the spare width, so the arrow always ends up
            // at the row's end whatever the text lengths.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = colors.onSurface,
                    style = typography.titleSmall
                )
                Text(
                    text = subtitle,
                    color = colors.onSurfaceVariant,
                    style = typography.bodySmall
                )
            }
            // The arrow has no contentDescription; the title and subtitle are what describe the
            // card.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colors.primary
            )
        }
    }
}
