/*
 * Loads fee items from the remote API one numbered page at a time for the Paging library,
 * optionally filtered by status. load turns each response into a page with neighbouring keys, or
 * into an error, and getRefreshKey picks the page to reload.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.request.FeesRequest
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem

class FeesPagingSource(
    private val apiService: ApiService,
    private val status: String?,
    private val endpointProvider: EndpointProvider
) : PagingSource<Int, FeeItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeeItem> {
        return try {
            // A null key marks the first load, so paging begins at page 1.
            val currentPage = params.key ?: 1

            val endpoint = endpointProvider.fees()
            val request = FeesRequest(page = currentPage, status = status)
            val response = apiService.getFees(endpoint, request)

            val body = response.body()

            if (response.isSuccessful && body?.success == true) {
                val fees = body.data?.fees ?: emptyList()
                val pagination = body.data?.pagination

                // Missing pagination counts as page 1 of 1, which ends paging; with current_page 2
                // of 3, nextKey becomes 3.
                val loadedPage = pagination?.current_page ?: 1
                val totalPages = pagination?.total_pages ?: 1

                LoadResult.Page(
                    data = fees,
                    prevKey = if (currentPage == 1) null else currentPage - 1,
                    nextKey = if (loadedPage < totalPages)
                        currentPage + 1 else null
                )
            } else {
                LoadResult.Error(Exception(body?.message ?: "Something went wrong"))
            }
        } catch (e: Exception) {
            // Network or parsing exceptions become an error result instead of escaping the pager.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FeeItem>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key, so a prevKey of 2 gives 3; the first page has no
            // prevKey, so nextKey minus 1 is used.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
