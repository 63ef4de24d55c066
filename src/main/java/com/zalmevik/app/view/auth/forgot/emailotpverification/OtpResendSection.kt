/*
 * Shows a resend-OTP prompt that counts down from initialSeconds and then offers a clickable
 * Resend OTP link. The count is remembered Compose state. A LaunchedEffect keyed on that count
 * waits one second and then decrements it. Each change of the key restarts the effect, so the
 * ticks loop until the count reaches zero. Clicking the link sets the count back, which starts the
 * loop again, and then calls onResendClick.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun OtpResendSection(
    initialSeconds: Int = 15,
    onResendClick: () -> Unit
) {
    // Holds the current countdown value
    val timer = remember { mutableIntStateOf(initialSeconds) }

    // Decrements the timer every second until it reaches 0
    LaunchedEffect(timer.intValue) {
        // If initialSeconds is 0 or less, this guard fails at once, so the link shows immediately
        // and no tick runs.
        if (timer.intValue > 0) {
            delay(1000)
            timer.intValue--
        }
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // Static Label
        Text(
            text = "Didn't receive it? ",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.width(4.dp))

        // Dynamic Countdown Display
        if (timer.intValue > 0) {
            Text(
                text = "${timer.intValue}s", // e.g., 15s, 14s...
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
        } else {
            // Actionable Interaction
            Text(
                text = "Resend OTP",
                modifier = Modifier.clickable {
                    // Raising the key above zero, for example from 0 back to 15, relaunches the
                    // effect so the countdown runs again.
                    timer.intValue = initialSeconds // Reset timer
                    onResendClick()
                },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
