/*
 * Reply envelope; the repository reads success, message and data from it.
 */
package com.zalmevik.app.view.main.leaveTab.details

data class LeaveDetailsResponse(
    val message: String?,
    val data: LeaveDetailsData?,
    val success: Boolean?,
    val status_code: Int?
)
