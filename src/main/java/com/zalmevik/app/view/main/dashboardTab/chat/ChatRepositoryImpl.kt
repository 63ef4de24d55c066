/*
 * Backs ChatRepository with Jetpack Paging: collecting the returned flow resolves the students
 * endpoint and builds a Pager that loads pages from StudentPagingSource with the given filters.
 */
package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.zalmevik.app.core.EndpointProvider
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.view.main.dashboardTab.students.data.Student
import com.zalmevik.app.view.main.dashboardTab.students.data.StudentPagingSource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class ChatRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
) : ChatRepository {

    /**
     * The flow builder delays the endpoint lookup and Pager creation until collection, so each
     * collector gets its own Pager.
     */
    override fun getChats(search: String?, gradeId: String?, sectionId: String?, groupId: String?): Flow<PagingData<Student>> = flow {
        val endPoint = endpointProvider.students()
        // Each new StudentPagingSource, such as one built after invalidation, reuses the same
        // endpoint and filters; pages hold 10 items.
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 10, enablePlaceholders = false),
                pagingSourceFactory = {
                    StudentPagingSource(
                        apiService = apiService,
                        endpoint = endPoint,
                        search = search,
                        gradeId = gradeId,
                        sectionId = sectionId,
                        groupId = groupId
                    )
                }
            ).flow
        )
    }
}
