/*
 * Shows a form for editing parent details, backed by a view model that holds each field's text and
 * its error message as properties the screen reads and writes directly. While the profile state is
 * Loading, a skeleton replaces the form. Otherwise the seven fields show the view model's values
 * and revalidate on every keystroke. Submit calls updateProfile, and its result comes back through
 * updateState, which HandleUiState turns into a message and, on success, navigation through
 * onSuccess. Profile load errors are reported separately through HandleUiError.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.validation.validateMobile
import com.zalmevik.app.utils.validation.validateRequired
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.settingsTab.profile.skeleton.EditProfileSkeletonScreen
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * onBackClick is called only from the top bar's back action, and onSuccess only after a successful
 * update. The view model defaults to the one hiltViewModel supplies for the current owner, so
 * recomposition and re-entry reuse the same field values while that owner lives.
 */
@Composable
fun EditParentProfileScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: ParentEditProfileViewModel = hiltViewModel()
) {
    val isLoading = viewModel.isLoading
    val focusManager = LocalFocusManager.current
    // Both flows are collected as Compose state, so each new emission recomposes this function.
    // The skeleton and the form switch on profileState, and the success and error handling switch
    // on updateState.
    val profileState by viewModel.profileState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()

    // The update state is cleared before navigating, so a retained success value is not handled a
    // second time when this screen is composed again. An error clears it the same way.
    HandleUiState(
        state = updateState,
        successMessage = { it },
        onSuccess = {
            viewModel.clearUpdateState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )

    // Only the profile load state reaches this handler. Errors from submitting are consumed by the
    // HandleUiState call above, so a failed update is not reported twice.
    HandleUiError(profileState)

    Box(modifier = Modifier.fillMaxSize()) {
        // The background image is the first child of the Box, so it is drawn beneath both the
        // skeleton and the form. Crop fills the screen at any aspect ratio without stretching.
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Only Loading shows the skeleton. Any other profile state, including an error, shows the
        // form with whatever values the view model currently holds.
        if (profileState is UiState.Loading) {
            EditProfileSkeletonScreen()
        } else {
            // The insets and horizontal padding come before verticalScroll, so they wrap the
            // scroll container from outside. The fields scroll inside that fixed margin instead of
            // sliding under the system bars.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // The title is a fixed string, and the back action only forwards to onBackClick.
                CommonTopBar(title = "Edit Profile", onBackClick = { onBackClick() })
                Spacer(Modifier.height(16.dp))

                SettingsSection {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Every field follows the same pattern: store the new text, then recompute
                        // that field's error from it. An error therefore changes only when the
                        // user edits that field, and clearing a required field shows its message
                        // on the same keystroke.
                        CommonInputField(
                            label = "Father Name*",
                            value = viewModel.fatherName,
                            onValueChange = {
                                viewModel.fatherName = it
                                viewModel.fatherNameError = validateRequired(it, "Father name")
                            },
                            placeholder = "Enter father name",
                            errorMessage = viewModel.fatherNameError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        CommonInputField(
                            label = "Mother Name*",
                            value = viewModel.motherName,
                            onValueChange = {
                                viewModel.motherName = it
                                viewModel.motherNameError = validateRequired(it, "Mother name")
                            },
                            placeholder = "Enter mother name",
                            errorMessage = viewModel.motherNameError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        // The number keyboard only sets which soft keyboard appears, so other
                        // characters can still be pasted in. validateMobile alone decides whether
                        // the value is accepted, and the mother's mobile field works the same way.
                        CommonInputField(
                            label = "Father Mobile*",
                            value = viewModel.fatherMobile,
                            onValueChange = {
                                viewModel.fatherMobile = it
                                viewModel.fatherMobileError = validateMobile(it)
                            },
                            placeholder = "Enter father mobile",
                            errorMessage = viewModel.fatherMobileError,
                            imeAction = ImeAction.Next,
                            keyboardType = KeyboardType.Number,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        CommonInputField(
                            label = "Mother Mobile*",
                            value = viewModel.motherMobile,
                            onValueChange = {
                                viewModel.motherMobile = it
                                viewModel.motherMobileError = validateMobile(it)
                            },
                            placeholder = "Enter mother mobile",
                            errorMessage = viewModel.motherMobileError,
                            imeAction = ImeAction.Next,
                            keyboardType = KeyboardType.Number,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        // The occupation fields use the same required check as the names, with the
                        // label text passed in for the message.
                        CommonInputField(
                            label = "Father Occupation*",
                            value = viewModel.fatherOccupation,
                            onValueChange = {
                                viewModel.fatherOccupation = it
                                viewModel.fatherOccupationError = validateRequired(it, "Father occupation")
                            },
                            placeholder = "Enter father occupation",
                            errorMessage = viewModel.fatherOccupationError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        CommonInputField(
                            label = "Mother Occupation*",
                            value = viewModel.motherOccupation,
                            onValueChange = {
                                viewModel.motherOccupation = it
                                viewModel.motherOccupationError = validateRequired(it, "Mother occupation")
                            },
                            placeholder = "Enter mother occupation",
                            errorMessage = viewModel.motherOccupationError,
                            imeAction = ImeAction.Next,
                            onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                        )
                        // Address is the last field, so Done clears focus instead of moving on.
                        // This ends editing at the bottom of the form rather than sending focus
                        // somewhere else.
                        CommonInputField(
                            label = "Address*",
                            value = viewModel.address,
                            onValueChange = {
                                viewModel.address = it
                                viewModel.addressError = validateRequired(it, "Address")
                            },
                            placeholder = "Enter address",
                            errorMessage = viewModel.addressError,
                            imeAction = ImeAction.Done,
                            onImeAction = { focusManager.clearFocus() }
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))

                // isUpdating is read at composition time, so the button's loading display follows
                // the view model's flag each time this part recomposes.
                val isUpdating = viewModel.isUpdating
                // Focus is cleared before updateProfile is called so the keyboard closes when the
                // request starts. No field values need collecting here, because each keystroke has
                // already written its text into the view model.
                CommonButton(
                    text = "Submit",
                    isLoading = isUpdating,
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.updateProfile()
                    }
                )
                // The bottom spacer keeps the button clear of the scroll end, above the navigation
                // bar padding.
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
