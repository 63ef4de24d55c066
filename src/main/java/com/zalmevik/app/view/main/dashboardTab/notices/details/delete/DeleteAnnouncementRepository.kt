/*
 * Declares a suspend contract for deleting one announcement by id, returning the result wrapped in
 * UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.delete

import com.zalmevik.app.utils.UiState

interface DeleteAnnouncementRepository {
    suspend fun deleteAnnouncement(
        announcementId:String
    ): UiState<DeleteAnnouncementResponse>
}
