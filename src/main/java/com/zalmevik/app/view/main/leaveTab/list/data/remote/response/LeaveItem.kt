/*
 * Describes one leave record for kotlinx.serialization, keyed by its snake_case property names.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.response

import kotlinx.serialization.Serializable

/**
 * Only student, is_half_day, reason and created_at carry default values.
 */
@Serializable
data class LeaveItem(
    val unique_id: String?,
    val student: LeaveStudent? = null,
    val leave_type: String?,
    val start_date: String?,
    val end_date: String?,
    val total_days: Double?,
    val is_half_day: Int? = null,
    val reason: String? = null,
    val created_at: String? = null,
    val status: String?
)
