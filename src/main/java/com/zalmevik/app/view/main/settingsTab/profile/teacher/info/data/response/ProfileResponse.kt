/*
 * Response envelope with a message, a success flag and a status code around optional ProfileData.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response

data class ProfileResponse(
    val message: String?,
    val data: ProfileData?,
    val success: Boolean?,
    val status_code: Int?
)
