/*
 * Draws a loading placeholder for the Configurations screen out of ShimmerBox blocks. A
 * full-screen cropped background image sits under a column that holds the top bar, whose back
 * callback stays live, and a SettingsSection. That section's content is replaced by
 * skeletonSettingsContent. This content lays out two section-title placeholders: one switch row
 * follows the first title, and two rows split by a thin divider follow the second.
 * SettingsSwitchItemSkeleton gives each row the shape of an icon tile, two text lines and a pill.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalmevik.app.R
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.leaveTab.skeleton.ShimmerBox
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Kept as a top-level val so one lambda instance is passed to SettingsSection's ColumnScope
 * content on every recomposition. The repeated spacer, title, spacer, row order sets the vertical
 * spacing.
 */
private val skeletonSettingsContent: @Composable ColumnScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))
    SkeletonSectionTitle()
    Spacer(Modifier.height(10.dp))
    SettingsSwitchItemSkeleton()
    Spacer(Modifier.height(10.dp))
    SkeletonSectionTitle()
    Spacer(Modifier.height(10.dp))
    SettingsSwitchItemSkeleton()
    TabRowDefaults.Divider(
        thickness = 0.5.dp,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
    SettingsSwitchItemSkeleton()
}

/**
 * Stands in for the whole Configurations screen while its settings load: the same background,
 * the real top bar (so Back works) and the section panel filled with placeholders.
 */
@Composable
fun ConfigurationsSkeletonScreen(onBackClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared first in the Box so it is painted beneath the column. Crop fills the screen
        // without stretching, and the null contentDescription leaves it out of accessibility.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The status-bar and navigation-bar insets are applied before the horizontal padding, so
        // the placeholders stay clear of the system bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CommonTopBar(title = "Configurations", onBackClick = onBackClick)

            Spacer(modifier = Modifier.height(10.dp))

            SettingsSection(content = skeletonSettingsContent)
        }
    }
}

/**
 * Placeholder for a section title such as "Security", inset like the real title.
 */
@Composable
fun SkeletonSectionTitle() {
    // Padding comes before size, so the 110 by 18 dp bar sits inside a 10 dp inset on each side
    // and takes 130 dp of width in all.
    ShimmerBox(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .size(width = 110.dp, height = 18.dp),
        shape = RoundedCornerShape(6.dp)
    )
}

/**
 * Placeholder for one SettingsSwitchItem row: icon tile, title and subtitle lines, and a
 * switch-shaped pill, laid out with the row's own padding.
 */
@Composable
fun SettingsSwitchItemSkeleton() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(width = 40.dp, height = 40.dp, shape = shapes.small)
        // weight(1f) gives the text lines the width left after the 40 dp tile, the 52 dp pill and
        // two 12 dp gaps, which pushes the pill to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            ShimmerBox(width = 130.dp, height = 14.dp)
            ShimmerBox(width = 180.dp, height = 12.dp)
        }
        // A corner radius of 16 dp is half the 32 dp height, so the pill has fully rounded ends.
        ShimmerBox(width = 52.dp, height = 32.dp, shape = RoundedCornerShape(16.dp))
    }
}
