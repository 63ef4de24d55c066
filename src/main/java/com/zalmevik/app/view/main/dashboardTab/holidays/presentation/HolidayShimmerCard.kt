/*
 * Mirrors a holiday card's loading shape with a Row clipped to shapes.medium and painted with
 * commonCardGradientBrush. The Row holds a 60dp rounded ShimmerBox, a 14dp gap, and a column of
 * two bars whose first width depends on the card and whose second is fixed.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.commonCardGradientBrush
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one HolidayCard while the list loads: the 60dp date square, then lines for the
 * holiday's name and year, on the card's own gradient.
 */
@Composable
fun HolidayShimmerCard() {
    // clip comes before background, so the gradient is cut to shapes.medium's corners. The 12dp
    // padding comes after, which places it inside the painted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(brush = commonCardGradientBrush())
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(60.dp), RoundedCornerShape(16.dp))

        Spacer(Modifier.width(14.dp))

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth(0.6f) is measured against the column, which gets the width left after
            // the 60dp square and the 14dp gap. For example, with a 300dp inner row the bar is
            // (300 − 74) × 0.6 ≈ 136dp.
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp)
            )
            Spacer(Modifier.height(8.dp))
            // This bar is a fixed 48dp, independent of the card width, unlike the bar above.
            ShimmerBox(width = 48.dp, height = 14.dp)
        }
    }
}
