/*
 * Declares suspending fetches for the four lookup lists, each returning a UiState of items rather
 * than the raw response.
 */
package com.zalmevik.app.view.main.lookup.reposiory

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.lookup.LookupItem

interface LookupRepository {
    suspend fun getGrades(): UiState<List<LookupItem>>
    suspend fun getSections(): UiState<List<LookupItem>>
    suspend fun getGroups(): UiState<List<LookupItem>>
    suspend fun getSubjects(): UiState<List<LookupItem>>
}
