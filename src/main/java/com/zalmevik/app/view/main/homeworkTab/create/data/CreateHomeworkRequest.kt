/*
 * Holds the fields for creating a homework, all nullable; only date has a default, so callers may
 * leave it out.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class CreateHomeworkRequest(
    val title: String?,
    val description: String?,
    val date: String? = null, // <-- nullable with default
    val grade_id: String?,
    val section_id: String?,
    val group_id: String?,
    val subject_id: String?
)
