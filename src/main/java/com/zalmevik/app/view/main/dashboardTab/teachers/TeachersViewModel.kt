/*
 * Holds the teachers list as a UiState flow for the screen and reloads it on request, with or
 * without a search term. An unfiltered load starts as soon as the view model is created.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepository
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TeachersViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    private val _teachersState = MutableStateFlow<UiState<List<Teacher>>>(UiState.Idle)
    val teachersState: StateFlow<UiState<List<Teacher>>> = _teachersState.asStateFlow()

    private var teachersJob: Job? = null

    init {
        getTeachers()
    }

    fun getTeachers(search: String? = null) {
        // Cancelling the running job first stops an older search, if it is still suspended, from
        // writing its result after a newer one.
        teachersJob?.cancel()
        teachersJob = viewModelScope.launch {
            // Loading replaces the previous list for the length of each fetch; the repository's
            // result, success or failure, is then set as it comes back.
            _teachersState.value = UiState.Loading
            _teachersState.value = repository.getTeachers(search)
        }
    }
}
