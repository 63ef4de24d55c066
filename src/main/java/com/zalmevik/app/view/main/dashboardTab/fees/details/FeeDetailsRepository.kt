/*
 * Contract for loading one fee's details by id as a UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import com.zalmevik.app.utils.UiState

interface FeeDetailsRepository {
    suspend fun getFeeDetails(feeId: String?): UiState<FeeDetailsData>
}
