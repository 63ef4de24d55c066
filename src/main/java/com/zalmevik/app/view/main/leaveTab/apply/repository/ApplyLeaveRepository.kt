/*
 * Contract for submitting a leave request, with the result wrapped in a UiState holding either the
 * response or an error message.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.request.ApplyLeaveRequest
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse

interface ApplyLeaveRepository {
    suspend fun applyLeave(request: ApplyLeaveRequest): UiState<ApplyLeaveResponse>

}
