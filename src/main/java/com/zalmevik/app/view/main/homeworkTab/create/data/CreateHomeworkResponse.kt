/*
 * Holds the unique_id nested as data inside HomeworkCreateApiResponse; it may be null.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data

data class CreateHomeworkResponse(
    val unique_id: String?
)
