/*
 * Carries an announcement's title, description, grade_id and section_id, all nullable.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add.data

data class CreateAnnouncementRequest(
    val title: String?,
    val description: String?,
    val grade_id: String?,
    val section_id: String?
)
