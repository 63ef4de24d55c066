/*
 * Builds the Material 3 theme from the brand colours. It uses a fixed light or dark scheme, or
 * wallpaper-based schemes when they are asked for and available. MyApplicationTheme picks the
 * scheme and passes it to MaterialTheme together with the shared Typography and shapes.
 * AppGradients supplies the brush for primary buttons.
 */
package com.zalmevik.app.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

private val LightColors = lightColorScheme(
    primary = Primary,
    onPrimary = Color.White,
    secondaryContainer = Color(0xFFDDE4F7),
    tertiary = Tertiary,
    background = Color(0xFFF5F7FC),
    surface = Color.White,
    onSurface = Color(0xFF1F2937),
    surfaceVariant = Color(0xFFE9EDF5),
    onSurfaceVariant = Color(0xFF6B7280),
    outline = Color(0xFF9AA3B2)
)

/**
 * Only three roles are set here; every other role keeps Material's dark defaults.
 */
private val DarkColors = darkColorScheme(
    primary = PrimaryLight,
    onPrimary = Color.White,
    tertiary = Tertiary
)

/**
 * The app's Material 3 theme. dynamicColor takes the wallpaper colours on Android 12 and later;
 * otherwise the app's own blue scheme applies.
 */
@Composable
fun MyApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Both conditions are needed, because the dynamic scheme functions require API 31 (S).
        // With dynamicColor false, its default, this branch is never taken.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // Example: darkTheme true with dynamicColor false gives DarkColors, so primary is
        // PrimaryLight.
        darkTheme -> DarkColors
        else -> LightColors
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        shapes = shapes,
        content = content
    )
}

object AppGradients {
    /**
     * The fill of primary buttons: the brand blue, darkening from left to right.
     */
    fun primaryGradient(): Brush = Brush.horizontalGradient(listOf(PrimaryLight, Primary, PrimaryDark))
}
