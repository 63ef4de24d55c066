/*
 * Keeps the dashboard screen's state: creation launches a role lookup into Compose state and a
 * repository fetch whose result replaces the Loading value of a StateFlow. Callers may refetch or
 * reset the flow to Idle.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardResponse
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashBoardViewModel @Inject constructor(
    private val repository: DashboardRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {

    private val _dashboardState = MutableStateFlow<UiState<DashboardResponse>>(UiState.Loading)
    val dashboardState: StateFlow<UiState<DashboardResponse>> = _dashboardState.asStateFlow()

    /**
     * Stays false until the session lookup coroutine finishes, so the first frames may show the
     * non-teacher view.
     */
    var isTeacher by mutableStateOf(false)
        private set

    init {
        getUserRole()
        getDashboard()
    }

    private fun getUserRole() {
        viewModelScope.launch {
            isTeacher = sessionManager.isTeacher()
        }
    }

    fun getDashboard() {
        viewModelScope.launch {
            // Set again on each call so a refetch after Idle or an earlier result shows progress
            // first.
            _dashboardState.value = UiState.Loading
            val result = repository.getDashboard()
            _dashboardState.value = result
        }
    }

    fun clearDashboardState() {
        // Idle differs from the initial Loading, so observers can tell a cleared state from one
        // awaiting data.
        _dashboardState.value = UiState.Idle
    }
}
