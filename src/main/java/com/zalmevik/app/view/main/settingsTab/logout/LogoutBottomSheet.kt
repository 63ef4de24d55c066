/*
 * Builds the logout confirmation sheet on top of CommonBottomSheet. It shows a tinted circular
 * icon, a title, a question and two stacked buttons. Whether it shows is driven only by the
 * isVisible parameter, so the visibility state lives with the caller. Each user choice leaves
 * through a different callback.
 */
package com.zalmevik.app.view.main.settingsTab.logout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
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
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.main.settingsTab.switchsheet.CommonBottomSheet

/**
 * Asks the user to confirm logging out. Logout calls onConfirmLogout; "Back to Settings" calls
 * onSettingsClick; a swipe down or a tap outside calls onDismiss. The sheet never hides itself:
 * the caller clears isVisible in those callbacks.
 */
@Composable
fun LogoutBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onConfirmLogout: () -> Unit,
    onSettingsClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // showSheet follows isVisible on each recomposition. onDismiss is passed straight through, so
    // swipe and outside-tap handling stays inside CommonBottomSheet.
    CommonBottomSheet(showSheet = isVisible, onDismiss = onDismiss) {
        // navigationBarsPadding keeps the lower button above the system navigation bar when the
        // sheet reaches the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The error colour at 12% alpha gives a faint disc behind an icon drawn in the full
            // error colour. This marks logout visually as a leaving action.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(colors.error.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null because the Logout title just below already names the
                // action for screen readers.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.Logout,
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    tint = colors.error
                )
            }

            Spacer(Modifier.height(16.dp))

            Text(text = "Logout", style = typography.titleLarge)

            Spacer(Modifier.height(8.dp))

            Text(
                text = "Are you sure you want to log out of your account?",
                style = typography.bodyMedium,
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(24.dp))

            // The primary action keeps CommonButton's default colours; only the 24dp pill shape is
            // set.
            CommonButton(
                text = "Logout",
                onClick = onConfirmLogout,
                shape = RoundedCornerShape(24.dp)
            )

            Spacer(Modifier.height(12.dp))

            // The secondary action has a white fill with primary-coloured text and border, so it
            // reads as less prominent than the Logout button above it.
            CommonButton(
                text = "Back to Settings",
                onClick = onSettingsClick,
                shape = RoundedCornerShape(24.dp),
                containerColor = Color.White,
                contentColor = colors.primary,
                borderColor = colors.primary
            )

            // A bottom gap so the last button does not sit flush with the edge of the sheet.
            Spacer(Modifier.height(20.dp))
        }
    }
}
