/*
 * Envelope for a user validation reply; every field may be null.
 */
package com.zalmevik.app.view.auth.validate_user

data class ValidateUserResponse(
    val success: Boolean?,
    val message: String?,
    val status_code: Int?,
    val data: ValidateUserData?
)
