/*
 * Backs an editable parent-profile form: on creation it loads the saved profile, copies it into
 * eight Compose-observable field states, and exposes the load result as profileState. Each field
 * has its own nullable error state, filled by the form check that runs before a save.
 * updateProfile builds a request from the current fields, sends it through the repository, and
 * publishes the outcome in updateState until clearUpdateState resets it to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateMobile
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileResponse
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ParentEditProfileViewModel @Inject constructor(
    private val repository: ParentProfileRepository
) : ViewModel() {

    // Form fields
    var fatherName by mutableStateOf("")
    var motherName by mutableStateOf("")
    var fatherMobile by mutableStateOf("")
    var motherMobile by mutableStateOf("")
    var fatherOccupation by mutableStateOf("")
    var motherOccupation by mutableStateOf("")
    var emergencyContact by mutableStateOf("")
    var address by mutableStateOf("")

    // Error states
    var fatherNameError by mutableStateOf<String?>(null)
    var motherNameError by mutableStateOf<String?>(null)
    var fatherMobileError by mutableStateOf<String?>(null)
    var motherMobileError by mutableStateOf<String?>(null)
    var fatherOccupationError by mutableStateOf<String?>(null)
    var motherOccupationError by mutableStateOf<String?>(null)
    var emergencyContactError by mutableStateOf<String?>(null)
    var addressError by mutableStateOf<String?>(null)

    var isLoading by mutableStateOf(false)
        private set

    var isUpdating by mutableStateOf(false)
        private set

    private val _updateState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val updateState: StateFlow<UiState<String>> = _updateState.asStateFlow()

    /**
     * Starts as Loading rather than Idle, so observers see a loading state even before the init
     * coroutine runs.
     */
    private val _profileState = MutableStateFlow<UiState<ParentProfileResponse>>(UiState.Loading)
    val profileState: StateFlow<UiState<ParentProfileResponse>> = _profileState.asStateFlow()

    init {
        getProfile()
    }

    /**
     * Runs once from init. On success each field is copied, and a null profile or null field
     * becomes an empty string. On any other result the fields keep their current values, empty at
     * start.
     */
    private fun getProfile() {
        viewModelScope.launch {
            _profileState.value = UiState.Loading
            val result = repository.getParentProfiles()
            _profileState.value = result

            // Prefill fields if success
            if (result is UiState.Success) {
                val data = result.data.parentProfile
                fatherName = data?.fatherName ?: ""
                fatherMobile = data?.fatherMobile ?: ""
                address = data?.address ?: ""
                emergencyContact = data?.emergencyContact ?: ""
                motherName = data?.motherName ?: ""
                motherMobile = data?.motherMobile ?: ""
                fatherOccupation = data?.fatherOccupation ?: ""
                motherOccupation = data?.motherOccupation ?: ""
            }
        }
    }

    /**
     * Every error field is written before anything is returned, so all messages appear together
     * instead of stopping at the first failure. Mother mobile and emergency contact are optional:
     * when empty, validateMobile is skipped and their error is null.
     */
    private fun validateForm(): Boolean {
        fatherNameError = validateRequired(fatherName, "Father name")
        motherNameError = validateRequired(motherName, "Mother name")
        fatherMobileError = validateMobile(fatherMobile)
        motherMobileError = if (motherMobile.isNotEmpty()) validateMobile(motherMobile) else null
        fatherOccupationError = validateRequired(fatherOccupation, "Father occupation")
        motherOccupationError = validateRequired(motherOccupation, "Mother occupation")
        emergencyContactError = if (emergencyContact.isNotEmpty()) validateMobile(emergencyContact) else null
        addressError = validateRequired(address, "Address")

        // True only when all eight errors are null. For example, one bad father mobile alone makes
        // this false.
        return listOf(
            fatherNameError,
            motherNameError,
            fatherMobileError,
            motherMobileError,
            fatherOccupationError,
            motherOccupationError,
            emergencyContactError,
            addressError
        ).all { it == null }
    }

    /**
     * Validation runs synchronously before any coroutine starts. An invalid form returns without
     * touching updateState or isUpdating.
     */
    fun updateProfile() {
        val isValid = validateForm()
        if (!isValid) return

        viewModelScope.launch {
            isUpdating = true
            _updateState.value = UiState.Loading

            // Optional fields left blank are sent as empty strings.
            val request = UpdateParentProfileRequest(
                father_name = fatherName,
                father_mobile = fatherMobile,
                mother_name = motherName,
                mother_mobile = motherMobile,
                address = address,
                father_occupation = fatherOccupation,
                mother_occupation = motherOccupation,
                emergency_contact = emergencyContact
            )

            // Whatever UiState the repository returns is published as is; isUpdating is cleared
            // only after the suspending call returns.
            _updateState.value = repository.updateParentProfile(request)
            isUpdating = false
        }
    }

    /**
     * Sets the update result back to Idle; a later updateProfile sets it to Loading again.
     */
    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }
}
