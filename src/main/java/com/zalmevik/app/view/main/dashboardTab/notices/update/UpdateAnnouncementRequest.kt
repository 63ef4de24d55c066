/*
 * Body sent to update an announcement; each field may be null.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.update

data class UpdateAnnouncementRequest(
    val title: String?,
    val description: String?,
    val grade_id: String?,
    val section_id: String?
)
