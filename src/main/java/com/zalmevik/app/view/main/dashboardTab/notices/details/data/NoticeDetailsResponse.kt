/*
 * Envelope for one notice's details; the repository reads its success flag, data and message.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.data

data class NoticeDetailsResponse(
    val message: String?,
    val data: NoticeDetailsData?,
    val success: Boolean?,
    val status_code: Int?
)
