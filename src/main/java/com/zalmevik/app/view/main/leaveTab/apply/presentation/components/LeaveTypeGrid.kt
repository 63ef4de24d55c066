/*
 * Shows a white rounded card with two side-by-side options for half-day or full-day leave. The
 * caller owns the choice: it passes a nullable flag in, and taps go back out through onModeChange,
 * so nothing changes here until the caller updates isHalfDay.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LeaveModeSelector(
    isHalfDay: Boolean?,
    onModeChange: (Boolean) -> Unit
) {
    // Clip comes before background so the white fill takes the rounded shape, and padding comes
    // after it so the inset stays inside the card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(horizontal = 18.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each item compares isHalfDay with true or false exactly, so when it is null neither item
        // is selected.
        LeaveModeItem(
            label = "Half Day",
            selected = isHalfDay == true,
            onClick = {
                onModeChange(true)
            }
        )
        LeaveModeItem(
            label = "Full Day",
            selected = isHalfDay == false,
            onClick = {
                onModeChange(false)
            }
        )
    }
}
