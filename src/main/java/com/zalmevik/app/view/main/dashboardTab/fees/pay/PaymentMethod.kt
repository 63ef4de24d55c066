/*
 * Holds one payment option: its numeric id, title, subtitle and display icon.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay

import androidx.compose.ui.graphics.vector.ImageVector

data class PaymentMethod(
    val id: Int,
    val title: String,
    val subtitle: String,
    val icon: ImageVector
)
