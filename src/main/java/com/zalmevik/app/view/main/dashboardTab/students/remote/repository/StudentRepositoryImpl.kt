/*
 * Builds the paged student list. Each collection of the returned flow resolves the students
 * endpoint, then relays a Pager whose factory makes a new StudentPagingSource with that endpoint
 * and the same filter values.
 */
package com.zalmevik.app.view.main.dashboardTab.students.remote.repository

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
class StudentRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val endpointProvider: EndpointProvider
): StudentRepository {

    override fun getStudents(
        search: String?,
        gradeId: String?,
        sectionId: String?,
        groupId: String?
    ): Flow<PagingData<Student>> = flow {
        // Runs inside the cold flow, so the endpoint is looked up once per collection, not when
        // getStudents is called.
        val endpoint = endpointProvider.students()
        // Ten items per page; without placeholders the list holds only items already loaded.
        val config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        )
        // The factory runs again on each invalidation with the captured filters, so changing
        // filters takes a new getStudents call.
        emitAll(Pager(
            config = config,
            pagingSourceFactory = {
                StudentPagingSource(
                    apiService = apiService,
                    endpoint = endpoint,
                    search = search,
                    gradeId = gradeId,
                    sectionId = sectionId,
                    groupId = groupId
                )
            }
        ).flow)
    }

}
