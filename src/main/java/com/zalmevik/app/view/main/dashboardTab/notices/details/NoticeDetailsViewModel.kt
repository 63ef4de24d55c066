/*
 * Backs a notice details screen: getRole asks the session whether the user is a teacher, stores
 * the answer and, only then, loads the details for the id read from saved state. Loading and
 * deleting each publish their progress through a separate StateFlow of UiState, and
 * clearDeleteState sets the delete flow back to Idle.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsData
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepository
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NoticeDetailsViewModel @Inject constructor(
    private val repository: NoticeDetailsRepository,
    savedStateHandle: SavedStateHandle,
    private val deleteRepository: DeleteAnnouncementRepository,
    private val sessionManager: SessionManager
) : ViewModel() {
    // Falls back to an empty id when the argument is missing
    private val announcementId = savedStateHandle.get<String>("announcementId") ?: ""


    /**
     * Starts as Loading, so for a non-teacher it stays Loading, since only getRole triggers the
     * fetch.
     */
    private val _uiState = MutableStateFlow<UiState<NoticeDetailsData>>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays Idle until deleteAnnouncement runs, so the UI can tell "not started" apart from
     * Loading.
     */
    private val _deleteState = MutableStateFlow<UiState<DeleteAnnouncementResponse>>(UiState.Idle)
    val deleteState = _deleteState.asStateFlow()


    /**
     * Compose state rather than a flow; callers read it through isTeacher.
     */
    private val _isTeacherState = mutableStateOf(false)

    private fun setTeacher(Boolean: Boolean) {
        _isTeacherState.value = Boolean
    }

    fun isTeacher(): Boolean {
        return _isTeacherState.value
    }

    private fun getAnnouncementDetails(){
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            // The repository already returns a UiState, so success and error mapping happen there.
            _uiState.value = repository.getAnnouncementDetails(announcementId)
        }
    }


    /**
     * Deletes the id passed in, not the announcementId read from saved state.
     */
    fun deleteAnnouncement(announcementId: String) {
        viewModelScope.launch {
            _deleteState.value = UiState.Loading
            _deleteState.value = deleteRepository.deleteAnnouncement(announcementId)
        }
    }

    // Resets the delete state to idle
    fun clearDeleteState() {
        _deleteState.value = UiState.Idle
    }

    // Details are only loaded for teachers
    fun getRole() {
        viewModelScope.launch {
            // Must be stored before isTeacher is checked, because isTeacher only reads this stored
            // value.
            setTeacher(sessionManager.isTeacher())
            if (isTeacher()) {
                getAnnouncementDetails()
            }
        }
    }
}
