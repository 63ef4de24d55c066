/*
 * Declares a paged lookup of students, narrowed by optional search text, grade, section and group
 * filters.
 */
package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.paging.PagingData

import com.zalmevik.app.view.main.dashboardTab.students.data.Student

import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    fun getChats(
        search: String?,
        gradeId: String?,
        sectionId: String?,
        groupId: String?
    ): Flow<PagingData<Student>>
}
