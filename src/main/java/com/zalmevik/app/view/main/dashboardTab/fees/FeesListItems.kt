package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.automirrored.outlined.ReceiptLong
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.ListAppendLoader
import com.zalmevik.app.view.components.ListMessage
import com.zalmevik.app.view.components.commonCardGradientBrush
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one FeeCard while the fees load: the round status badge, the fee type and amount
 * line, and the subtitle with the status chip.
 */
@Composable
fun FeesLoadingPlaceholder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(commonCardGradientBrush())
            .border(width = 1.dp, color = Color.White.copy(alpha = 0.6f), shape = shapes.medium)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(40.dp), CircleShape)

        Spacer(Modifier.width(12.dp))

        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerBox(
                    Modifier
                        .weight(1f)
                        .height(16.dp)
                )
                Spacer(Modifier.width(24.dp))
                ShimmerBox(width = 64.dp, height = 18.dp)
            }

            Spacer(Modifier.height(8.dp))

            Row(verticalAlignment = Alignment.Bottom) {
                ShimmerBox(width = 110.dp, height = 12.dp)
                Spacer(Modifier.weight(1f))
                ShimmerBox(width = 64.dp, height = 22.dp, shape = RoundedCornerShape(10.dp))
            }
        }
    }
}

/**
 * Shown in place of the list when the first page of fees failed to load; pulling down retries.
 */
@Composable
fun FeesErrorItem() {
    ListMessage(
        icon = Icons.Outlined.ErrorOutline,
        iconTint = MaterialTheme.colorScheme.error,
        iconSize = 56.dp,
        title = "Couldn't load fees",
        text = "Something went wrong. Pull down to try again."
    )
}

/**
 * Shown in place of the list when there are no fees for the chosen status.
 */
@Composable
fun FeesEmptyItem() {
    ListMessage(
        icon = Icons.AutoMirrored.Outlined.ReceiptLong,
        iconSize = 56.dp,
        title = "No fees found",
        text = "There are no fees to show here."
    )
}

/**
 * A small spinner under the loaded fees while the next page is appended.
 */
@Composable
fun FeesAppendLoadingItem() {
    ListAppendLoader()
}
