/*
 * Wraps the Material 3 Card with the app's defaults: medium shape, white container, 2.dp elevation
 * and 14.dp inner padding. The caller's content runs inside an inner Column that applies the
 * padding and the horizontal alignment. commonCardGradientBrush returns a vertical brush for cards
 * that paint their own background.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes

/**
 * A rounded card whose content is stacked in a padded column. With an onClick the whole card is
 * clickable; without one it is not.
 */
@Composable
fun CommonCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    shape: Shape = shapes.medium,
    containerColor: Color = Color.White,
    elevation: Dp = 2.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    paddingValues: Dp = 14.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    val colors = CardDefaults.cardColors(containerColor = containerColor)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
    // Card's content already has a ColumnScope. The inner Column adds the padding and the chosen
    // alignment and then runs the caller's lambda in its own scope.
    val body: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }
    // Card has separate overloads, and only the one that takes onClick makes the card clickable
    // with press feedback, so a null onClick selects the plain one.
    if (onClick != null) {
        Card(onClick = onClick, modifier = modifier, shape = shape, colors = colors, elevation = cardElevation, content = body)
    } else {
        Card(modifier = modifier, shape = shape, colors = colors, elevation = cardElevation, content = body)
    }
}

/**
 * The soft white-to-blue fill of the fee and holiday cards.
 */
fun commonCardGradientBrush(): Brush = Brush.verticalGradient(listOf(Color.White, Color(0xFFEEF2FD)))
