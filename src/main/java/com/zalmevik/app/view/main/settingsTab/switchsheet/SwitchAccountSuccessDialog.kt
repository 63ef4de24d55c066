/*
 * Shows a centered white card with a tinted circle holding a check icon, a fixed title, a sentence
 * built from name, and an OK button. The dialog keeps no state of its own: the caller owns both
 * its visibility and its dismissal through isVisible and onDismiss.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zalmevik.app.view.components.CommonButton

/**
 * Confirms a student switch, naming the student now selected. Both the OK button and a tap outside
 * call onDismiss; the caller clears isVisible there.
 */
@Composable
fun SwitchAccountSuccessDialog(
    isVisible: Boolean,
    name: String,
    onDismiss: () -> Unit
) {
    // Returning early leaves Dialog out of composition, which removes its window. isVisible alone
    // opens and closes the dialog.
    if (!isVisible) return

    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // This one color drives both the circle's fill at 12% alpha and the icon tint, so changing it
    // keeps the two matched.
    val successColor = Color(0xFF2E7D32)

    // With Dialog's default properties, the system back press also calls onDismissRequest, the
    // same as a tap outside.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth fills the dialog window, which keeps the platform's default width. The card
        // therefore does not reach the screen edges.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(successColor.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = successColor
                    )
                }

                Spacer(Modifier.height(20.dp))

                Text(
                    text = "Switched Successfully",
                    style = typography.titleLarge,
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(10.dp))

                // A blank name (no matching child data) still gives a complete sentence.
                Text(
                    text = if (name.isBlank()) "The selected student is now active."
                    else "$name is now the active student.",
                    style = typography.bodyMedium,
                    color = colors.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )

                // The example sentences differ only in the name. A name of "   " counts as blank
                // and gets the generic sentence.
                Spacer(Modifier.height(24.dp))

                // onDismiss is passed through unchanged, so tapping OK does exactly what the
                // caller's handler does and nothing more.
                CommonButton(
                    text = "OK",
                    onClick = onDismiss,
                    shape = RoundedCornerShape(24.dp)
                )
            }
        }
    }
}
