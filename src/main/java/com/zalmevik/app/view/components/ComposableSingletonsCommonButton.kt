/*
 * Holds a composable lambda that lays out five CommonButton calls in a padded, full-width column
 * 12 dp apart, each with a no-op click handler, so several parameter combinations can be rendered
 * side by side. Only text, shape, enabled and isLoading vary between calls; every other parameter
 * keeps whatever default CommonButton declares.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val commonButtonSamples: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CommonButton(text = "Continue", onClick = {})
            // Same text as the first call, so the two differ only by the 30 dp rounded-corner
            // shape.
            CommonButton(
                text = "Continue",
                onClick = {},
                shape = RoundedCornerShape(30.dp)
            )
            CommonButton(text = "Cancel", onClick = {}, enabled = true)
            CommonButton(text = "Loading", onClick = {}, isLoading = true)
            CommonButton(text = "Disabled", onClick = {}, enabled = false)
        }
    }
