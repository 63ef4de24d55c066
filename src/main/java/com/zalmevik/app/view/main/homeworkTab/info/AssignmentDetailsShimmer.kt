package com.zalmevik.app.view.main.homeworkTab.info

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.components.DetailsShimmerFrame
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * What AssignmentDetailsScreen shows while the details load: its background and top bar (back
 * works), and shimmering blocks laid out like the subject card, the "Added on" line, the
 * description card, the attachment and the action buttons.
 */
@Composable
fun AssignmentDetailsShimmer(onBackClick: () -> Unit) {
    DetailsShimmerFrame(title = "Assignment Details", onBackClick = onBackClick) {
        // Subject / class / title card
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(110.dp),
            RoundedCornerShape(12.dp)
        )

        Spacer(Modifier.height(12.dp))

        // "Added on …"
        ShimmerBox(width = 140.dp, height = 12.dp)

        Spacer(Modifier.height(16.dp))

        // Description card
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(140.dp),
            RoundedCornerShape(16.dp)
        )

        Spacer(Modifier.height(16.dp))

        // Attachment
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(64.dp),
            RoundedCornerShape(16.dp)
        )

        Spacer(Modifier.weight(1f))

        // Delete / Edit buttons
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            ShimmerBox(Modifier.weight(1f).height(50.dp), RoundedCornerShape(30.dp))
            Spacer(Modifier.width(8.dp))
            ShimmerBox(Modifier.weight(1f).height(50.dp), RoundedCornerShape(30.dp))
        }
    }
}
