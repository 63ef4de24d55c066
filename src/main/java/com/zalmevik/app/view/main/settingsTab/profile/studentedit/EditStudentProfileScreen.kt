/*
 * Renders a form for editing a student's profile, with every field value and its error text held
 * as properties on the view model. Each edit writes the new value back to the view model and at
 * once re-runs validateRequired for that field alone, so the error shows as the user types or
 * picks. While profileState is Loading, a skeleton takes the form's place. Otherwise the form
 * scrolls over a cropped background image. Submit calls updateProfile, and the outcome comes back
 * through updateState, which HandleUiState consumes. A date picker dialog, opened from the DOB
 * field and controlled by local state, is the only way dob gets a value on this screen.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.formatDateForUi
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonDropdownField
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.DobInputField
import com.zalmevik.app.view.main.settingsTab.profile.skeleton.EditProfileSkeletonScreen
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * onBackClick goes only to the top bar. onSuccess runs only after a successful update, once the
 * update state has been cleared. viewModel defaults to the Hilt-provided instance, and a caller
 * may pass its own.
 */
@Composable
fun EditStudentProfileScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: StudentEditProfileViewModel = hiltViewModel(),
) {

    val focusManager = LocalFocusManager.current
    // Collecting both flows as state makes the screen recompose whenever they emit. profileState
    // decides between the skeleton and the form, and updateState carries the result of Submit.
    val profileState by viewModel.profileState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()
    // Eight fixed values that become the Blood Group dropdown's options.
    val bloodGroups = listOf("A+","A-","B+","B-","AB+","AB-","O+","O-")

    // clearUpdateState is called on both the success path and the error-consumed path, so
    // updateState is reset whether the user leaves the screen or stays to retry. The success value
    // itself is passed through as the message to show.
    HandleUiState(
        state = updateState,
        successMessage = { it },
        onSuccess = {
            viewModel.clearUpdateState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )

    // Only errors are surfaced for the profile load. No callback is given here, so nothing on this
    // screen clears profileState.
    HandleUiError(
        state = profileState
    )

    // The picker state is remembered, so the last chosen date is still selected when the dialog is
    // reopened.
    val datePickerState = rememberDatePickerState()

    // Set to true by the DOB field. Set back to false by dismissing the dialog or pressing OK.
    // Dismissing leaves dob unchanged.
    var showDatePicker by remember { mutableStateOf(false) }
    if (showDatePicker) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.dob = formatDateForUi(datePickerState.selectedDateMillis)
                    viewModel.dobError = validateRequired(viewModel.dob, "DOB")
                    showDatePicker = false
                }) { Text("OK") }
            }
        ) { DatePicker(state = datePickerState) }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Any state other than Loading, error included, shows the form filled with whatever values
        // the view model currently holds.
        if (profileState is UiState.Loading) {
            EditProfileSkeletonScreen()
        } else {

            // The inset padding comes before verticalScroll, so the scrolled content stays clear
            // of the status and navigation bars, and the form can grow taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                CommonTopBar(title = "Edit Profile", onBackClick = onBackClick)
                // Together with the next spacer, this leaves a 30dp gap between the top bar and
                // the form card.
                Spacer(Modifier.height(16.dp))

                Spacer(Modifier.height(14.dp))

                SettingsSection {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Each text field follows the same pattern: store the value, then set its
                        // error from validateRequired using a label for the message.
                        // ImeAction.Next moves focus to the following field.
                        CommonInputField(
                            label = "First Name*",
                            value = viewModel.firstName,
                            onValueChange = {
                                viewModel.firstName = it
                                viewModel.firstNameError = validateRequired(it, "First name")
                            },
                            errorMessage = viewModel.firstNameError,
                            placeholder = "Enter first name",
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        CommonInputField(
                            label = "Last Name*",
                            value = viewModel.lastName,
                            onValueChange = {
                                viewModel.lastName = it
                                viewModel.lastNameError = validateRequired(it, "Last name")
                            },
                            errorMessage = viewModel.lastNameError,
                            placeholder = "Enter last name",
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        // The DOB field has no text input. Its only action is opening the date
                        // picker, so the dialog's OK button is the sole place dob and dobError are
                        // set here.
                        DobInputField(
                            title = "DOB*",
                            value = viewModel.dob,
                            errorText = viewModel.dobError,
                            onClick = { showDatePicker = true }
                        )

                        // Gender is limited to three options. Picking one validates it
                        // immediately, just like the text fields.
                        CommonDropdownField(
                            label = "Gender*",
                            selectedValue = viewModel. gender,
                            height = 48.dp,
                            placeholder = "Select Gender",
                            options = listOf("Male", "Female", "Other"),
                            errorMessage = viewModel.genderError,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            onOptionSelected = {
                                viewModel.gender = it
                                viewModel.genderError = validateRequired(it, "Gender")
                            }
                        )

                        CommonDropdownField(
                            label = "Blood Group*",
                            selectedValue = viewModel.bloodGroup,
                            height = 48.dp,
                            placeholder = "Select Blood Group",
                            options = bloodGroups,
                            errorMessage = viewModel.bloodGroupError,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            onOptionSelected = {
                                viewModel.bloodGroup = it
                                viewModel.bloodGroupError = validateRequired(it, "Blood group")
                            }
                        )

                        CommonInputField(
                            label = "Religion*",
                            value = viewModel.religion,
                            onValueChange = {
                                viewModel.religion = it
                                viewModel.religionError =
                                    validateRequired(it, "Religion")
                            },
                            errorMessage = viewModel.religionError,
                            placeholder = "Enter religion",
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )

                        // Caste is the last text field. ImeAction.Done clears focus instead of
                        // moving it, which ends keyboard navigation through the form.
                        CommonInputField(
                            label = "Caste*",
                            value = viewModel.caste,
                            onValueChange = {
                                viewModel.caste = it
                                viewModel.casteError =
                                    validateRequired(it, "Caste")
                            },
                            errorMessage = viewModel.casteError,
                            placeholder = "Enter caste",
                            imeAction = ImeAction.Done,
                            onImeAction = { focusManager.clearFocus() }
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))

                // Focus is cleared before updateProfile, so no text field stays focused while the
                // update runs. isLoading follows viewModel.isUpdating, which lets the button show
                // progress during the request.
                CommonButton(
                    text = "Submit",
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.updateProfile()
                    },
                    isLoading = viewModel.isUpdating
                )

                // Bottom space so the Submit button does not sit flush against the end of the
                // scrolled content.
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
