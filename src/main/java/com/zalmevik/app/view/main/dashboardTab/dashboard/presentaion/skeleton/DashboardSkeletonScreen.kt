/*
 * Builds a fixed loading skeleton from ShimmerBox shapes in one Column, padded below the status
 * bar, with 16dp between sections. The shapes follow the live dashboard: a 52dp circle and two
 * text bars as in DashboardHeader, a 120dp quote block, a section title, then a tile grid, then a
 * title row and three 110dp announcement blocks. Only isTeacher changes the output, by choosing
 * how many tiles the grid has and how many sit in each row; nothing else is read.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder of the dashboard while it loads: header, quote card, the quick access grid and
 * three announcements. The grid has the shape of the role's grid: one row of three tiles for a
 * teacher, two rows of two for everyone else.
 */
@Composable
fun DashboardSkeletonScreen(isTeacher: Boolean) {
    // tileCount and tilesPerRow must agree. The chunking below only yields full rows when
    // tileCount is a multiple of tilesPerRow.
    val tileCount = if (isTeacher) 3 else 4
    val tilesPerRow = if (isTeacher) 3 else 2

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The Column's spacedBy(16dp) adds another 16dp after this 6dp spacer, so the header
        // starts 22dp below the padded top.
        Spacer(Modifier.height(6.dp))

        // Header: avatar, greeting and name
        Row(verticalAlignment = Alignment.CenterVertically) {
            ShimmerBox(Modifier.size(52.dp), CircleShape)
            Spacer(Modifier.width(12.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ShimmerBox(width = 100.dp, height = 14.dp)
                ShimmerBox(width = 160.dp, height = 20.dp)
            }
        }

        // Quote card
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(120.dp),
            RoundedCornerShape(16.dp)
        )

        // "Quick Access" title
        ShimmerBox(width = 120.dp, height = 20.dp)

        // (0 until tileCount).chunked(tilesPerRow) splits the indices into rows. 0..3 chunked by 2
        // gives [[0,1],[2,3]], which is two rows of two, while 0..2 chunked by 3 gives [[0,1,2]],
        // which is one row. Only the size of each chunk is used; the index values themselves are
        // ignored.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            (0 until tileCount).chunked(tilesPerRow).forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    row.forEach {
                        // weight(1f) shares the row's width evenly among its tiles after the 12dp
                        // gaps. A shorter last row would therefore get wider tiles.
                        ShimmerBox(
                            Modifier
                                .weight(1f)
                                .height(100.dp),
                            RoundedCornerShape(14.dp)
                        )
                    }
                }
            }
        }

        // "Announcements" title and "View All"
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween puts the 140dp title bar at the start and the 60dp bar at the far end
            // of the row.
            ShimmerBox(width = 140.dp, height = 20.dp)
            ShimmerBox(width = 60.dp, height = 20.dp)
        }

        // Three blocks of the same size, separated by the Column's 16dp spacing.
        repeat(3) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth()
                    .height(110.dp),
                RoundedCornerShape(10.dp)
            )
        }
    }
}
