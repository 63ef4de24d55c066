package com.zalmevik.app.view.auth.validate_user.setting_password

/**
 * Body for setting the first password of an account that requires one.
 */
data class SetPasswordRequest(
    val email: String,
    val password: String
)
