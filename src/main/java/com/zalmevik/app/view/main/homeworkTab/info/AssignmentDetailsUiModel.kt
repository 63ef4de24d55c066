package com.zalmevik.app.view.main.homeworkTab.info

/**
 * What AssignmentDetailsScreen shows, built either from the fetched details (teachers) or from the
 * list item passed in (everyone else). file is the attachment URL, null when there is none; the
 * two flags decide whether the Edit and Delete buttons show.
 */
data class AssignmentDetailsUiModel(
    val title: String,
    val description: String,
    val subject: String,
    val grade: String,
    val section: String,
    val createdAt: String,
    val file: String?,
    val isEditable: Boolean,
    val isDeletable: Boolean
)
