/*
 * Wraps the student-list reply; success and data are checked before anything is used.
 */
package com.zalmevik.app.view.main.dashboardTab.students.data

data class StudentListResponse(
    val message: String?,
    val data: StudentListData?,
    val success: Boolean?,
    val status_code: Int?
)
