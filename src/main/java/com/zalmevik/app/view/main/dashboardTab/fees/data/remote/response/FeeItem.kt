/*
 * One fee record from the server, with every field nullable and the amounts and dates kept as
 * strings.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response

data class FeeItem(
    val unique_id: String?,
    val student: FeeStudent?,
    val fee_type: String?,
    val due_date: String?,
    val paid_date: String?,
    val status: String?,
    val paid_amount: String?,
    val remaining_amount: String?,
    val transaction_id: String?
)
