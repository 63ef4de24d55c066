/*
 * Supplies notices as a Paging 3 stream whose pages come from NoticesPagingSource over the API
 * service.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.paging.NoticesPagingSource
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class NoticesRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : NoticesRepository {

    override fun getAnnouncements(): Flow<PagingData<NoticeItem>> {
        // Pages hold 10 items, first load included, and the next page loads when 3 unseen items
        // remain. The factory builds a fresh source for each new load generation, since a
        // PagingSource can't be reused.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                NoticesPagingSource(apiService, endpointProvider)
            }
        ).flow
    }
}
