/*
 * Bundles search text and grade, section and group ids; data-class equality compares all four
 * fields.
 */
package com.zalmevik.app.view.main.dashboardTab.students.list

data class StudentFilterQuery(
    val search: String? = null,
    val gradeId: String? = null,
    val sectionId: String? = null,
    val groupId: String? = null,
)
