/*
 * Contract for editing an existing leave, found by its id, with the result returned as a UiState
 * of ApplyLeaveResponse.
 */
package com.zalmevik.app.view.main.leaveTab.update

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse

interface UpdateLeaveRepository {
    suspend fun updateLeave(
        leaveId: String,
        request: UpdateLeaveRequest
    ): UiState<ApplyLeaveResponse>
}
