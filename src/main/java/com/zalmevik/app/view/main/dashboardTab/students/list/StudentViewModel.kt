package com.zalmevik.app.view.main.dashboardTab.students.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalmevik.app.view.main.dashboardTab.students.data.Student
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepository

import jakarta.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

class StudentViewModel @Inject constructor(
    private val repository: StudentRepository,
) : ViewModel() {

    var search by mutableStateOf("")
        private set

    var isPullRefreshing by mutableStateOf(false)
        private set

    var isSearching by mutableStateOf(false)
        private set

    var selectedGrade by mutableStateOf<String?>(null)
        private set
    var selectedSection by mutableStateOf<String?>(null)
        private set
    var selectedGroup by mutableStateOf<String?>(null)
        private set

    private val queryFlow = MutableStateFlow(
        StudentFilterQuery()
    )

    /**
     * Updates must pause for 500 ms before a query reaches the repository. flatMapLatest drops the
     * previous paging stream, and cachedIn keeps loaded pages for collectors within
     * viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val students: Flow<PagingData<Student>> =
        queryFlow
            .debounce(500)
            .flatMapLatest { query ->
                // The debounced query now loads, and the list's refresh state shows that load. The
                // flag is cleared here because a fast reply can pass Loading between two frames,
                // and the screen, waiting to see the refresh change, would keep it set for good.
                isSearching = false
                repository.getStudents(
                    search = query.search,
                    gradeId = query.gradeId,
                    sectionId = query.sectionId,
                    groupId = query.groupId
                )
            }
            .cachedIn(viewModelScope)

    fun onPullRefresh() {
        isPullRefreshing = true
    }

    fun stopPullRefresh() {
        isPullRefreshing = false
    }

    fun stopSearching() {
        isSearching = false
    }

    // ---------- FILTER COUNT ----------
    fun getFilterCount(): Int =
        listOf(selectedGrade, selectedSection, selectedGroup)
            .count { !it.isNullOrEmpty() }

    // ---------- UPDATE SEARCH ----------
    fun onSearchChange(value: String) {
        search = value
        // This stays true until the debounced query starts loading (or stopSearching is called).
        isSearching = true
        updateQuery()
    }


    // ---------- UPDATE FILTERS ----------
    fun updateFilters(
        grade: String?,
        section: String?,
        group: String?
    ) {
        selectedGrade = grade
        selectedSection = section
        selectedGroup = group
        isSearching = true
        updateQuery()
    }

    // ---------- RESET ----------
    fun resetFilters() {
        // Unlike the other updates, this leaves isSearching unchanged.
        selectedGrade = null
        selectedSection = null
        selectedGroup = null
        updateQuery()
    }

    // ---------- INTERNAL QUERY UPDATE ----------
    private fun updateQuery() {
        // An empty search becomes null, so clearing the text matches the initial query. An equal
        // query is not re-emitted, so no reload follows, and nothing would clear isSearching.
        val query = StudentFilterQuery(
            search = search.ifEmpty { null },
            gradeId = selectedGrade,
            sectionId = selectedSection,
            groupId = selectedGroup
        )
        if (query == queryFlow.value) isSearching = false
        queryFlow.value = query
    }


}
