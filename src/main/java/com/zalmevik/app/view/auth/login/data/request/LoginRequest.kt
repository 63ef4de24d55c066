/*
 * Holds the email, password and device token sent together in one login request.
 */
package com.zalmevik.app.view.auth.login.data.request

data class LoginRequest(
    val email: String,
    val password: String,
    val device_token: String,
)
