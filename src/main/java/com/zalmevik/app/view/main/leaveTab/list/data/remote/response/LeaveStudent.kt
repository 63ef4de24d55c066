/*
 * Serializable student summary with name, unique id, picture and formatted grade, each nullable.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class LeaveStudent(
    val full_name: String?,
    val unique_id: String?,
    val picture: String?,
    val grade_formatted: String?
)
