/*
 * Contract for fetching teachers by optional search text, with the list wrapped in UiState.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher

interface TeacherRepository {

    suspend fun getTeachers(search: String?): UiState<List<Teacher>>
}
