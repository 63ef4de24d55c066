/*
 * Builds paged flows of leave items by wrapping a Pager around LeavePagingSource and choosing the
 * endpoint and API call from the session role. Each method returns a cold flow, so the endpoint is
 * resolved only when the flow is collected. The flow then re-emits every PagingData that the Pager
 * produces. Pages hold 10 items with no placeholders. Each request body carries the page number
 * and the optional status filter.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.leaveTab.list.data.paging.LeavePagingSource
import com.zalmevik.app.view.main.leaveTab.list.data.remote.request.LeaveRequest
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class LeaveRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val routeProvider: EndpointProvider,
    private val sessionManager: SessionManager
) : LeaveRepository {

    override fun getStudentLeaves(status: String?): Flow<PagingData<LeaveItem>> = flow {

        // The endpoint is read once per collection. The same value is reused for every page and
        // for each new paging source created after a refresh.
        val endpoint: String = routeProvider.studentLeaves()

        val pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                LeavePagingSource { page ->
                    apiService.getStudentLeaves(
                        studentLeavesUrl = endpoint,
                        leaveRequest = LeaveRequest(page = page, status = status)
                    )
                }
            }
        ).flow

        // emitAll keeps the outer flow active for as long as the Pager's flow keeps emitting.
        emitAll(pagingFlow)
    }

    override fun getMyLeaves(status: String?): Flow<PagingData<LeaveItem>> = flow {

        // Teachers get the teacher route, and every other session gets the parent route.
        val endpoint: String = if (sessionManager.isTeacher()) {
            routeProvider.teacherLeaves()
        } else {
            routeProvider.parentLeaves()
        }

        val pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                LeavePagingSource { page ->
                    val body = LeaveRequest(page = page, status = status)
                    // The role is checked again on each page load, separately from the endpoint
                    // chosen above. This means the URL and the API method are picked at different
                    // moments.
                    if (!sessionManager.isTeacher()) {
                        apiService.getParentLeaves(
                            parentLeavesUrl = endpoint,
                            leaveRequest = body
                        )
                    } else {
                        apiService.getTeacherLeaves(
                            teacherLeavesUrl = endpoint,
                            leaveRequest = body
                        )
                    }

                }
            }
        ).flow

        emitAll(pagingFlow)
    }
}
