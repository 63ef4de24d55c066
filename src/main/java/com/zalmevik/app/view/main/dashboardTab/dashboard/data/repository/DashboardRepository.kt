/*
 * Declares a single suspending dashboard fetch whose outcome comes back wrapped in UiState for
 * callers to branch on.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardResponse

interface DashboardRepository {
    suspend fun getDashboard(): UiState<DashboardResponse>
}
