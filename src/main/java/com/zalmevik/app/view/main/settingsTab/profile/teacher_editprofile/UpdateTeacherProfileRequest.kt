/*
 * Carries the teacher profile fields to update; every field is nullable, and gender is the only
 * numeric one.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile

data class UpdateTeacherProfileRequest(
    val firstname: String?,
    val lastname: String?,
    val mobile: String?,
    val address: String?,
    val emergency_contact: String?,
    val qualification: String?,
    val blood_group: String?,
    val gender: Int?,
    val dob: String?,
    val father_name: String?,
    val religion: String?
)
