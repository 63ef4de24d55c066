package com.zalmevik.app.view.main.settingsTab.profile.parentedit.response

import com.google.gson.annotations.SerializedName

/**
 * The selected child's profile. The server's keys are snake_case, as in the update request.
 */
data class StudentProfileData(
    val firstname: String? = null,
    val lastname: String? = null,
    val picture: String? = null,
    val grade: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    @SerializedName("blood_group") val bloodGroup: String? = null,
    val religion: String? = null,
    val caste: String? = null,
    @SerializedName("roll_number") val rollNumber: String? = null
)
