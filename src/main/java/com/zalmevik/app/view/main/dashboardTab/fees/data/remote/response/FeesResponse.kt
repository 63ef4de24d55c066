/*
 * Wraps a reply's message, success flag, status code and nullable FeesData payload.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response

data class FeesResponse(

    val message: String?,
    val data: FeesData?,
    val success: Boolean?,
    val status_code: Int?
)
