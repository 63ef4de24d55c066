/*
 * Server reply to a password reset, with every field nullable.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword

data class ResetPasswordResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?,
)
