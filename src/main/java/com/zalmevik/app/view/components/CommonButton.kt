package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.AppGradients
import com.zalmevik.app.ui.theme.MyApplicationTheme

/**
 * A highly customizable and reusable button component.
 * It supports gradients, custom colors, loading states, width configurations, rounded shapes, and an optional leading icon.
 *
 * @param text The string text rendered inside the button.
 * @param onClick The click callback executed when button is tapped.
 * @param modifier Layout adjustments.
 * @param enabled Whether the button can be clicked.
 * @param isLoading Replaces text to show a progress circular indicator.
 * @param isWrapContentWidth If true, button width wraps text width instead of automatic full width.
 * @param shape Corner shape of the button container.
 * @param containerColor Background solid color. Falls back to gradient if null.
 * @param gradient Optional custom gradient. Falls back to default [AppGradients.primaryGradient].
 * @param contentColor Text and indicator color.
 * @param borderColor Optional outline border color.
 * @param icon Optional icon painter displayed before the text.
 * @param buttonHeight Target height for the button.
 */
@Composable
fun CommonButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isWrapContentWidth: Boolean = false,
    shape: Shape = RoundedCornerShape(14.dp),
    containerColor: Color? = null,
    gradient: Brush? = AppGradients.primaryGradient(),
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    borderColor: Color? = null,
    icon: Painter? = null,
    buttonHeight: Dp = 52.dp
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // A loading button is also unclickable, so onClick cannot fire again while a previous tap is
    // still in progress.
    val actualEnabled = enabled && !isLoading

    // Precedence is disabled, then containerColor, then gradient. A disabled or loading button
    // always shows surfaceVariant, whatever colors were passed.
    val backgroundModifier = if (!actualEnabled) {
        Modifier.background(
            Brush.horizontalGradient(
                listOf(
                    colors.surfaceVariant,
                    colors.surfaceVariant
                )
            )
        )
    } else if (containerColor != null) {
        // Two identical stops make a uniform fill, so every branch passes a Brush to background.
        Modifier.background(
            Brush.horizontalGradient(
                listOf(
                    containerColor,
                    containerColor
                )
            )
        )
    } else {
        // A null gradient without a containerColor still gets the default gradient rather than no
        // background.
        Modifier.background(gradient ?: AppGradients.primaryGradient())
    }

    val borderModifier = if (borderColor != null) {
        Modifier.border(
            width = 1.dp,
            color = borderColor,
            shape = shape
        )
    } else {
        Modifier
    }

    // Order matters here. Clip comes before background so the fill follows the shape, and
    // clickable comes last so its ripple is clipped to the same shape.
    Box(
        modifier = modifier
            .then(if (isWrapContentWidth) Modifier.wrapContentWidth() else Modifier.fillMaxWidth())
            .height(buttonHeight)
            .clip(shape)
            .then(backgroundModifier)
            .then(borderModifier)
            .clickable(enabled = actualEnabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While loading, the icon and text are replaced by an 18dp indicator. A wrap-content
            // button therefore shrinks to the indicator's width.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = contentColor,
                    strokeWidth = 2.dp
                )
            } else {
                if (icon != null) {
                    // The icon has no contentDescription because the text beside it carries the
                    // meaning.
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .padding(end = 6.dp),
                        tint = contentColor
                    )
                }
                Text(
                    text = text,
                    color = contentColor,
                    style = typography.labelLarge
                )
            }
        }
    }
}

/**
 * Preview of the button variants.
 */
@Preview(showBackground = true)
@Composable
fun CommonButtonPreview() {
    MyApplicationTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            CommonButton("Gradient Button", onClick = {})
            // This gradient = null has no visible effect, because a non-null containerColor
            // already takes precedence.
            CommonButton("Primary Button", onClick = {}, containerColor = MaterialTheme.colorScheme.primary, gradient = null)
            CommonButton("Disabled Button", onClick = {}, enabled = false)
            CommonButton("Loading Button", onClick = {}, isLoading = true)
            CommonButton("Wrap Content Button", onClick = {}, isWrapContentWidth = true)
        }
    }
}
