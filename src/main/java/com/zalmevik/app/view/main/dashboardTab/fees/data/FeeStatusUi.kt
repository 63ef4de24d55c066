/*
 * Holds the colors, icon and subtitle builder for one fee status; the subtitle takes the fee item
 * so it can show its dates.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem

data class FeeStatusUi(
    val color: Color,
    val backgroundColor: Color,
    val icon: ImageVector,
    val subtitle: (FeeItem) -> String
)
