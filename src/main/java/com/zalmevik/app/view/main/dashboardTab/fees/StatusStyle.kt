package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The look of one fee status: the icon and text colour, the tint behind the icon and chip, and the
 * icon. FeeStatusUi carries the same three plus the subtitle built per fee.
 */
data class StatusStyle(
    val color: Color,
    val backgroundColor: Color,
    val icon: ImageVector
)
