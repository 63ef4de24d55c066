/*
 * Wraps HomeworkDetailsData as data with a message, success flag and status_code, all nullable.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class HomeworkDetailsResponse(
    val message: String?,
    val data: HomeworkDetailsData?,
    val success: Boolean?,
    val status_code: Int?
)
