/*
 * Response wrapper whose success flag, message and status code are nullable.
 */
package com.zalmevik.app.model

data class CommonResponse(
    val success: Boolean?,
    val message: String?,
    val status_code: Int?
)
