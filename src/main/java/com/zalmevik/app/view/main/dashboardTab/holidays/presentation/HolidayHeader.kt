/*
 * Renders a single Text heading made of two styled spans: a larger semibold title in the
 * surface-content color, followed by a smaller medium-weight label in the primary color.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun HolidayHeader() {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Each span takes only its font size from titleLarge or titleMedium, so other attributes such
    // as line height come from the Text's ambient style.
    Text(
        buildAnnotatedString {

            withStyle(SpanStyle(color = colors.onSurface, fontSize = typography.titleLarge.fontSize,  fontWeight = FontWeight.SemiBold)) {
                append("Holidays ")
            }

            withStyle(SpanStyle(color = colors.primary , fontSize = typography.titleMedium.fontSize,  fontWeight = FontWeight.Medium)) {
                append("(Academic Year 2025-26)")
            }
        }
    )
}
