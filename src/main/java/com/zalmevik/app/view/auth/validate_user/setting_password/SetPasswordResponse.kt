/*
 * Reply to a set-password request; all three fields are nullable.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password

data class SetPasswordResponse(
    val success: Boolean?,
    val message: String?,
    val status_code: Int?
)
