/*
 * Reports an action's outcome as a message, success flag and status code, all nullable.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class HomeworkActionResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
