/*
 * Server reply shared by the delete and leave-status calls; all fields are nullable.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.delete

data class DeleteAnnouncementResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
