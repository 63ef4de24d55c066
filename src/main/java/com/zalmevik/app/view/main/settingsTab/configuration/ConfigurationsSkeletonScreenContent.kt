package com.zalmevik.app.view.main.settingsTab.configuration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Skeleton layout: two section titles, each followed by switch rows. The second section has two
 * rows split by a thin inset divider.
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
