/*
 * One leave type's name and id, each null unless supplied.
 */
package com.zalmevik.app.view.main.leaveTab.apply.response

data class LeaveTypeItem(
    val name: String? = null,
    val unique_id: String? = null
)
