package com.zalmevik.app.view.main.settingsTab.profile.parentedit.response

/**
 * Envelope of the parent-profile call; the load needs success == true.
 */
data class ParentProfileApiResponse(
    val success: Boolean?,
    val message: String?,
    val data: ParentProfileData?
)
