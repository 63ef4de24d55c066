/*
 * Holds the delete-account form. password and passwordError are Compose state backing the input
 * field, and deleteState is a flow the screen collects. deleteAccount moves the flow to Loading,
 * then to whatever the repository returns. clearDeleteState resets it to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.delete

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val repository: DeleteAccountRepository
) : ViewModel() {

    var password by mutableStateOf("")
    var passwordError by mutableStateOf<String?>(null)

    private val _deleteState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val deleteState: StateFlow<UiState<String>> = _deleteState.asStateFlow()

    fun deleteAccount() {
        viewModelScope.launch {
            _deleteState.value = UiState.Loading
            // Trimmed, so spaces typed around the password are not sent to the server.
            _deleteState.value = repository.deleteAccount(password.trim())
        }
    }

    fun clearDeleteState() {
        _deleteState.value = UiState.Idle
    }
}
