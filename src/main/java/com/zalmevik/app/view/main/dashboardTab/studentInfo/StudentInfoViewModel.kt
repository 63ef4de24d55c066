/*
 * Loads one student's details into an observable state, once on creation and again on each later
 * call. getStudentInfo cancels any earlier fetch, publishes Loading, then publishes the UiState
 * the repository returns, so studentState moves from Idle to Loading to Success or Error.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepository
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData
import jakarta.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StudentInfoViewModel @Inject constructor(
    private val repository: StudentInfoRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Student ID from the saved state, empty if absent
    private val studentId: String = savedStateHandle["studentId"] ?: ""

    private val _studentState = MutableStateFlow<UiState<StudentInfoData>>(UiState.Idle)
    val studentState: StateFlow<UiState<StudentInfoData>> = _studentState.asStateFlow()

    /**
     * Kept so a new request can cancel the previous one; otherwise a slower, older response could
     * overwrite a newer result.
     */
    private var fetchJob: Job? = null

    init {
        getStudentInfo()
    }

    /**
     * With no argument it reloads the student whose ID came from the saved state.
     */
    fun getStudentInfo(id: String = studentId) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            _studentState.value = UiState.Loading
            _studentState.value = repository.getStudentInfo(id)
        }
    }

}
