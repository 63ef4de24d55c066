/*
 * Holds one notice's details as returned by the server. Every field is nullable, so each one may
 * be absent and callers must handle null.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.data

data class NoticeDetailsData(
    val unique_id: String?,
    val title: String?,
    val description: String?,
    val audience: String?,
    val grade_id: String?,
    val grade: String?,
    val section_id: String?,
    val section: String?,
    val created_by: String?,
    val created_at: String?,
    val is_editable: Boolean?,
    val is_deletable: Boolean?
)
