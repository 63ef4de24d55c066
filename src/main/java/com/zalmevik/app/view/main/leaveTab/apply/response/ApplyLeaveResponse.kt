/*
 * Holds the reply to a leave application; every field is nullable.
 */
package com.zalmevik.app.view.main.leaveTab.apply.response

data class ApplyLeaveResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
