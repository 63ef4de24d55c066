/*
 * Holds one composable lambda, created once as an object property and reused, that draws the
 * Material close icon tinted black with no content description for accessibility services.
 */
package com.zalmevik.app.view.filter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsStudentFilterBottomSheetKt {

    // Black close icon shown in the filter bottom sheet
    internal val closeIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            contentDescription = null,
            tint = Color.Black
        )
    }
}
