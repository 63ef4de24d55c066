/*
 * Holds a reusable composable lambda that draws the auto-mirrored forward arrow icon in opaque
 * white, with "arrow" as its accessibility description.
 */
package com.zalmevik.app.view.auth.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val arrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = "arrow",
        tint = Color(0xFFFFFFFF)
    )
}
