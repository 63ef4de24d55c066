/*
 * Carries the edited profile fields to the repository, with gender already mapped to a code
 * string.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit

data class UpdateStudentProfileRequest(
    val firstname: String,
    val lastname: String,
    val dob: String,
    val gender: String?,
    val blood_group: String,
    val religion: String,
    val caste: String
)
