/*
 * Groups one page of notices with its pagination; announcements defaults to an empty list.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response

data class NoticesData(
    val announcements: List<NoticeItem> = emptyList(),
    val pagination: Pagination?
)
