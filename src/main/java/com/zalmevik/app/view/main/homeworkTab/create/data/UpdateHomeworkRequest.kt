/*
 * Holds the fields of a homework update; all may be null, and date defaults to null.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class UpdateHomeworkRequest(
    val title: String?,
    val description: String?,
    val date: String? = null,
    val grade_id: String?,
    val section_id: String?,
    val subject_id: String?,
    val group_id: String?
)
