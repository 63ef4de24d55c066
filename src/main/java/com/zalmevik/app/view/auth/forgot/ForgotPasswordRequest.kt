package com.zalmevik.app.view.auth.forgot

/**
 * Body for the forgot-password call; the reset link goes to this address.
 */
data class ForgotPasswordRequest(
    val email: String
)
