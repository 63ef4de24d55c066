/*
 * Contract for a stream of paged fee items, optionally narrowed by a status value.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository

import androidx.paging.PagingData

import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem

import kotlinx.coroutines.flow.Flow

interface FeesRepository {
    fun getFees(status: String?): Flow<PagingData<FeeItem>>
}
