package com.zalmevik.app.view.main.leaveTab.update

/**
 * Edited leave fields sent as the body of the update call. is_half_day is an Int.
 */
data class UpdateLeaveRequest(
    val leave_type_id: String,
    val start_date: String,
    val end_date: String,
    val reason: String,
    val is_half_day: Int
)
