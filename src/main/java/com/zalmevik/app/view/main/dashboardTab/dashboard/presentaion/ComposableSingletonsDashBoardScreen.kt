package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.runtime.Composable

// Capture-free composable lambda that shows the dashboard screen with all default arguments.
internal val dashBoardScreenDefaultContent: @Composable () -> Unit = {
    DashBoardScreen()
}
