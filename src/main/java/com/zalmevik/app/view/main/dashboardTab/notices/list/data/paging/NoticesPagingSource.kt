/*
 * Feeds Paging 3 with announcements, one numbered page at a time. Each load posts a NoticesRequest
 * for the requested page to the announcements endpoint and logs the pagination details. A
 * successful body becomes a Page whose keys are the neighbouring page numbers. An unsuccessful
 * reply or a thrown exception becomes LoadResult.Error. getRefreshKey recovers a page number from
 * the page nearest the anchor.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.request.NoticesRequest
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

class NoticesPagingSource(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : PagingSource<Int, NoticeItem>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, NoticeItem> {

        return try {

            // A null key means the initial load, which starts at page 1; keys are 1-based page
            // numbers.
            val page = params.key ?: 1

            Log.e("Paging", "========================")
            Log.e("Paging", "Request Page = $page")

            val endpoint =
                endpointProvider.announcements()

            val response =
                apiService.getAnnouncements(
                    endpoint,
                    NoticesRequest(page = page)
                )

            val body = response.body()

            Log.e("Paging", "Response Successful = ${response.isSuccessful}")
            Log.e("Paging", "Response Page = ${body?.data?.pagination?.current_page}")
            Log.e("Paging", "Total Pages = ${body?.data?.pagination?.total_pages}")
            Log.e("Paging", "Total Records = ${body?.data?.pagination?.total_records}")

            // The lines below use body without ?. because success == true can only hold when body
            // is non-null.
            if (response.isSuccessful && body?.success == true) {

                val notices =
                    body.data?.announcements ?: emptyList()

                Log.e("Paging", "Items Count = ${notices.size}")

                if (notices.isNotEmpty()) {
                    Log.e("Paging", "First Item = ${notices.first().unique_id}")
                    Log.e("Paging", "Last Item = ${notices.last().unique_id}")
                }

                val currentPage = body.data?.pagination?.current_page

                // Missing pagination counts as a single page, so no next key is produced.
                val totalPages =
                    body.data?.pagination?.total_pages ?: 1


                Log.d(
                    "Paging",
                    "type=${params.javaClass.simpleName}, key=${params.key}, loadSize=${params.loadSize}"
                )

                LoadResult.Page(
                    data = notices,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (page < totalPages && notices.isNotEmpty()) {
                        page + 1
                    } else null
                )

            } else {
                // A non-2xx status or a success flag other than true becomes an error carrying the
                // server message.
                LoadResult.Error(
                    Exception(
                        body?.message ?: "Something went wrong"
                    )
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NoticeItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // Prefers the anchor page's prevKey + 1 and falls back to nextKey - 1; for example,
            // prevKey 2 gives page 3. With no anchor it returns null, so the refresh restarts at
            // page 1.
            closestPage?.prevKey?.plus(1)
                ?: closestPage?.nextKey?.minus(1)
        }
    }
}
