/*
 * Wraps the list of leave types, which may itself be null.
 */
package com.zalmevik.app.view.main.leaveTab.apply.response

data class LeaveTypeData(
    val leave_types: List<LeaveTypeItem>?
)
