/*
 * Declares one suspending operation that submits a CreateHomeworkRequest and reports its outcome
 * as a UiState wrapping HomeworkCreateApiResponse.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkCreateApiResponse

interface CreateHomeworkRepository {
    suspend fun createHomework(
        request: CreateHomeworkRequest
    ): UiState<HomeworkCreateApiResponse>

}
