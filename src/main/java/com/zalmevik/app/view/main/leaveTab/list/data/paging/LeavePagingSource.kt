/*
 * Loads leave items one page at a time for the Paging library by calling the supplied suspend
 * function with a page number starting at 1. A page is built only when the HTTP call succeeds and
 * its body reports success. Any other response, or any thrown exception, becomes an error result
 * instead.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveResponse
import retrofit2.Response

class LeavePagingSource(
    private val apiCall: suspend (page: Int) -> Response<LeaveResponse>
) : PagingSource<Int, LeaveItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaveItem> {
        return try {
            // A null key marks the first load, which starts at page 1.
            val page = params.key ?: 1
            val response = apiCall(page)

            if (response.isSuccessful && response.body()?.success == true) {
                val data = response.body()?.data?.leaves.orEmpty()

                val currentPage = response.body()?.data?.pagination?.current_page ?: 1
                // If the pagination block is missing, both values default to 1, so nextKey is null
                // and paging stops. Example: current_page 2 of total_pages 3 gives nextKey 3,
                // taken from the requested page plus one.
                val totalPages = response.body()?.data?.pagination?.total_pages ?: 1

                LoadResult.Page(
                    data = data,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (currentPage < totalPages) page + 1 else null
                )
            } else {
                LoadResult.Error(
                    Exception(response.body()?.message ?: "Something went wrong")
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LeaveItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Recovers the key of the page nearest the anchor. A prevKey of 2 gives 3; if prevKey
            // is null, a nextKey of 4 also gives 3.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
