/*
 * Leave application payload in which each field defaults to null, so callers may set any subset.
 */
package com.zalmevik.app.view.main.leaveTab.apply.request

data class ApplyLeaveRequest(
    val leave_type_id: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val reason: String? = null,
    val is_half_day: Int? = null
)
