/*
 * Holds the notice list's placeholder card and its append spinner. ShimmerNoticeCard stacks two
 * layers in a Box: a translucent white card pushed 16dp down, and a pill-shaped ShimmerBox drawn
 * afterwards at the top-start, overlapping the card's top edge. Inside the card, a Row places a
 * 50dp tile beside three bars of falling width. InlineLoader only delegates to ListAppendLoader.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.ListAppendLoader
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of one AnnouncementCard while the list loads: the date badge over the card's top
 * edge, the 50dp icon tile, a title line and two description lines.
 */
@Composable
fun ShimmerNoticeCard() {
    // A Box draws its children in order, so the badge declared last is painted over the card
    // rather than under it.
    Box(contentAlignment = Alignment.TopStart) {
        // The top padding comes before clip and background, so the painted card starts 16dp down.
        // The 28dp badge therefore overlaps it by 12dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White.copy(alpha = 0.95f))
                // The card's 14dp inset plus the content's own 16dp, as in AnnouncementCard.
                .padding(30.dp)
        ) {
            // The extra 10dp leaves room under the overlapping badge. With the 30dp inset, the
            // tile starts 40dp below the card's painted top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerBox(Modifier.size(50.dp), RoundedCornerShape(10.dp))

                Spacer(modifier = Modifier.width(16.dp))

                // The bars take 60%, 100% and 80% of the width left beside the tile, which reads
                // as a title over two lines of text.
                Column(modifier = Modifier.weight(1f)) {
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth(0.6f)
                            .height(16.dp)
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth(0.8f)
                            .height(12.dp)
                    )
                }
            }
        }

        // Date badge
        ShimmerBox(
            Modifier
                .padding(start = 12.dp)
                .width(72.dp)
                .height(28.dp),
            RoundedCornerShape(20.dp)
        )
    }
}

/**
 * A small spinner under the loaded notices while the next page is appended.
 */
@Composable
fun InlineLoader() {
    // This renders exactly what ListAppendLoader renders, the same loader the fees list shows when
    // appending.
    ListAppendLoader()
}
