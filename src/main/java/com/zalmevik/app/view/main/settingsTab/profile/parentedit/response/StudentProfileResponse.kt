package com.zalmevik.app.view.main.settingsTab.profile.parentedit.response

/**
 * Envelope of the student-profile call; the load needs success == true.
 */
data class StudentProfileResponse(
    val success: Boolean?,
    val message: String?,
    val data: StudentProfileData?
)
