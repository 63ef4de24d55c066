/*
 * Draws a given number of rounded bars, 48dp tall and 10dp apart, filled with surfaceVariant and
 * animated by the shimmer library's modifier.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import com.zalmevik.app.ui.theme.shapes

/**
 * Shimmering placeholder rows shown while a small block of content loads.
 */
@Composable
fun CommonShimmerView(modifier: Modifier = Modifier, rows: Int = 3) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // A rows value of zero or less draws nothing. The default of 3 is 3 × 48dp plus 2 × 10dp
        // gaps, 164dp in all.
        repeat(rows) {
            // The bar is clipped to the medium shape before the shimmer and the fill, so both stay
            // inside the rounded corners. The column has no children, so only the fill is drawn.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(shapes.medium)
                    .shimmer()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {}
        }
    }
}
