/*
 * Holds one reusable composable that draws a 20 dp black edit icon, kept in an object so the
 * lambda is created once and shared by every caller.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Object initialisation builds editIconLambda a single time.
 */
object ComposableSingletonsParentProfileScreenKt {

    // Edit icon shown on the parent profile screen
    internal val editIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Default.Edit,
            "Back",
            Modifier.size(20.dp),
            tint = Color.Black
        )
    }
}
