/*
 * Wraps a leave payload with its message, success flag and status code, each nullable.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.response

data class LeaveResponse(
    val message: String?,
    val data: LeaveData?,
    val success: Boolean?,
    val status_code: Int?
)
