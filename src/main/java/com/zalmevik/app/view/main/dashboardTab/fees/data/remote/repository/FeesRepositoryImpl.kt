/*
 * Builds the paged fee stream by passing the injected API service and endpoint provider into a
 * pager. Each getFees call returns a new flow, and the pager makes a fresh paging source for every
 * refresh, always with the same status filter.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.fees.data.paging.FeesPagingSource
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class FeesRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : FeesRepository {

    override fun getFees(status: String?): Flow<PagingData<FeeItem>> {
        // pageSize is never sent in the request, so the server decides how many items each page
        // holds.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FeesPagingSource(
                    apiService = apiService,
                    status = status,
                    endpointProvider = endpointProvider
                )
            }
        ).flow
    }
}
