/*
 * Pairs an email with a numeric OTP for email verification.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification

data class VerifyEmailRequest(
    val email: String,
    val otp: Int
)
