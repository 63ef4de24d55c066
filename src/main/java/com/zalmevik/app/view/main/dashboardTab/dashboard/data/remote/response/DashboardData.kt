/*
 * Carries the dashboard payload as nullable text fields plus a notice list, which is empty unless
 * a list is passed.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response

import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

data class DashboardData(
    val quote: String?,
    val author: String?,
    val full_name: String?,
    val picture: String?,
    val announcementData: List<NoticeItem> = emptyList()
)
