/*
 * Server reply to an update; the repository reads success and message.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.update

data class UpdateAnnouncementResponse (
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
