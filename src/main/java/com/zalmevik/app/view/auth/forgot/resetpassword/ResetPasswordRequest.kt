/*
 * Request body for a password reset: the token and the new password.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword

data class ResetPasswordRequest(
    val token: String,
    val password: String
)
