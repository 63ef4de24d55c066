/*
 * Describes one homework, giving both the ids and the display names for grade, section, subject
 * and group, plus creator, timestamps, file and permission flags.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

/**
 * Every field is nullable, so is_editable and is_deletable can be null as well as true or false.
 */
data class HomeworkDetailsData(
    val unique_id: String?,
    val title: String?,
    val description: String?,
    val date: String?,
    val grade_id: String?,
    val section_id: String?,
    val subject_id: String?,
    val group_id: String?,
    val grade_name: String?,
    val section_name: String?,
    val subject_name: String?,
    val group_name: String?,
    val created_by: String?,
    val created_at: String?,
    val file: String?,
    val is_editable: Boolean?,
    val is_deletable: Boolean?
)
