/*
 * Holds the state for a homework details screen: getRole reads the teacher flag from the session,
 * stores it, and only then starts the details fetch, so callers must invoke getRole rather than
 * fetching directly. Details and deletion each publish Idle, then Loading, then the repository's
 * result through separate state flows, both keyed by the homeworkId read from saved state.
 */
package com.zalmevik.app.view.main.homeworkTab.info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData
import com.zalmevik.app.view.main.homeworkTab.delete.DeleteHomeworkRepository

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssignmentDetailsViewModel @Inject constructor(
    private val repository: HomeworkDetailsRepository,
    savedStateHandle: SavedStateHandle,
    private val sessionManager: SessionManager,
    private val deleteRepository: DeleteHomeworkRepository
) : ViewModel() {

    /**
     * When the "homeworkId" argument is absent, the empty fallback is still passed unchanged to
     * both the fetch and the delete call.
     */
    private val homeworkId: String = savedStateHandle.get<String>("homeworkId") ?: ""

    /**
     * Compose state, so a composition reading isTeacher updates when getRole sets it; it stays
     * false until that coroutine finishes.
     */
    private val isTeacherState = mutableStateOf(false)

    private fun setTeacher(value: Boolean) {
        isTeacherState.value = value
    }

    fun isTeacher(): Boolean {
        return isTeacherState.value
    }

    private val _uiState = MutableStateFlow<UiState<HomeworkDetailsData>>(UiState.Idle)
    val uiState = _uiState.asStateFlow()

    private val _deleteState = MutableStateFlow<UiState<DeleteAnnouncementResponse>>(UiState.Idle)
    val deleteState = _deleteState.asStateFlow()

    private fun getHomeworkDetails() {
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            val result = repository.getHomeworkDetails(homeworkId)
            _uiState.value = result
        }
    }

    /**
     * Each call launches its own coroutine, and repeated calls are not merged.
     */
    fun deleteHomework() {
        viewModelScope.launch {
            _deleteState.value = UiState.Loading
            val result = deleteRepository.deleteHomework(homeworkId)
            _deleteState.value = result
        }
    }

    /**
     * An in-flight delete still overwrites this Idle value once it completes.
     */
    fun clearDeleteState() {
        _deleteState.value = UiState.Idle
    }

    // Details are only loaded for teachers
    fun getRole() {
        viewModelScope.launch {
            val isTeacher = sessionManager.isTeacher()
            setTeacher(isTeacher)
            if (isTeacher) {
                getHomeworkDetails()
            }
        }
    }

}
