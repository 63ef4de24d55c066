/*
 * Holds a composable lambda rendering one CommonIconView with the filled MoreVert icon.
 */
package com.zalmevik.app.view.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

internal val commonIconViewSample: @Composable () -> Unit = {
        CommonIconView(
            icon = Icons.Default.MoreVert
        )
    }
