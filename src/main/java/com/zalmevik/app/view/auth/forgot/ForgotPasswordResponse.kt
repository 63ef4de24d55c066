/*
 * Carries the forgot-password reply; each field may be null when absent.
 */
package com.zalmevik.app.view.auth.forgot

data class ForgotPasswordResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
