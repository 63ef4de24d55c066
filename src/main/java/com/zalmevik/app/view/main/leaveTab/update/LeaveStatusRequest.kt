/*
 * Request body that carries the new status for a single leave.
 */
package com.zalmevik.app.view.main.leaveTab.update

data class LeaveStatusRequest(
    val status: String,
)
