/*
 * Holds an optional teacher search term, empty by default.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.request

data class TeacherRequest(
    val search: String? = ""
)
