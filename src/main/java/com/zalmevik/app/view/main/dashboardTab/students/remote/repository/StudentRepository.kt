package com.zalmevik.app.view.main.dashboardTab.students.remote.repository

import androidx.paging.PagingData
import com.zalmevik.app.view.main.dashboardTab.students.data.Student
import kotlinx.coroutines.flow.Flow

/**
 * Filters are fixed for each returned flow; changing search or filters needs another call.
 */
interface StudentRepository {
    /**
     * Retrieve students with optional search and filter parameters.
     * Will use PagingData for efficient loading of large lists of students.
     */
    fun getStudents(search: String?, gradeId: String?, sectionId: String?, groupId: String?): Flow<PagingData<Student>>
}
