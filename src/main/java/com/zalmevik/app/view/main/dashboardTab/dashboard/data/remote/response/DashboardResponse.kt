/*
 * Envelope for the dashboard reply, where every field, including success, may be null.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response

data class DashboardResponse(
    val message: String?,
    val data: DashboardData?,
    val success: Boolean?,
    val status_code: Int?
)
