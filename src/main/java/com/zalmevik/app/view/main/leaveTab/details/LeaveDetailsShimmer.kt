package com.zalmevik.app.view.main.leaveTab.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.DetailsShimmerFrame
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * What LeaveDetailsScreen shows while the leave loads: its background and top bar (back works),
 * and shimmering blocks laid out like the person header, the leave info card, the submitted line
 * and the reason card.
 */
@Composable
fun LeaveDetailsShimmer(onBackClick: () -> Unit) {
    DetailsShimmerFrame(title = "Request Details", onBackClick = onBackClick) {
        // Person header: picture, name, course chip and status chip
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShimmerBox(width = 56.dp, height = 56.dp, shape = RoundedCornerShape(14.dp))

            Spacer(modifier = Modifier.width(12.dp))

            Column {
                ShimmerBox(width = 160.dp, height = 18.dp)
                Spacer(modifier = Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    ShimmerBox(width = 80.dp, height = 22.dp, shape = RoundedCornerShape(40.dp))
                    ShimmerBox(width = 72.dp, height = 22.dp, shape = RoundedCornerShape(12.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Leave info card: leave type, then dates with total days
        CommonCard(modifier = Modifier.fillMaxWidth(), elevation = 0.dp) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ShimmerInfoRow(valueWidth = 140)
                HorizontalDivider(thickness = 0.5.dp)
                ShimmerInfoRow(valueWidth = 200)
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Submitted date
        ShimmerBox(width = 150.dp, height = 12.dp)

        Spacer(modifier = Modifier.height(16.dp))

        // Reason card
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(120.dp),
            RoundedCornerShape(16.dp)
        )
    }
}

/**
 * An icon block beside a short label line over a value line of the given width in dp.
 */
@Composable
private fun ShimmerInfoRow(valueWidth: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ShimmerBox(width = 36.dp, height = 36.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            ShimmerBox(width = 80.dp, height = 12.dp)
            Spacer(modifier = Modifier.height(10.dp))
            ShimmerBox(width = valueWidth.dp, height = 18.dp)
        }
    }
}
