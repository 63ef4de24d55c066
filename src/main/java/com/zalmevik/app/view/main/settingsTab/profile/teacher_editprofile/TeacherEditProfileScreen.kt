/*
 * Shows and edits a teacher's profile as a scrolling form whose field values and error messages
 * all live on the injected view model. Each input writes its new value straight into the view
 * model and re-validates that field at once, so errors track the user's typing. Two collected
 * flows drive the screen: profileState chooses between a loading skeleton and the form, and
 * updateState reports the result of Submit. After a successful update the screen resets
 * updateState before calling onSuccess, and an error is cleared once it has been consumed.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.formatDateForUi
import com.zalmevik.app.utils.validation.validateMobile
import com.zalmevik.app.utils.validation.validateName
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonDropdownField
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.DobInputField
import com.zalmevik.app.view.main.settingsTab.profile.skeleton.EditProfileSkeletonScreen
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * Entry composable; the caller supplies back and success navigation, and Hilt supplies the view
 * model unless one is passed in.
 */
@Composable
fun TeacherEditProfileScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: TeacherEditProfileViewModel = hiltViewModel()
) {
    // Read once here so the IME actions and the Submit button can move or clear focus across all
    // the fields.
    val focusManager = LocalFocusManager.current
    // Collected as Compose state, so any change to the profile load state recomposes the screen
    // and can swap between the skeleton and the form.
    val profileState by viewModel.profileState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()

    // Uses the success value itself as the message text. On success it resets updateState before
    // handing control to the caller, so the state no longer holds the finished result. An error is
    // reset the same way once it has been shown.
    HandleUiState(
        state = updateState,
        successMessage = { it },
        onSuccess = {
            viewModel.clearUpdateState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )
    // Load errors are surfaced by this handler; the form below is still drawn for a failed load,
    // since only Loading hides it.
    HandleUiError(profileState)

    // DatePicker setup
    val datePickerState = rememberDatePickerState()
    // Held with remember rather than saved state, so the dialog's open flag is local to this
    // composition.
    var showDatePicker by remember { mutableStateOf(false) }

    // Dismissing the dialog only closes it and leaves dob unchanged. Only OK writes the date,
    // formatting the picker's selected millis, which are null when no day has been picked. It then
    // re-checks the DOB as required, so its error matches the new text.
    if (showDatePicker) {
        // The picker state sits outside this block, so reopening the dialog starts from the
        // previously selected day.
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.dob = formatDateForUi(datePickerState.selectedDateMillis)
                    viewModel.dobError = validateRequired(viewModel.dob, "DOB")
                    showDatePicker = false
                }) { Text("OK") }
            },
            content = { DatePicker(state = datePickerState) }
        )
    }

    // Children are stacked, so the background image drawn first sits behind both the skeleton and
    // the form.
    Box(modifier = Modifier.fillMaxSize()) {
        // Cropped to fill the whole screen without distortion; it is decorative, hence no content
        // description.
        Image(painter = painterResource(R.drawable.bg_image), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

        // While the profile is loading, the skeleton replaces the whole form, so no field can be
        // edited before the view model holds the loaded values.
        if (profileState is UiState.Loading) {
            EditProfileSkeletonScreen()
        } else {
            // Modifier order matters: the inset and horizontal padding come before verticalScroll,
            // so they stay fixed outside the scrolling content rather than scrolling with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()) // Use verticalScroll for form
            ) {
                // Back navigation goes straight to the caller's callback and does not touch the
                // view model's state.
                CommonTopBar(title = "Edit Profile", onBackClick = onBackClick)
                Spacer(modifier = Modifier.height(16.dp))

                // All the fields share one section card with 12dp between them; focus moves
                // through them in the order they are declared here.
                SettingsSection {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Both name fields go through validateName with their own label, while
                        // most of the other text fields only use validateRequired.
                        CommonInputField(
                            label = "First Name*",
                            value = viewModel.firstName,
                            onValueChange = { viewModel.firstName = it; viewModel.firstNameError = validateName(it, "First name") },
                            placeholder = "Enter first name",
                            errorMessage = viewModel.firstNameError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        CommonInputField(
                            label = "Last Name*",
                            value = viewModel.lastName,
                            onValueChange = { viewModel.lastName = it; viewModel.lastNameError = validateName(it, "Last name") },
                            placeholder = "Enter last name",
                            errorMessage = viewModel.lastNameError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        // Mobile and emergency contact use the number keyboard and the same
                        // validateMobile check, with no field label passed in.
                        CommonInputField(
                            label = "Mobile*",
                            value = viewModel.mobile,
                            onValueChange = { viewModel.mobile = it; viewModel.mobileError = validateMobile(it) },
                            placeholder = "Enter mobile number",
                            errorMessage = viewModel.mobileError,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        CommonInputField(
                            label = "Emergency Contact*",
                            value = viewModel.emergencyContact,
                            onValueChange = { viewModel.emergencyContact = it; viewModel.emergencyContactError = validateMobile(it) },
                            placeholder = "Enter emergency contact",
                            errorMessage = viewModel.emergencyContactError,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        CommonInputField(
                            label = "Qualification*",
                            value = viewModel.qualification,
                            onValueChange = { viewModel.qualification = it; viewModel.qualificationError = validateRequired(it, "Qualification") },
                            placeholder = "Enter qualification",
                            errorMessage = viewModel.qualificationError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        // Not typed into directly: tapping it only opens the date picker dialog,
                        // which sets and validates dob.
                        DobInputField(
                            title = "DOB*",
                            value = viewModel.dob,
                            errorText = viewModel.dobError,
                            onClick = { showDatePicker = true }
                        )

                        // Offers a fixed list of eight blood groups; a choice is stored as the
                        // shown text and then checked as required.
                        CommonDropdownField(
                            label = "Blood Group*",
                            selectedValue = viewModel.bloodGroup,
                            placeholder = "Select Blood Group",
                            options = listOf("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"),
                            onOptionSelected = {
                                viewModel.bloodGroup = it; viewModel.bloodGroupError = validateRequired(it, "Blood group")
                            },
                            errorMessage = viewModel.bloodGroupError,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            height = 48.dp,
                            enabled = true
                        )

                        // The view model stores gender as a code, turned back into its text here;
                        // any other code shows as blank.
                        val genderTextToShow = when (viewModel.gender) {
                            "1" -> "Male"
                            "2" -> "Female"
                            "3" -> "Other"
                            else -> ""
                        }
                        // Picking a gender maps its text back to a code: "Male" gives "1",
                        // "Female" gives "2", and any other option, such as "Other", gives "3".
                        // Validation runs on the chosen text, not on the stored code.
                        CommonDropdownField(
                            label = "Gender*",
                            selectedValue = genderTextToShow, // Show text in UI
                            placeholder = "Select Gender",
                            options = listOf("Male", "Female", "Other"),
                            onOptionSelected = { newGenderText ->
                                // Store the gender code instead of the text
                                viewModel.gender = when (newGenderText) {
                                    "Male" -> "1"
                                    "Female" -> "2"
                                    else -> "3"
                                }
                                viewModel.genderError = validateRequired(newGenderText, "Gender")
                            },
                            errorMessage = viewModel.genderError,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            height = 48.dp,
                            enabled = true
                        )

                        // Religion, father name and address are free text and are only checked as
                        // required.
                        CommonInputField(
                            label = "Religion*",
                            value = viewModel.religion,
                            onValueChange = { viewModel.religion = it; viewModel.religionError = validateRequired(it, "Religion") },
                            placeholder = "Enter religion",
                            errorMessage = viewModel.religionError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        CommonInputField(
                            label = "Father Name*",
                            value = viewModel.fatherName,
                            onValueChange = { viewModel.fatherName = it; viewModel.fatherNameError = validateRequired(it, "Father name") },
                            placeholder = "Enter father name",
                            errorMessage = viewModel.fatherNameError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        // The last field in the form, so its IME action is Done, which clears
                        // focus and closes the keyboard instead of moving to another field.
                        CommonInputField(
                            label = "Address*",
                            value = viewModel.address,
                            onValueChange = { viewModel.address = it; viewModel.addressError = validateRequired(it, "Address") },
                            placeholder = "Enter address",
                            errorMessage = viewModel.addressError,
                            imeAction = ImeAction.Done,
                            onImeAction = { focusManager.clearFocus() }
                        )
                    }
                }

                // Submit sits below the card, outside SettingsSection, but still inside the
                // scrolling column.
                Spacer(modifier = Modifier.height(24.dp))


                // Read from the view model on each recomposition, so the button's loading state
                // follows the update as it runs.
                val isUpdating = viewModel.isUpdating
                // Clears focus before calling updateProfile, so the keyboard closes and no field
                // holds focus while the update runs.
                CommonButton(
                    text = "Submit",
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.updateProfile()
                    },
                    isLoading = isUpdating
                )
                // Bottom spacing, so the button is not flush against the navigation bar padding
                // when scrolled to the end.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
/**
 * Renders this screen with no-op callbacks and the default hiltViewModel argument.
 */
@Preview
@Composable
fun ChangePasswordScreenPreview() {
    // Both callbacks do nothing, so back and success have no visible effect here.
    TeacherEditProfileScreen(
        onBackClick = {  },
        onSuccess =  { }
    )
}
