/*
 * Contract for editing one announcement by id, with the result wrapped in UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.update

import com.zalmevik.app.utils.UiState

interface UpdateAnnouncementRepository {
    suspend fun updateAnnouncement(announcementId: String,request: UpdateAnnouncementRequest,): UiState<UpdateAnnouncementResponse>
}
