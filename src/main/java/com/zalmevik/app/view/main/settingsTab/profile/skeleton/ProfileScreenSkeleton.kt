/*
 * Lays out shimmer placeholders in the same order as a profile screen, centred horizontally, so
 * the loaded screen replaces them with little jump. It reuses SkeletonTopBar and SettingsSection,
 * plus a private SkeletonInfoItem sized like one profile value. Unlike EditProfileSkeletonScreen,
 * this column does not scroll, so its content has to fit the screen height.
 */
package com.zalmevik.app.view.main.settingsTab.profile.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Placeholder for a profile screen (teacher or parent) while the profile loads: top bar, picture,
 * name, chip, the two-tab row and a details card. The caller draws the background behind it.
 */
@Composable
fun ProfileScreenSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonTopBar()

        Spacer(Modifier.height(20.dp))

        // Same size and corners as ProfileImagePicker.
        ShimmerBox(width = 120.dp, height = 120.dp, shape = RoundedCornerShape(24.dp))

        Spacer(Modifier.height(16.dp))
        // Placeholder for the name line under the picture.
        ShimmerBox(width = 170.dp, height = 24.dp)

        Spacer(Modifier.height(10.dp))
        // Chip placeholder. 20dp corners on a 26dp height are more than half the height, so both
        // ends draw fully round.
        ShimmerBox(width = 90.dp, height = 26.dp, shape = RoundedCornerShape(20.dp))

        Spacer(Modifier.height(20.dp))
        // Placeholder for the tab row. 28dp corners exceed half of the 50dp height, so it draws as
        // a full pill.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(28.dp)
        )

        Spacer(Modifier.height(20.dp))

        SettingsSection {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp)
            ) {
                // Section header placeholder: an icon tile and a title bar, on the same line as in
                // the loaded card.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ShimmerBox(width = 36.dp, height = 36.dp, shape = RoundedCornerShape(10.dp))
                    Spacer(Modifier.width(10.dp))
                    ShimmerBox(width = 130.dp, height = 18.dp)
                }
                // Three rows of two items, like the details cards' InfoGrid rows.
                repeat(3) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Each item takes weight(1f), so the two share the row evenly, like a
                        // two-column grid.
                        SkeletonInfoItem(Modifier.weight(1f))
                        SkeletonInfoItem(Modifier.weight(1f))
                    }
                }
            }
        }

        Spacer(Modifier.height(30.dp))
    }
}

/**
 * Placeholder for one ProfileInfoItem: icon tile beside a label line and a value line.
 */
@Composable
private fun SkeletonInfoItem(modifier: Modifier) {
    // Top alignment and 10dp spacing copy ProfileInfoItem, so each placeholder sits where a real
    // item will appear.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        ShimmerBox(width = 36.dp, height = 36.dp, shape = RoundedCornerShape(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ShimmerBox(width = 60.dp, height = 12.dp)
            ShimmerBox(width = 80.dp, height = 14.dp)
        }
    }
}
