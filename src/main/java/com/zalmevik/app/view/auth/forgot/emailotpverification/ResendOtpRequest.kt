/*
 * Carries the email and role string for an OTP resend request.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification

data class ResendOtpRequest(
    val email: String,
    val role: String
)
