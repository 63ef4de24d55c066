/*
 * Supplies the Paging library with students one page at a time, keyed by a 1-based page number.
 * Each load sends the fixed filters plus the page to apiService.getStudents and turns a successful
 * body into a Page with neighbour keys.
 */
package com.zalmevik.app.view.main.dashboardTab.students.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.students.remote.request.StudentListRequest

class StudentPagingSource(
    private val apiService: ApiService,
    private val endpoint : String,
    private val search: String?,
    private val gradeId: String?,
    private val sectionId: String?,
    private val groupId: String?
) : PagingSource<Int, Student>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Student> {
        return try {
            // A null key, as on first load, starts at page 1.
            val page = params.key ?: 1
            val request = StudentListRequest(
                page = page,
                search = search,
                grade_id = gradeId,
                section_id = sectionId,
                group_id = groupId
            )

            val response = apiService.getStudents(endpoint, request)

            // Both HTTP success and the body's own success flag are required; otherwise an Error
            // is returned.
            if (response.isSuccessful && response.body()?.success == true) {
                val students = response.body()?.data?.students ?: emptyList()
                val currentPage = response.body()?.data?.pagination?.current_page ?: 1
                val totalPages = response.body()?.data?.pagination?.total_pages ?: 1

                // For example, current_page 2 of total_pages 3 gives nextKey 3, while 3 of 3 gives
                // null. Missing counters default to 1, which ends paging.
                LoadResult.Page(
                    data = students,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (currentPage < totalPages) page + 1 else null
                )
            } else {
                LoadResult.Error(Exception(response.body()?.message ?: "Something went wrong"))
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Student>): Int? {
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Reloads the page nearest the anchor: prevKey 2 gives 3, or else nextKey 4 gives 3.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
