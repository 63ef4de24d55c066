/*
 * Declares how a fee's invoice is fetched, with the outcome wrapped in a UiState.
 */
package com.zalmevik.app.view.main.download

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse

interface DownloadInvoiceRepository {
   suspend fun downloadInvoice(feeId: String): UiState<FeeIntentResponse>
}
