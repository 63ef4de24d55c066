/*
 * Backs a leave-details screen: it reads the leave id from the navigation arguments, then loads,
 * deletes or changes the status of that leave through three repositories. Each action publishes
 * Loading and then the repository's UiState result on its own StateFlow, so the screen observes
 * them separately. Delete and status results stay set until clearDeleteState or clearStatusState
 * resets them to Idle. Details are not fetched on creation; the screen must call loadLeaveDetails.
 */
package com.zalmevik.app.view.main.leaveTab.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.LeaveStatusRepository
import com.zalmevik.app.view.main.leaveTab.delete.DeleteLeaveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LeaveDetailsViewModel @Inject constructor(
    private val repository: LeaveDetailsRepository,
     savedStateHandle: SavedStateHandle,
    private val deleteLeaveRepository: DeleteLeaveRepository,
    private val leaveStatusRepository: LeaveStatusRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Falls back to an empty string when the "leaveId" argument is missing, which makes
     * loadLeaveDetails do nothing.
     */
    private val leaveId: String = savedStateHandle["leaveId"] ?: ""

    private val _uiState = MutableStateFlow<UiState<LeaveDetailsData>>(UiState.Idle)
    val uiState: StateFlow<UiState<LeaveDetailsData>> = _uiState.asStateFlow()

    private val _deleteState = MutableStateFlow<UiState<DeleteAnnouncementResponse>>(UiState.Idle)
    val deleteState: StateFlow<UiState<DeleteAnnouncementResponse>> = _deleteState.asStateFlow()

    private val _statusState = MutableStateFlow<UiState<DeleteAnnouncementResponse>>(UiState.Idle)
    val statusState: StateFlow<UiState<DeleteAnnouncementResponse>> = _statusState.asStateFlow()

    /**
     * Starts false and is set asynchronously by getRole, so early reads can see false even for a
     * teacher.
     */
    var isTeacher by mutableStateOf(false)
        private set

    init {
         getRole()

    }
    fun loadLeaveDetails( ) {
        if (leaveId.isEmpty()) return
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            _uiState.value = repository.getLeaveDetails(leaveId)
        }
    }

    fun deleteLeave( ) {
         viewModelScope.launch {
            _deleteState.value = UiState.Loading

            val response = deleteLeaveRepository.deleteLeave(leaveId)
            _deleteState.value = response
        }
    }


    /**
     * Acts on the leaveId passed in, not the saved one, so it can update any leave.
     */
    fun updateLeaveStatus(status: String ,leaveId: String) {

        viewModelScope.launch {
            _statusState.value = UiState.Loading
            val response = leaveStatusRepository.updateLeaveStatus(leaveId, status)
            _statusState.value = response
        }
    }

    /**
     * Resetting to Idle lets the screen treat the next result as new rather than re-handling an
     * old one.
     */
    fun clearDeleteState() {
        _deleteState.value = UiState.Idle
    }

    fun clearStatusState() {
        _statusState.value = UiState.Idle
    }

    private fun getRole(){
        viewModelScope.launch {
            isTeacher = sessionManager.isTeacher()
        }
    }

}
