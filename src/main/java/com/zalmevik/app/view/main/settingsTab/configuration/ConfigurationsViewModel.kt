package com.zalmevik.app.view.main.settingsTab.configuration

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for managing user configurations and notification settings.
 *
 * Handles loading, updating, and error states for push and email notification
 * preferences. Maintains separate loading states for push and email toggles
 * to provide granular user feedback during operations.
 *
 * @property repository Repository for handling configuration data operations
 */
class ConfigurationsViewModel @Inject constructor(
    private val repository: ConfigurationsRepository,
    private val prefs: com.zalmevik.app.db.UserPreferencesDataStore,
) : ViewModel() {
    /**
     * Public setters let the UI flip these toggles directly; they are overwritten when
     * configurations load successfully.
     */
    var pushNotificationEnabled by mutableStateOf(false)
    var emailNotificationEnabled by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
        private set

    private val _configState = MutableStateFlow<UiState<ConfigurationData>>(UiState.Loading)
    val configState: StateFlow<UiState<ConfigurationData>> = _configState.asStateFlow()

    private val _updateState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val updateState: StateFlow<UiState<String>> = _updateState.asStateFlow()

    var isPushUpdating by mutableStateOf(false)
        private set
    var isEmailUpdating by mutableStateOf(false)
        private set

    /**
     * Exposes the biometric authentication preference as a read-only [StateFlow].
     */
    val biometricEnabled = prefs.biometricEnabledFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = false
    )

    init {
        // Load configurations when ViewModel is initialized
        getConfigurations()
    }

    /**
     * Updates the biometric preference in local storage.
     * @param enabled Whether biometric login is to be enabled.
     */
    fun updateBiometricEnabled(enabled: Boolean) {
        // The stored value reaches biometricEnabled only when the preference flow emits again.
        viewModelScope.launch {
            prefs.setBiometricEnabled(enabled)
        }
    }

    /**
     * Fetches user configurations from the repository and updates UI state
     */
    private fun getConfigurations() {
        viewModelScope.launch {
            // Re-emitting Loading lets a repeat fetch show progress even though the initial state
            // is already Loading.
            _configState.value = UiState.Loading
            val response = repository.getConfigurations()
            _configState.value = response

            // Update toggle states when configurations are loaded successfully
            when (response) {
                is UiState.Success -> {
                    // Only an exact value of 1 counts as enabled; 0 or any other number leaves the
                    // toggle off.
                    pushNotificationEnabled = response.data.pushNotificationsAllowed == 1
                    emailNotificationEnabled = response.data.emailNotificationsAllowed == 1
                }

                else -> {}
            }
        }
    }

    /**
     * Updates user configurations on the server based on which toggle was changed
     * @param operationType 1 for push notifications, other values for email notifications
     */
    fun updateConfigurations(operationType: Int) {
        // Any operationType other than 1 is treated as the email toggle.
        viewModelScope.launch {
            // Set appropriate loading state based on which toggle is being updated
            if (operationType == 1) isPushUpdating = true else isEmailUpdating = true

            // The request carries the current value of both toggles, so the UI flips the changed
            // toggle before calling this. A failed update does not reset either toggle here.
            _updateState.value = UiState.Loading

            // Create request with current toggle states cast to integers (1 for on, 0 for off)
            val request = ConfigurationRequest(
                push_notifications_allowed = if (pushNotificationEnabled) 1 else 0,
                email_notifications_allowed = if (emailNotificationEnabled) 1 else 0
            )

            // The matching updating flag is cleared only after this call returns.
            _updateState.value = repository.updateConfigurations(request)

            // Reset appropriate loading state after operation completes
            if (operationType == 1) isPushUpdating = false else isEmailUpdating = false
        }
    }

    /**
     * Clears the update state back to Idle, typically used after showing feedback
     */
    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }
}
