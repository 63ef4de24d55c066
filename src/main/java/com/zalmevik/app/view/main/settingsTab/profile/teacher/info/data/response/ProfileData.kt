/*
 * Teacher profile payload that getTeacherProfile hands to UiState.Success. Every field is
 * nullable, so anything displaying it must cope with any value being absent, age included.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response

data class ProfileData(
    val unique_id: String?,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val mobile: String?,
    val address: String?,
    val emergency_contact: String?,
    val join_date: String?,
    val department: String?,
    val qualification: String?,
    val blood_group: String?,
    val age: Int?,
    val total_experience: String?,
    val gender: String?,
    val dob: String?,
    val father_name: String?,
    val position: String?,
    val religion: String?,
    val picture: String?,
    val class_teacher: String?
)
