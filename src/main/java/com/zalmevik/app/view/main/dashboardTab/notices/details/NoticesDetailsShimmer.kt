package com.zalmevik.app.view.main.dashboardTab.notices.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalmevik.app.view.components.CommonCard

/**
 * Placeholder of NoticeContent while a teacher's notice details load: the title card (icon and
 * title bar) and, 16dp below, the description card (heading and body lines).
 */
@Composable
fun NoticesDetailsShimmer() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = 0.dp,
            content = ComposableSingletonsNoticesDetailsShimmer.headerPlaceholder
        )

        Spacer(modifier = Modifier.height(16.dp))

        CommonCard(
            modifier = Modifier.fillMaxWidth(),
            elevation = 0.dp,
            content = ComposableSingletonsNoticesDetailsShimmer.bodyPlaceholder
        )
    }
}
