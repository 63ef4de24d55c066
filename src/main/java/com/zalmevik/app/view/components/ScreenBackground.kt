/*
 * Paints full-screen blue gradient backdrops behind caller-supplied Compose content, in two forms.
 * One is a single radial gradient. The other stacks a vertical base gradient under three
 * translucent corner radial tints. Both wrap the content in a filling Box, so the content lambda
 * runs in BoxScope and can align its children. The layered form relies on Box drawing children in
 * declaration order, so each tint blends over the layers before it and the content lands on top.
 * Two previews render the layered form under light and dark themes.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.zalmevik.app.ui.theme.MyApplicationTheme

/**
 * Full-screen box with a single soft blue radial gradient behind [content].
 */
@Suppress("FunctionName")
@Composable
fun ScreenBackground(content: @Composable BoxScope.() -> Unit) {
    // The center sits far outside any screen, and the radius is Float.MAX_VALUE, which is used as
    // given rather than resolved to the box size. So the screen spans only a tiny fraction of the
    // gradient's extent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color(0xFFE8EDFB),
                        Color(0xFFD6DEFF),
                        Color(0xFFCDD8F5),
                        Color(0xFFD4DCF4),
                        Color(0xFFCDD5EE),
                    ),
                    center = Offset(5.104235E37f, 1.7014117E37f),
                    radius = Float.MAX_VALUE
                )
            ),
        content = content
    )
}

/**
 * Full-screen layered background: a vertical blue base gradient overlaid with
 * three corner radial tints, with [content] drawn on top.
 */
@Suppress("FunctionName")
@Composable
fun ScreenBackgroundNew(content: @Composable BoxScope.() -> Unit) {
    // Brush centers and radii here are in pixels, so a 900f tint reaches further across a
    // low-density screen than a high-density one. A Float.POSITIVE_INFINITY coordinate in a center
    // resolves to the box's width or height, which places those tints on the right or bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // Layer 1: Vertical gradient (base)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFDDE4F7),
                            Color(0xFFCDD8F7),
                            Color(0xFFC8D4F2),
                        )
                    )
                )
        )

        // Layer 2: Top-left radial tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFEEF0FB).copy(alpha = 0.9f),
                            Color(0x00FFFFFF)
                        ),
                        center = Offset(0f, 0f),
                        radius = 900f
                    )
                )
        )

        // Layer 3: Top-right radial tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFE8DDF0).copy(alpha = 0.55f),
                            Color(0x00E8DDF0)
                        ),
                        center = Offset(Float.POSITIVE_INFINITY, 0f),
                        radius = 700f
                    )
                )
        )

        // Layer 4: Bottom-right radial tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFBFCCEB).copy(alpha = 0.5f),
                            Color(0x00BFCCEB)
                        ),
                        center = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                        radius = 600f
                    )
                )
        )

        // Called last inside the outer Box, so the caller's content draws above all four gradient
        // layers.
        content()
    }
}

@Preview(name = "Light", showBackground = true, widthDp = 360, heightDp = 640)
@Composable
fun ScreenBackgroundPreviewLight() {
    // Every colour in ScreenBackgroundNew is a literal that never reads the theme, so this preview
    // and the dark one show the same backdrop.
    MyApplicationTheme(darkTheme = false, dynamicColor = false) {
        ScreenBackgroundNew {
            // The empty filling Box leaves only the background visible.
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}

@Preview(name = "Dark", showBackground = true, widthDp = 360, heightDp = 640)
@Composable
fun ScreenBackgroundPreviewDark() {
    // Differs from the light preview only in darkTheme, which the hard-coded gradient colours
    // ignore.
    MyApplicationTheme(darkTheme = true, dynamicColor = false) {
        ScreenBackgroundNew {
            Box(modifier = Modifier.fillMaxSize())
        }
    }
}
