/*
 * Holds optional search, date and grade_id filters for an assignment query; any filter not passed
 * stays null.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.request

data class AssignmentRequest(
    val search: String? = null,
    val date: String? = null,
    val grade_id: String? = null
)
