/*
 * Declares a suspend contract for setting a leave's status, reusing the delete response type.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.delete

import com.zalmevik.app.utils.UiState

interface LeaveStatusRepository {
    suspend fun updateLeaveStatus(
        leaveId:String,
        status: String
    ): UiState<DeleteAnnouncementResponse>
}
