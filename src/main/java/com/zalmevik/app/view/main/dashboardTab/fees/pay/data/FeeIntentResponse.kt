/*
 * API envelope with message, payload, success flag and status code, all nullable.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data

data class FeeIntentResponse(
    val message: String?,
    val data: FeeIntentData?,
    val success: Boolean?,
    val status_code: Int?
)
