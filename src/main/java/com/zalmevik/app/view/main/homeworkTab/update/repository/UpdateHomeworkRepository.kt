/*
 * Declares the update call for an existing homework, found by its unique id, which answers with
 * the server's action response wrapped in UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.update.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkActionResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.UpdateHomeworkRequest

interface UpdateHomeworkRepository {
    /**
     * Failures come back as UiState.Error rather than being thrown.
     */
    suspend fun updateHomework(uniqueId: String, request: UpdateHomeworkRequest): UiState<HomeworkActionResponse>
}
