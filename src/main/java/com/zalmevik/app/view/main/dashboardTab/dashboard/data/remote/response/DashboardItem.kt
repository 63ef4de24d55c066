/*
 * Describes one dashboard entry for Compose, pairing a title, vector icon and color with a click
 * callback.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DashboardItem(
    val title: String,
    val icon: ImageVector,
    val color: Color,
    val onClick: () -> Unit
)
