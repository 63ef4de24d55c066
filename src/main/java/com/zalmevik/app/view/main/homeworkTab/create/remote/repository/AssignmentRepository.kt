/*
 * Declares a suspending lookup of assignment items, filtered by optional search text, date and
 * grade, returned as a UiState.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem

interface AssignmentRepository {
    suspend fun getAssignments(
        search: String?,
        date: String?,
        gradeId: String?
    ): UiState<List<AssignmentItem>>
}
