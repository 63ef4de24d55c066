/*
 * Draws a pill-shaped segmented tab bar where every title gets an equal share of the width and the
 * selected one is filled with the primary color. The row keeps no selection of its own: the caller
 * passes the index and updates it from onTabSelected, as the preview does.
 */
package com.zalmevik.app.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A tab is filled only when selectedTab equals its index, so an index outside titles.indices, such
 * as -1, leaves all tabs unfilled.
 */
@Composable
fun CustomTabRow(
    selectedTab: Int,
    titles: List<String>,
    modifier: Modifier = Modifier,
    height: Dp = 50.dp,
    onTabSelected: (Int) -> Unit
) {
    val colors = MaterialTheme.colorScheme

    // The track radius of 28.dp minus the 4.dp padding gives 24.dp, matching the inner pill so
    // both curves stay concentric.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(28.dp))
            .background(colors.surfaceVariant.copy(alpha = 0.30f))
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        titles.forEachIndexed { index, title ->
            val selected = selectedTab == index

            // weight(1f) splits the padded width evenly, so with two titles each box takes half.
            // Clip comes before background and clickable so the fill and ripple follow the rounded
            // shape.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(24.dp))
                    .background(if (selected) colors.primary else Color.Transparent)
                    .clickable { onTabSelected(index) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    color = if (selected) colors.onPrimary else colors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCustomTabRow() {
    // remember keeps the index across recompositions, and writing it in the callback redraws the
    // row with the new selection.
    var selectedTab by remember { mutableStateOf(0) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(10.dp)
        .background(Color.Transparent), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CustomTabRow(
            selectedTab = selectedTab,
            titles = listOf("Students", "My Leaves"),
            onTabSelected = { index ->
                selectedTab = index
            }
        )
    }


}
