/*
 * Wraps the login data with a message, success flag and status code, all nullable.
 */
package com.zalmevik.app.view.auth.login.data.response

data class LoginResponse(
    val message: String?,
    val data: LoginData?,
    val success: Boolean?,
    val status_code: Int?
)
