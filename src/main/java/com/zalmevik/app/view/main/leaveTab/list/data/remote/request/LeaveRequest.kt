/*
 * Holds the page number and an optional status filter for a leave-list request.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.request

data class LeaveRequest(
    val page: Int,
    val status: String? = null
)
