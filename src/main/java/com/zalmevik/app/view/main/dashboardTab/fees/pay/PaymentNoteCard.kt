/*
 * Shows a fixed, full-width note card explaining how to pay and what to upload afterwards. It
 * takes no parameters and holds no state, and it reads only the current Material theme for its
 * text styles and colors.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonCard

@Composable
fun PaymentNoteCard() {
    val typography = MaterialTheme.typography; val colors = MaterialTheme.colorScheme
    // Card padding is set to zero, so the 16.dp padding on the inner Column is the card's only
    // inset.
    CommonCard(modifier = Modifier.fillMaxWidth(), paddingValues = 0.dp) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The icon's content description is null, so accessibility services skip it and
                // the "Notes" title carries the meaning.
                Icon(Icons.Default.Info, null, tint = colors.primary); Spacer(Modifier.width(8.dp)); Text("Notes", style = typography.titleMedium)
            }
            Spacer(Modifier.height(8.dp))
            // onSurfaceVariant keeps this body text visually quieter than the title above it.
            Text("Please pay using any UPI app or scan the QR code above. After payment, upload the payment screenshot or receipt.", style = typography.bodyMedium, color = colors.onSurfaceVariant)
        }
    }
}
