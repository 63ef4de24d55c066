/*
 * Holds a reply's message, success flag, status code and assignment list.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.response

data class AssignmentResponse(
    val message: String?,
    val data: List<AssignmentItem> = emptyList(),
    val success: Boolean?,
    val status_code: Int?
)
