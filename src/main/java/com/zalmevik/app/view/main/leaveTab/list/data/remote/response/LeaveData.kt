/*
 * Pairs a page of leave items with its pagination details, and leaves defaults to an empty list.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.response

import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.Pagination

data class LeaveData(
    val leaves: List<LeaveItem> = emptyList(),
    val pagination: Pagination?
)
