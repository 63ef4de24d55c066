/*
 * Declares a suspending call that sends one CreateAnnouncementRequest and reports the outcome as a
 * UiState instead of a raw response.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementResponse

interface CreateAnnouncementRepository {
    suspend fun createAnnouncement(
        request: CreateAnnouncementRequest
    ): UiState<CreateAnnouncementResponse>
}
