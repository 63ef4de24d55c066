/*
 * One fee's detail record: student, type, due and paid dates, payment picture, status, amounts and
 * transaction id, all nullable and kept as strings apart from the student.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeStudent

data class FeeDetailsData(
    val unique_id: String?,
    val student: FeeStudent?,
    val fee_type: String?,
    val due_date: String?,
    val paid_date: String?,
    val payment_picture: String?,
    val status: String?,
    val paid_amount: String?,
    val remaining_amount: String?,
    val transaction_id: String?
)
