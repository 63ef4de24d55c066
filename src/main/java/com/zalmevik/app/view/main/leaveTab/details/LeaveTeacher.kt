/*
 * Holds a teacher's name, unique id, department and picture, each possibly null.
 */
package com.zalmevik.app.view.main.leaveTab.details

data class LeaveTeacher(
    val full_name: String?,
    val unique_id: String?,
    val department: String?,
    val picture: String?
)
