/*
 * Holds one page of students with its paging counters; students defaults to empty.
 */
package com.zalmevik.app.view.main.dashboardTab.students.data

data class StudentListData(
    val students: List<Student> = emptyList(),
    val pagination: Pagination?
)
