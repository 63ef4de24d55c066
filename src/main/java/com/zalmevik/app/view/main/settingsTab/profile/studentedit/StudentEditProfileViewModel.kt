/*
 * Holds the student profile edit form as Compose state, fills it from the repository when the view
 * model is created, and sends edits back. Construction runs getProfile, which publishes the fetch
 * result on profileState and, on success, copies each field into the form with nulls turned into
 * empty strings. updateProfile first validates every field and sets a per-field error message, and
 * it only sends the request when every error is null. Its outcome is published on updateState,
 * which clearUpdateState puts back to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StudentEditProfileViewModel @Inject constructor(
    private val repository: StudentEditProfileRepository
) : ViewModel() {

    // Form fields (input state)
    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var dob by mutableStateOf("")
    var gender by mutableStateOf("")
    var bloodGroup by mutableStateOf("")
    var religion by mutableStateOf("")
    var caste by mutableStateOf("")

    // Validation state
    var firstNameError by mutableStateOf<String?>(null)
    var lastNameError by mutableStateOf<String?>(null)
    var dobError by mutableStateOf<String?>(null)
    var genderError by mutableStateOf<String?>(null)
    var bloodGroupError by mutableStateOf<String?>(null)
    var religionError by mutableStateOf<String?>(null)
    var casteError by mutableStateOf<String?>(null)

    // Loading and update progress state
    var isLoading by mutableStateOf(false)
        private set

    var isUpdating by mutableStateOf(false)
        private set

    // Update UI state
    private val _updateState =
        MutableStateFlow<UiState<String>>(UiState.Idle)
    val updateState = _updateState.asStateFlow()
    /**
     * Returns updateState to Idle, so a collector no longer sees the previous update outcome.
     */
    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }

    // Profile fetch UI state
    private val _profileState =
        MutableStateFlow<UiState<StudentProfileData>>(UiState.Loading)
    val profileState = _profileState.asStateFlow()

    init {
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch {

            _profileState.value = UiState.Loading

            val result = repository.getStudentProfile()

            // The whole result is published before any field is copied, so on a non-success result
            // the form keeps its empty defaults.
            _profileState.value = result

            if (result is UiState.Success) {
                val data = result.data

                firstName = data.firstname ?: ""
                lastName = data.lastname ?: ""
                dob = data.dob ?: ""
                gender = data.gender ?: ""
                bloodGroup = data.bloodGroup ?: ""
                religion = data.religion ?: ""
                caste = data.caste ?: ""
            }
        }
    }

    /**
     * All seven fields are checked before the results are combined, so every error message is
     * refreshed in one pass instead of stopping at the first failure. A null error means that
     * field passed.
     */
    private fun validateForm(): Boolean {

        firstNameError = validateRequired(firstName, "First name")
        lastNameError = validateRequired(lastName, "Last name")
        dobError = validateRequired(dob, "DOB")
        genderError = validateRequired(gender, "Gender")
        bloodGroupError = validateRequired(bloodGroup, "Blood group")
        religionError = validateRequired(religion, "Religion")
        casteError = validateRequired(caste, "Caste")

        return listOf(
            firstNameError,
            lastNameError,
            dobError,
            genderError,
            bloodGroupError,
            religionError,
            casteError
        ).all { it == null }
    }

    fun updateProfile() {

        // Validation runs before the coroutine is launched, so an invalid form never changes
        // isUpdating or updateState.
        if (!validateForm()) return

        viewModelScope.launch {

            isUpdating = true
            _updateState.value = UiState.Loading

            // Matching ignores case, so "Female" becomes "2". Any text other than the three listed
            // values is sent as an empty string.
            val genderCode = when (gender.lowercase()) {
                "male" -> "1"
                "female" -> "2"
                "other" -> "3"
                else -> ""
            }

            val request = UpdateStudentProfileRequest(
                firstname = firstName,
                lastname = lastName,
                dob = dob,
                gender = genderCode,
                blood_group = bloodGroup,
                religion = religion,
                caste = caste
            )

            // The repository's UiState is published as it is, replacing Loading with whatever
            // state the call returns.
            _updateState.value = repository.updateStudentProfile(request)

            // Cleared only after the result has been published to updateState.
            isUpdating = false
        }
    }
}
