/*
 * Drives a homework list screen. Search text, date and grade filters live in Compose state, and
 * each change to them calls getAssignments, which cancels any running fetch and starts a new one.
 * Each result goes to assignmentState, and a success also replaces assignments. The teacher flag
 * loads once from the session when the view model is created.
 */
package com.zalmevik.app.view.main.homeworkTab.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepository
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem

import jakarta.inject.Inject

import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssignmentViewModel @Inject constructor(
    private val repository: AssignmentRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    var isTeacher by mutableStateOf(false)
        private set
    var search by mutableStateOf("")
        private set
    /**
     * Starts as today's date in LocalDate.toString form (year-month-day) and goes to the
     * repository as a string.
     */
    var selectedDate by mutableStateOf(LocalDate.now().toString())
        private set
    var selectedGrade by mutableStateOf<String?>(null)
        private set
    private val _assignmentState =
        MutableStateFlow<UiState<List<AssignmentItem>>>(UiState.Loading)
    val assignmentState = _assignmentState.asStateFlow()
    /**
     * Holds the last successful list; a Loading or failure state leaves it unchanged, so it can
     * still be shown.
     */
    var assignments by mutableStateOf<List<AssignmentItem>>(emptyList())
        private set
    var isRefreshing by mutableStateOf(false)
        private set
    /**
     * Only the newest fetch may write results, because each getAssignments call cancels the job
     * held here before starting another.
     */
    private var fetchJob: Job? = null

    init {
        getRole()
    }

    private fun getRole() {
        viewModelScope.launch { isTeacher = sessionManager.isTeacher() }
    }

    fun onSearchChange(value: String) {
        search = value
        getAssignments()
    }

    // Number of filters that currently hold a non-empty value
    fun getFilterCount(): Int =
        listOf(selectedGrade).count { !it.isNullOrEmpty() }

    fun updateDate(value: String?) {
        if (selectedDate == value) return
        // A null date is stored as an empty string, which still goes to the repository.
        selectedDate = value ?: ""
        getAssignments()
    }

    fun updateFilters(grade: String?) {
        selectedGrade = grade
        getAssignments()
    }

    fun resetFilters() {
        selectedGrade = null
        getAssignments()
    }

    fun getAssignments(isPullRefresh: Boolean = false) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            isRefreshing = isPullRefresh
            // A pull refresh keeps the current state on screen and shows only the refresh
            // indicator.
            if (!isPullRefresh)
                _assignmentState.value = UiState.Loading
            // Empty search text is sent as null.
            val searchTerm = search.ifEmpty { null }
            val response =
                repository.getAssignments(searchTerm, selectedDate, selectedGrade)
            _assignmentState.value = response
            if (response is UiState.Success)
                assignments = response.data
            isRefreshing = false
        }
    }
}
