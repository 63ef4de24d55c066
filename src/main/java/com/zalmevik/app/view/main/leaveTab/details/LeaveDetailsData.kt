/*
 * Holds one leave record's details with every field nullable and with teacher and student
 * defaulting to null, so a partial record still builds.
 */
package com.zalmevik.app.view.main.leaveTab.details

import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveStudent

data class LeaveDetailsData(
    val unique_id: String?,
    val teacher: LeaveTeacher? = null,
    val student: LeaveStudent? = null,
    val leave_type: String?,
    val start_date: String?,
    val end_date: String?,
    val total_days: Double?,
    val reason: String?,
    val is_half_day: Int?,
    val is_editable: Boolean?,
    val is_deletable: Boolean?,
    val created_at: String?,
    val status: String?
)
