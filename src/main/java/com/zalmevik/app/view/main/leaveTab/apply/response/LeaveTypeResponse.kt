/*
 * Reply carrying leave types under data, with nullable message, flag and code.
 */
package com.zalmevik.app.view.main.leaveTab.apply.response

data class LeaveTypeResponse(
    val message: String?,
    val data: LeaveTypeData?,
    val success: Boolean?,
    val status_code: Int?
)
