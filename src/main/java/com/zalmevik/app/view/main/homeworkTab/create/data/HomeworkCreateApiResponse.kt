/*
 * Pairs a message and success flag with a CreateHomeworkResponse as data; unlike its sibling
 * responses, it has no status_code.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class HomeworkCreateApiResponse(
    val message: String?,
    val data: CreateHomeworkResponse?,
    val success: Boolean?
)
