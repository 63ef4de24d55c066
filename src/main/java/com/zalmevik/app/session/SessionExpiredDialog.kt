package com.zalmevik.app.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * Tells the user the session has ended. It can't be dismissed: the only way on is the button,
 * which calls onConfirm.
 */
@Composable
fun SessionExpiredDialog(
    visible: Boolean,
    onConfirm: () -> Unit
) {
    if (!visible) return

    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("Login") }
        },
        title = sessionExpiredTitle,
        text = sessionExpiredMessage,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}
