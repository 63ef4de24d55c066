/*
 * Shows a change-password form over a full-screen background image, with three password fields, a
 * security notice card and a submit button. The text and the error for each field live on
 * ChangePasswordViewModel. Every keystroke writes the new value back and re-runs validation at
 * once, so errors show while typing. Submit clears focus and calls changePassword. The screen also
 * observes the view model's updateState and passes it to HandleUiState, which decides when the
 * success and error callbacks below run.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.validation.validateConfirmPassword
import com.zalmevik.app.utils.validation.validatePassword
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection

/**
 * onBackClick is wired only to the top bar's back action, and onSuccess runs only from the success
 * branch of HandleUiState. The view model defaults to the instance supplied by hiltViewModel, so
 * callers normally pass just the two callbacks.
 */
@Composable
fun ChangePasswordScreen(
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: ChangePasswordViewModel = hiltViewModel()
) {

    // collectAsState is called without an initial value, which means updateState is a StateFlow.
    // Each new value recomposes the screen and hands the latest state to HandleUiState.
    val updateState by viewModel.updateState.collectAsState()
    val focusManager = LocalFocusManager.current
    val typography = MaterialTheme.typography

    // Both callbacks reset the view model's update state, so a handled result is not left in
    // updateState. On success the reset happens first, and only then does the screen call the
    // caller's onSuccess.
    HandleUiState(
        state = updateState,
        onSuccess = { data ->
            viewModel.clearUpdateState()
            onSuccess()
        },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Background image
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )


        // Padding for the status and navigation bars keeps the form clear of the system bars,
        // while the background image behind it still fills the whole screen.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            CommonTopBar(
                title = "Change Password",
                onBackClick = { onBackClick() }
            )

            Spacer(modifier = Modifier.height(16.dp))

            SettingsSection {

                // Password fields

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start

                ) {

                    // The old password is checked with validatePassword on each change. The result
                    // is shown through errorMessage, and the keyboard's Next action moves focus to
                    // the new-password field below.
                    CommonInputField(
                        label = "Old Password *",
                        value = viewModel.oldPassword,
                        onValueChange = {
                            viewModel.oldPassword = it
                            viewModel.oldPasswordError = validatePassword(it)
                        },
                        placeholder = "Enter Old Password",
                        isPassword = true,
                        errorMessage = viewModel.oldPasswordError,
                        imeAction = ImeAction.Next,
                        onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                    )


                    // Editing this field recomputes only newPasswordError. confirmPasswordError
                    // stays as it was, because it is recomputed only in the confirm field's
                    // handler.
                    CommonInputField(
                        label = "New Password *",
                        value = viewModel.newPassword,
                        onValueChange = {
                            viewModel.newPassword = it
                            viewModel.newPasswordError = validatePassword(it)
                        },
                        placeholder = "Enter New Password",
                        isPassword = true,
                        errorMessage = viewModel.newPasswordError,
                        imeAction = ImeAction.Next,
                        onImeAction = { focusManager.moveFocus(FocusDirection.Next) }
                    )


                    // Validation compares the typed text with the view model's current
                    // newPassword. For example, "abc" against a new password "abd" is checked as a
                    // mismatch. Done is the last IME action here, so it clears focus instead of
                    // moving on.
                    CommonInputField(
                        label = "Confirm Password *",
                        value = viewModel.confirmPassword,
                        onValueChange = {
                            viewModel.confirmPassword = it
                            viewModel.confirmPasswordError =
                                validateConfirmPassword(viewModel.newPassword, it)
                        },
                        placeholder = "Enter Confirm Password",
                        isPassword = true,
                        errorMessage = viewModel.confirmPasswordError,
                        imeAction = ImeAction.Done,
                        onImeAction = { focusManager.clearFocus() }
                    )

                }


            }

            // Security notice
            Card(
                modifier = Modifier
                    .padding(top = 16.dp),
                shape = shapes.medium,
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                border = BorderStroke(1.dp, Color.White)
            ) {
                // Main Content
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The security icon sits to the left of the notice text, with a fixed 12 dp
                    // gap between them.
                    CommonIconView(
                        Icons.Default.Security
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = "Changing your password will log you out of all devices. to ensure your session is fully protected",
                        style = typography.bodyMedium
                    )

                }
            }

            // weight(1f) takes up whatever vertical space the Column has left, which pushes the
            // submit button to the bottom. When there is little room, this spacer shrinks toward
            // zero.
            Spacer(modifier = Modifier.weight(1f))

            // Focus is cleared before changePassword runs, so the keyboard is dismissed on submit.
            // The button's loading look follows viewModel.isLoading.
            CommonButton(
                text = "Submit",
                onClick = {
                    focusManager.clearFocus()
                    viewModel.changePassword()
                },
                modifier = Modifier.padding(bottom = 16.dp),
                isLoading = viewModel.isLoading
            )


        }
    }
}


/**
 * The preview passes empty callbacks and leaves viewModel at its hiltViewModel default.
 */
@Preview
@Composable
fun ChangePasswordScreenPreview() {

    ChangePasswordScreen(
        onBackClick = {},
        onSuccess = {}
    )

}
