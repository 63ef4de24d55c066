/*
 * Defines a font family built from four bundled Urbanist font files, and a Material 3 Typography
 * that uses it for every headline, title, body and label slot. Each style sets its own size,
 * weight, family and line height. Headlines and titles are SemiBold, body text is Normal and
 * labels are Medium, so the family must supply those three weights. Some slots differ only in
 * weight: bodyMedium and labelLarge are both 13sp on a 20sp line, Normal versus Medium.
 */
package com.zalmevik.app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalmevik.app.R

/**
 * Each Font entry ties one resource to one weight, and Compose matches a style's fontWeight
 * against these entries. A style that asks for a weight not listed here, such as Light, gets the
 * nearest listed file instead of a real face for that weight, so a new weight needs its own entry.
 */
val UrbanistFont = FontFamily(
    Font(R.font.urbanist_regular, FontWeight.Normal),
    Font(R.font.urbanist_medium, FontWeight.Medium),
    Font(R.font.urbanist_semibold, FontWeight.SemiBold),
    Font(R.font.urbanist_bold, FontWeight.Bold)
)

// Display styles keep the Material defaults.
val Typography = Typography(

    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 40.sp
    ),

    headlineMedium = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 36.sp
    ),

    headlineSmall = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 32.sp
    ),

    titleLarge = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 28.sp
    ),

    titleMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 24.sp
    ),

    titleSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = UrbanistFont,
        lineHeight = 22.sp
    ),

    bodyLarge = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = UrbanistFont,
        lineHeight = 24.sp
    ),

    bodyMedium = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = UrbanistFont,
        lineHeight = 20.sp
    ),

    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = UrbanistFont,
        lineHeight = 20.sp
    ),

    labelLarge = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = UrbanistFont,
        lineHeight = 20.sp
    ),

    labelMedium = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = UrbanistFont,
        lineHeight = 16.sp
    ),

    labelSmall = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = UrbanistFont,
        lineHeight = 14.sp
    )
)
