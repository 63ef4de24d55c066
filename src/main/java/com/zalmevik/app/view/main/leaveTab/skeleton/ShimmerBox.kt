package com.zalmevik.app.view.main.leaveTab.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/**
 * A shimmering block of the given size, standing in for text or a chip while data loads.
 */
@Composable
fun ShimmerBox(width: Dp, height: Dp, shape: Shape = RoundedCornerShape(8.dp)) {
    ShimmerBox(Modifier.size(width, height), shape)
}

/**
 * A shimmering block sized by the modifier, for placeholders that take a weight.
 */
@Composable
fun ShimmerBox(modifier: Modifier, shape: Shape = RoundedCornerShape(8.dp)) {
    Box(
        modifier
            .clip(shape)
            .shimmer()
            .background(MaterialTheme.colorScheme.surfaceVariant)
    )
}
