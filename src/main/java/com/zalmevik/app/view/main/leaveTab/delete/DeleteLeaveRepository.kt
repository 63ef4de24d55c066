/*
 * Declares a suspending leave deletion whose outcome comes back as a UiState of the
 * announcement-delete response.
 */
package com.zalmevik.app.view.main.leaveTab.delete

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse

interface DeleteLeaveRepository {
    suspend fun deleteLeave(leaveId: String): UiState<DeleteAnnouncementResponse>
}
