/*
 * Keeps a teacher's editable profile fields and their error messages as Compose state, fills them
 * from the repository when the view model is created, and sends them back as an update request.
 * Creation starts getProfile, which publishes its result on profileState and copies the data into
 * the fields only on success. updateProfile runs validate first and launches the request only when
 * every field passes. The update result goes out on updateState until clearUpdateState sets it
 * back to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.convertUiDateToApi
import com.zalmevik.app.utils.validation.validateMobile
import com.zalmevik.app.utils.validation.validateName
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.response.ProfileData
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeacherEditProfileViewModel  @Inject constructor(
    private val repository: EditProfileRepository,
) : ViewModel() {


    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var mobile by mutableStateOf("")
    var emergencyContact by mutableStateOf("")

    var qualification by mutableStateOf("")

    var dob by mutableStateOf("")
    var bloodGroup by mutableStateOf("")

    /**
     * Holds a numeric code as text ("1", "2" or "3"), not a label; getProfile writes the code and
     * updateProfile parses it back to an Int.
     */
    var gender by mutableStateOf("")
    var religion by mutableStateOf("")

    var fatherName by mutableStateOf("")
    var address by mutableStateOf("")


    // ---------- Errors ----------
    var firstNameError by mutableStateOf<String?>(null)
    var lastNameError by mutableStateOf<String?>(null)
    var mobileError by mutableStateOf<String?>(null)
    var emergencyContactError by mutableStateOf<String?>(null)
    var qualificationError by mutableStateOf<String?>(null)

    var dobError by mutableStateOf<String?>(null)
    var bloodGroupError by mutableStateOf<String?>(null)


    var genderError by mutableStateOf<String?>(null)

    var religionError by mutableStateOf<String?>(null)
    var fatherNameError by mutableStateOf<String?>(null)
    var addressError by mutableStateOf<String?>(null)

    // ---------- Loading & Profile state ----------
    var isLoading by mutableStateOf(false)
        private set
    /**
     * True only while the update coroutine waits for the repository, then set back to false after
     * the result is stored.
     */
    var isUpdating by mutableStateOf(false)
        private set

    // ---------- Update state ----------
    private val _updateState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val updateState: StateFlow<UiState<String>> = _updateState.asStateFlow()

    /**
     * Starts as Loading, so collectors see a loading state before the coroutine in getProfile has
     * run.
     */
    private val _profileState = MutableStateFlow<UiState<ProfileData>>(UiState.Loading)
    val profileState: StateFlow<UiState<ProfileData>> = _profileState.asStateFlow()

    init {
        getProfile()
    }

    private fun getProfile() {
        viewModelScope.launch {
            _profileState.value = UiState.Loading
            val response = repository.getProfile()
            // Any result is published, but the fields below change only on Success; otherwise they
            // keep their empty defaults.
            _profileState.value = response

            if (response is UiState.Success) {
                val p = response.data

                // Null properties become empty strings, so every field stays a non-null String for
                // editing and validation.
                firstName = p.firstname?:""
                lastName = p.lastname?:""
                mobile = p.mobile?:""
                emergencyContact = p.emergency_contact?:""

                qualification = p.qualification?:""
                dob = p.dob?:""
                bloodGroup = p.blood_group?:""
                religion = p.religion?:""

                fatherName = p.father_name?:""
                address = p.address?:""

                // Exact, case-sensitive match: "Male" gives "1" and "Female" gives "2", while
                // null, "male" or any other value gives "3".
                gender = when (p.gender) {
                    "Male" -> "1"
                    "Female" -> "2"
                    else -> "3"
                }

            }
        }
    }

    // ---------------- VALIDATION ----------------
    private fun validate(): Boolean {

        // Every field is checked on each call with no early exit, so all errors show at once and a
        // field that is now valid has its old error replaced.
        firstNameError = validateName(firstName, "First name")
        lastNameError = validateName(lastName, "Last name")

        mobileError = validateMobile(mobile)
        emergencyContactError = validateMobile(emergencyContact)

        qualificationError = validateRequired(qualification, "Qualification")

        dobError = validateRequired(dob,"DOB")
        bloodGroupError = validateRequired(bloodGroup, "Blood group")

        genderError = validateRequired(gender, "Gender")
        religionError = validateRequired(religion, "Religion")

        fatherNameError = validateRequired(fatherName, "Father name")
        addressError = validateRequired(address, "Address")

        // True only when all eleven error fields are null, so null is the value that means valid.
        return listOf(
            firstNameError,
            lastNameError,
            mobileError,
            emergencyContactError,
            qualificationError,
            dobError,
            bloodGroupError,
            genderError,
            religionError,
            fatherNameError,
            addressError
        ).all { it == null }
    }

    // ---------------- UPDATE ----------------
    fun updateProfile() {

        // A failed check returns before the coroutine starts, so isUpdating and updateState stay
        // as they were.
        if (!validate()) return

        viewModelScope.launch {
            isUpdating = true
            _updateState.value = UiState.Loading

            val request = UpdateTeacherProfileRequest(
                firstname = firstName,
                lastname = lastName,
                mobile = mobile,
                address = address,
                emergency_contact = emergencyContact,
                qualification = qualification,
                blood_group = bloodGroup,
                gender = gender.toIntOrNull(),
                dob = convertUiDateToApi(dob),
                father_name = fatherName,
                religion = religion
            )

            val response = repository.updateProfile(request)

            // The repository's result replaces Loading, and isUpdating is cleared only after that.
            _updateState.value = response

            isUpdating = false
        }
    }

    /**
     * Collectors see Idle again until the next updateProfile call sets Loading.
     */
    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }
}
