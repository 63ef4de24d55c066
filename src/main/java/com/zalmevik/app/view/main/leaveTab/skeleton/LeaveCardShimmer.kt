/*
 * Draws a loading placeholder shaped like a leave card, built only from ShimmerBox calls inside
 * one rounded, raised Card. It has three rows stacked inside 16dp padding: a header with a square,
 * two stacked lines and a pill, then a row of three fixed-width pills, then a row of three
 * equal-width pills.
 */
package com.zalmevik.app.view.main.leaveTab.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LeaveCardShimmer() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(3.dp)
    ) {
        Column(Modifier.padding(16.dp)) {

            Row(verticalAlignment = Alignment.CenterVertically) {

                ShimmerBox(52.dp, 52.dp, RoundedCornerShape(12.dp))

                Spacer(Modifier.width(14.dp))

                // Weight 1f gives this column all the row width left after the 52dp square, the
                // 14dp spacer and the 80dp pill, so the pill sits at the right edge.
                Column(Modifier.weight(1f)) {
                    ShimmerBox(width = 140.dp, height = 14.dp)
                    Spacer(Modifier.height(6.dp))
                    ShimmerBox(width = 100.dp, height = 12.dp)
                }

                // This pill stays at the row's end because the weighted column before it takes up
                // the leftover width.
                ShimmerBox(width = 80.dp, height = 28.dp, shape = RoundedCornerShape(20.dp))
            }

            Spacer(Modifier.height(16.dp))

            // These widths are fixed: 110 + 90 + 130 plus two 8dp spacers comes to 346dp of
            // content, whatever the card's width.
            Row {
                ShimmerBox(width = 110.dp, height = 30.dp, shape = RoundedCornerShape(20.dp))
                Spacer(Modifier.width(8.dp))
                ShimmerBox(width = 90.dp, height = 30.dp, shape = RoundedCornerShape(20.dp))
                Spacer(Modifier.width(8.dp))
                ShimmerBox(width = 130.dp, height = 30.dp, shape = RoundedCornerShape(20.dp))
            }

            Spacer(Modifier.height(16.dp))

            Row(Modifier.fillMaxWidth()) {
                // Each of the three boxes has weight 1f, so they share the width left after the
                // 16dp of spacers equally; a 328dp inner width gives (328 − 16) / 3 = 104dp each.
                ShimmerBox(Modifier.weight(1f).height(36.dp), RoundedCornerShape(20.dp))
                Spacer(Modifier.width(8.dp))
                ShimmerBox(Modifier.weight(1f).height(36.dp), RoundedCornerShape(20.dp))
                Spacer(Modifier.width(8.dp))
                ShimmerBox(Modifier.weight(1f).height(36.dp), RoundedCornerShape(20.dp))
            }
        }
    }
}
