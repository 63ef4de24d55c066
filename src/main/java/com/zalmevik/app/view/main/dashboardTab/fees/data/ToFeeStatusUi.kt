/*
 * Picks colors, an icon and a subtitle for a fee status name, matched in any letter case, with a
 * gray fallback for unknown or null names. Each background is its foreground color at 15% alpha.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.Color

/**
 * A subtitle that shows a date prints an empty string after its label when that date is null, so a
 * pending fee with no due date reads "Due on: ". The partial and overdue labels also read
 * due_date.
 */
fun String?.toFeeStatusUi(): FeeStatusUi {
    // Lowercasing lets "Paid", "PAID" and "paid" share one branch; a null receiver makes the
    // subject null, which no string branch matches, so it falls to else.
    return when (this?.lowercase()) {

        "paid" -> FeeStatusUi(
            Color(0xFF4CAF50),
            Color(0xFF4CAF50).copy(alpha = 0.15f),
            Icons.Default.CheckCircle,
            { fees -> "Paid on: ${fees.paid_date ?: ""}" }
        )

        "pending" -> FeeStatusUi(
            Color(0xFFFFB300),
            Color(0xFFFFB300).copy(alpha = 0.15f),
            Icons.Default.Schedule,
            { fees -> "Due on: ${fees.due_date ?: ""}" }
        )

        "partial" -> FeeStatusUi(
            Color(0xFF2196F3),
            Color(0xFF2196F3).copy(alpha = 0.15f),
            Icons.Default.PieChart,
            { fees -> "Partially Paid: ${fees.due_date ?: ""}" }
        )

        "failed" -> FeeStatusUi(
            Color(0xFFF44336),
            Color(0xFFF44336).copy(alpha = 0.15f),
            Icons.Default.Cancel,
            { "Payment Failed" }
        )

        "overdue" -> FeeStatusUi(
            Color(0xFFFF6F00),
            Color(0xFFFF6F00).copy(alpha = 0.15f),
            Icons.Default.Warning,
            { fees -> "Overdue: ${fees.due_date ?: ""}" }
        )

        "processing" -> FeeStatusUi(
            Color(0xFF673AB7),
            Color(0xFF673AB7).copy(alpha = 0.15f),
            Icons.Default.Autorenew,
            { "Payment Processing" }
        )

        else -> FeeStatusUi(
            Color.Gray,
            Color.Gray.copy(alpha = 0.15f),
            Icons.Default.Info,
            { "-" }
        )
    }
}
