/*
 * Payload of a user validation reply; the reset flag may be null.
 */
package com.zalmevik.app.view.auth.validate_user

data class ValidateUserData(
    val password_reset_required: Boolean?
)
