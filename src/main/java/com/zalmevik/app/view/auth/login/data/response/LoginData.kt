/*
 * Carries the login result: account details, tokens, keys, permission flags and children, any of
 * which may be null.
 */
package com.zalmevik.app.view.auth.login.data.response

data class LoginData(
    val email: String? = null,
    val role: String? = null,
    val access_token: String? = null,
    val email_status: Int? = null,
    val permissions: Permissions? = null,
    val api_key: String? = null,
    val salt_key: String? = null,
    val children: List<ChildItem?>? = emptyList()
)
