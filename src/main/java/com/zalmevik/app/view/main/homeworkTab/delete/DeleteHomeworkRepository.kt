/*
 * Declares a suspending delete of one homework by its id, reporting the outcome as a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.delete

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse

interface DeleteHomeworkRepository {
    suspend fun deleteHomework(homeworkId: String): UiState<DeleteAnnouncementResponse>
}
