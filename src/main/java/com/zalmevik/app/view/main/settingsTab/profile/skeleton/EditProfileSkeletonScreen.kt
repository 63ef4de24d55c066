/*
 * Mimics an edit-profile form with shimmering blocks. It reuses SkeletonTopBar and the
 * SettingsSection panel, so it lines up with the real screen. The column scrolls like the form it
 * stands in for, so the seven placeholder fields and the button stay reachable on short screens.
 */
package com.zalmevik.app.view.main.settingsTab.profile.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Placeholder for the edit-profile forms (teacher, student, parent) while the current profile
 * loads: top bar, a panel of labelled fields and the Submit button. The caller draws the
 * background behind it.
 */
@Composable
fun EditProfileSkeletonScreen() {
    // The insets come before the horizontal padding and the scroll, so the content clears the
    // status and navigation bars even while scrolling.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonTopBar()

        Spacer(Modifier.height(16.dp))

        SettingsSection {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Seven field placeholders, each a short label bar over a full-width 48dp box the
                // height of an input.
                repeat(7) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        ShimmerBox(width = 90.dp, height = 12.dp)
                        ShimmerBox(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            shape = shapes.medium
                        )
                    }
                }
            }
        }

        Spacer(Modifier.height(24.dp))

        // Placeholder for the Submit button: full width, 52dp high with 14dp corners.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            shape = RoundedCornerShape(14.dp)
        )

        Spacer(Modifier.height(20.dp))
    }
}
