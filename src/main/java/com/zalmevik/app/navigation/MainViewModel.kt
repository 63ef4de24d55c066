/*
 * Holds main-screen state as Compose state: the user's teacher role and whether the
 * session-expired dialog shows. Init launches two coroutines in viewModelScope; one reads the role
 * once from SessionManager, and the other collects expiry events and raises the dialog flag on
 * each one. logout clears the flag only after TokenManager.logout returns.
 */
package com.zalmevik.app.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.domain.GlobalEventManager
import com.zalmevik.app.session.SessionExpiredManager
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
  private val tokenManager: TokenManager, private val sessionManager: SessionManager,
  sessionExpiredManager: SessionExpiredManager,
  globalEventManager: GlobalEventManager,
) : ViewModel() {

  var isTeacher by mutableStateOf(false)
    private set

  var showSessionExpiredDialog by mutableStateOf(false)
    internal set

  init {
    getRole()
    observeSessionExpired(sessionExpiredManager)
  }

  private fun observeSessionExpired(
    sessionExpiredManager: SessionExpiredManager,
  ) {
    viewModelScope.launch {
      sessionExpiredManager.sessionExpired.collect {
        // The collector runs until the ViewModel is cleared, so each later expiry event sets the
        // flag true again, even if it is already set.
        showSessionExpiredDialog = true
      }
    }
  }

  fun logout() {
    viewModelScope.launch {
      tokenManager.logout()
      showSessionExpiredDialog = false
    }
  }

  private fun getRole() {
    viewModelScope.launch {
      val role = sessionManager.isTeacher()
      isTeacher = role
    }
  }
}
