/*
 * Holds one page number plus optional search, grade, section and group filters.
 */
package com.zalmevik.app.view.main.dashboardTab.students.remote.request

data class StudentListRequest(
    val page: Int,
    val search: String? = null,
    val grade_id: String? = null,
    val section_id: String? = null,
    val group_id: String? = null
)
