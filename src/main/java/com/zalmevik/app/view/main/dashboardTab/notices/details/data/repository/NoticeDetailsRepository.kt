/*
 * Contract for loading one notice's details by id. The implementation returns failures as
 * UiState.Error rather than throwing, except for coroutine cancellation.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsData

interface NoticeDetailsRepository {
    suspend fun getAnnouncementDetails(
        announcementId: String?,
    ): UiState<NoticeDetailsData>
}
