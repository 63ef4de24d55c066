/*
 * Describes one assignment record decoded with kotlinx.serialization, carrying its text, subject,
 * grade placement, creator, attached file and flags for editing and deleting.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.response

import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so under default Json settings each key must be
 * present in the input, though its value may be null.
 */
@Serializable
data class AssignmentItem(
    val unique_id: String?,
    val title: String?,
    val description: String?,
    val subject: String?,
    val date: String?,
    val grade: String?,
    val section: String?,
    val group: String?,
    val created_by: String?,
    val created_at: String?,
    val file: String?,
    val is_editable: Boolean?,
    val is_deletable: Boolean?
)
