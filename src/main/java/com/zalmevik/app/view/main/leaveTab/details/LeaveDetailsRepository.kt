/*
 * Defines a suspending lookup of one leave's details, wrapped in UiState.
 */
package com.zalmevik.app.view.main.leaveTab.details

import com.zalmevik.app.utils.UiState

interface LeaveDetailsRepository {
    suspend fun getLeaveDetails(leaveId: String): UiState<LeaveDetailsData>
}
