/*
 * Response envelope with a message, status code, success flag and optional lookup data.
 */
package com.zalmevik.app.view.main.lookup

data class LookupResponse(
    val message: String?,
    val data: LookupData?,
    val success: Boolean?,
    val status_code: Int?
)
