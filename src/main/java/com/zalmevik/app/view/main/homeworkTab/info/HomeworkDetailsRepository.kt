/*
 * Contract for fetching one homework's details by id, with the outcome wrapped in a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.info

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData

interface HomeworkDetailsRepository {
    suspend fun getHomeworkDetails(homeworkId: String): UiState<HomeworkDetailsData>
}
