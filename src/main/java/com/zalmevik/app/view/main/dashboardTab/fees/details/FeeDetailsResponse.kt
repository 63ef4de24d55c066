/*
 * Reply wrapper for fee details; its data field carries the FeeDetailsData payload.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

data class FeeDetailsResponse(
    val message: String?,
    val data: FeeDetailsData?,
    val success: Boolean?,
    val status_code: Int?
)
