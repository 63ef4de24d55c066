package com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse

/**
 * Contract for fetching a fee's payment intent, reporting success or failure as a UiState instead
 * of throwing.
 */
interface FeePaymentRepository {
    suspend fun getFeeIntent(feeId: String): UiState<FeeIntentResponse>
}
