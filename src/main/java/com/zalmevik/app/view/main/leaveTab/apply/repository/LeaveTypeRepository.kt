/*
 * Contract for fetching the available leave types as a UiState result.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeItem

interface LeaveTypeRepository {
    suspend fun getLeaveTypes() : UiState<List<LeaveTypeItem>>
}
