package com.zalmevik.app.view.auth.validate_user

/**
 * Body for the first login step, which only checks the address.
 */
data class ValidateUserRequest(
    val email: String
)
