/*
 * Draws a shimmering placeholder in the shape of a leave card, shown while the real content is
 * missing. It is a header row with a square tile, two stacked text bars with a chip pair, and a
 * trailing pill, followed by a faintly tinted footer panel holding two label-over-value pairs at
 * opposite edges. Every bar is a rounded Box filled with surfaceVariant and animated by the
 * shimmer modifier. Only fixed sizes and theme colours are used, so it holds no state.
 */
package com.zalmevik.app.view.main.leaveTab.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/**
 * Although it receives a ColumnScope, it lays out its own Column, so the 14dp padding wraps both
 * the header and the footer. It reads MaterialTheme, so it only works when invoked inside a
 * composition.
 */
internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // In each placeholder Box, clip comes first so the background fills only the rounded
        // shape. Shimmer sits between clip and background, so reordering the chain changes what
        // the shimmer animates.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Avatar
            Box(
                Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .shimmer()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )

            Spacer(Modifier.width(10.dp))

            // weight(1f) takes whatever the fixed 56dp tile, 10dp spacer and 80dp pill leave. With
            // a 328dp row that is 182dp, so the half-width title bar below is 91dp.
            Column(
                modifier = Modifier.weight(1f),   // pushes badge to far right
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title line
                Box(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )

                Spacer(Modifier.height(8.dp))

                // Chips row
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // These widths are fixed at 70dp + 8dp + 90dp = 168dp and do not shrink with
                    // the weighted column.
                    Box(
                        Modifier
                            .width(70.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .shimmer()
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    )

                    Spacer(Modifier.width(8.dp))

                    Box(
                        Modifier
                            .width(90.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .shimmer()
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                    )
                }
            }
            // Placed after the weighted column, the pill stays flush with the row's end whatever
            // the card width.
            Box(
                Modifier
                    .width(80.dp)
                    .height(32.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .shimmer()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )

        }

        Spacer(Modifier.height(14.dp))


        // Background is applied before padding, so the 12dp inset lies inside the tinted panel.
        // The panel itself has no shimmer, only its bars do, and alpha 0.2 keeps it faint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f))
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top, // top align
        ) {
            // SpaceBetween pins this column to the start and the next one to the end, leaving the
            // free width between them.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    Modifier
                        .width(60.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )

                Spacer(Modifier.height(8.dp))

                Box(
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }


            // End alignment right-aligns the 50dp bar over the 140dp one, so both edges line up
            // against the panel's padding.
            Column(
                verticalArrangement = Arrangement.Top, // top align
                horizontalAlignment = Alignment.End
            ) {
                Box(
                    Modifier
                        .width(50.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )

                Spacer(Modifier.height(8.dp))

                Box(
                    Modifier
                        .width(140.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmer()
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                )
            }
        }


    }
}
