/*
 * Response wrapper for the teacher list; every field may be null.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.response

data class TeacherResponse(
    val message: String?,
    val data: List<Teacher>?,
    val success: Boolean?,
    val status_code: Int?
)
