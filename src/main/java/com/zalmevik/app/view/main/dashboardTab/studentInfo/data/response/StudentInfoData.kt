/*
 * Holds one student's profile fields and their parents' details. Every field is nullable and
 * defaults to null, so any subset can be supplied. A display name is derived from the first and
 * last names.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response

data class StudentInfoData(
    val unique_id: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val join_date: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    val parent_email: String? = null,
    val parent_address: String? = null,
    val grade_formatted: String? = null,
    val student_picture: String? = null,
    val parent_picture: String? = null,
    val group: String? = null,
    val blood_group: String? = null,
    val age: Int? = null,
    val religion: String? = null,
    val father_name: String? = null,
    val father_mobile: String? = null,
    val father_occupation: String? = null,
    val mother_name: String? = null,
    val mother_mobile: String? = null,
    val mother_occupation: String? = null
) {
    /**
     * Recomputed on each read from the current names. Null or blank parts are dropped, and the
     * rest are joined with one space. So ("Ana", null) gives "Ana", ("Ana", "Lee") gives "Ana
     * Lee", and two missing names give an empty string.
     */
    val fullName: String
        get() = listOf(firstname, lastname)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")
}
