/*
 * Shared top-bar placeholder for the profile skeleton screens. It is a fixed-height Box holding a
 * round back-button slot and a title bar.
 */
package com.zalmevik.app.view.main.settingsTab.profile.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox

/**
 * Placeholder for CommonTopBar: the back button at the start and the centred title, at the bar's
 * 56dp height.
 */
@Composable
internal fun SkeletonTopBar() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center
    ) {
        // align(CenterStart) overrides the Box's centred contentAlignment for this child only.
        // That puts the back-button circle at the start while the title bar stays centred.
        ShimmerBox(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(40.dp),
            shape = CircleShape
        )
        ShimmerBox(width = 120.dp, height = 22.dp)
    }
}
