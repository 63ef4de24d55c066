/*
 * Envelope for the notices response: status fields plus a nullable NoticesData payload.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response

data class NoticesResponse(
    val message: String?,
    val data: NoticesData?,
    val success: Boolean?,
    val status_code: Int?
)
