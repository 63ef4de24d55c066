/*
 * Draws the fee details loading state as one full-screen Column of ShimmerBox shapes, inset from
 * both the status and navigation bars and spaced 16dp apart. The student card and the details card
 * are real surface-coloured containers clipped to shapes.medium with shimmer bars inside. The
 * "Payment For" card and the button are single shimmer blocks. Every width and height is a fixed
 * dp value, so the placeholder looks the same whatever fee is later shown.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of the whole fee details screen while the fee loads: the top bar, the student card
 * with the amount and status chip, the "Payment For" and "Fees Details" cards, and the button.
 */
@Composable
fun FeesDetailsShimmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Top bar: back button and title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(Modifier.size(32.dp), CircleShape)
            // The two weighted spacers split the leftover width equally, each getting (width − 32
            // − 140 − 32) / 2. Because of this the 140dp title bar sits exactly at the row's
            // centre.
            Spacer(Modifier.weight(1f))
            ShimmerBox(width = 140.dp, height = 22.dp)
            Spacer(Modifier.weight(1f))
            // This matches the leading 32dp circle. Without it, the title bar would sit 16dp right
            // of centre.
            Spacer(Modifier.width(32.dp))
        }

        // Student card with the amount and the status chip
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(MaterialTheme.colorScheme.surface)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Order inside the card: a 60dp square, a name bar and a 26dp pill, then a second
            // group of a label bar, a taller amount bar and a 28dp pill.
            ShimmerBox(Modifier.size(60.dp), RoundedCornerShape(10.dp))
            ShimmerBox(width = 160.dp, height = 22.dp)
            ShimmerBox(width = 90.dp, height = 26.dp, shape = RoundedCornerShape(20.dp))
            // With the Column's 12dp spacing on both sides, this spacer opens a 30dp gap (12 + 6 +
            // 12) between the two groups.
            Spacer(Modifier.height(6.dp))
            ShimmerBox(width = 120.dp, height = 14.dp)
            ShimmerBox(width = 110.dp, height = 30.dp)
            ShimmerBox(width = 90.dp, height = 28.dp, shape = RoundedCornerShape(20.dp))
        }

        // "Payment For" and its card
        ShimmerBox(width = 110.dp, height = 18.dp)
        // One solid 64dp block stands for the whole "Payment For" card, so no inner rows are
        // drawn.
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(64.dp),
            shapes.medium
        )

        // "Fees Details" and its two rows
        ShimmerBox(width = 110.dp, height = 18.dp)
        // Unlike the student card, this container does not centre its children, so the rows start
        // at the left edge as InfoRow does.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapes.medium)
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each row copies InfoRow's geometry: a 36dp tile with 10dp corners, a 12dp gap, then
            // a short label bar over a longer value bar.
            repeat(2) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ShimmerBox(Modifier.size(36.dp), RoundedCornerShape(10.dp))
                    Spacer(Modifier.width(12.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        ShimmerBox(width = 70.dp, height = 12.dp)
                        ShimmerBox(width = 130.dp, height = 16.dp)
                    }
                }
            }
        }

        // Button
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(52.dp),
            RoundedCornerShape(14.dp)
        )
    }
}
