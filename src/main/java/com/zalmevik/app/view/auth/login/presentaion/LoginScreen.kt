/*
 * Drives a two-step sign-in from two state flows on the view model. First, "Continue" calls
 * validateUser(). Its result either hands the typed email to the set-password route or reveals the
 * password field. After that, "Login" (or Done on the password field) calls login(). The login
 * result goes to OTP verification or to the success callback. Each result handler clears its own
 * state once it has acted, and either request being in progress switches the button to its loading
 * look. Two previews follow: one shows this screen in the app theme, the other shows the
 * dashboard.
 */
package com.zalmevik.app.view.auth.login.presentaion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardScreen

/**
 * Navigation is left to the caller through the callbacks; the two that take a String always
 * receive viewModel.email as typed at the time the result arrives.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel = hiltViewModel(),
    onLoginSuccess: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSetPasswordClick: (String) -> Unit,
    onOtpVerificationClick: (String) -> Unit
) {
    // Both flows are collected here, so every emission from either request recomposes the screen
    // and re-runs the two result handlers below.
    val loginState by viewModel.loginState.collectAsState()
    val validateUserState by viewModel.validateUserState.collectAsState()
    val context = LocalContext.current

    // Routes the login result. If response.data is null, the check null == 0 is false, so
    // onLoginSuccess runs. For example, email_status 0 sends the user to OTP, while 1 or a missing
    // data object counts as logged in.
    com.zalmevik.app.core.HandleUiState(
        state = loginState,
        onSuccess = { response ->
            viewModel.clearLoginState()
            // An unverified email (status 0) has to pass OTP verification first
            if (response.data?.email_status == 0) {
                onOtpVerificationClick(viewModel.email)
            } else {
                onLoginSuccess()
            }
        },
        onErrorConsumed = {
            viewModel.clearLoginState()
        }
    )

    // Routes the email check. Only an explicit true for password_reset_required leads to
    // set-password; false or null reveals the password field. The state is cleared after either
    // branch and after a consumed error.
    com.zalmevik.app.core.HandleUiState(
        state = validateUserState,
        onSuccess = { response ->
            if (response.data?.password_reset_required == true) {
                onSetPasswordClick(viewModel.email)
            } else {
                viewModel.showPasswordField()
            }
            viewModel.clearValidateUserState()
        },
        onErrorConsumed = {
            viewModel.clearValidateUserState()
        }
    )

    var scrollState = rememberScrollState()
    // This single flag covers both requests and feeds the button's isLoading, so one spinner state
    // serves both steps.
    val isLoading =
        loginState is UiState.Loading || validateUserState is UiState.Loading

    val focusManager = LocalFocusManager.current
    // The column scrolls and uses imePadding, so the lower fields and the button can still be
    // scrolled into view while the keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .imePadding()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

            // FillWidth scales the header image to the screen width and keeps its aspect ratio, so
            // its height follows from the drawable's proportions.
            Image(
                painter = painterResource(id = R.drawable.login_top),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Welcome to " + stringResource(R.string.app_name) + "!",
                style = MaterialTheme.typography.headlineSmall

            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "Login to manage your school activities easily",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.height(26.dp))
            // Done on the email field only clears focus; it does not submit, so the user still has
            // to press Continue to validate the email.
            CommonInputField(
                label = "Email *",
                value = viewModel.email,
                onValueChange = viewModel::onEmailChange,
                placeholder = "Enter Email",
                errorMessage = viewModel.emailError,
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Email,
                onImeAction = { focusManager.clearFocus() })
            // The password block stays hidden until showPasswordField is true. On this screen,
            // that flag is switched by showPasswordField() after a validation that needs no reset.
            AnimatedVisibility(
                visible = viewModel.showPasswordField,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Done here both clears focus and calls login(), giving the keyboard the same
                    // action the button has in password mode.
                    CommonInputField(
                        label = "Password *",
                        value = viewModel.password,
                        onValueChange = viewModel::onPasswordChange,
                        placeholder = "Enter Password",
                        imeAction = ImeAction.Done,
                        errorMessage = viewModel.passwordError,
                        isPassword = true,
                        onImeAction = {
                            focusManager.clearFocus()
                            viewModel.login()
                        })
                    Spacer(modifier = Modifier.height(8.dp))
                    // The forgot-password link is aligned to the end of the password column and
                    // calls the caller's callback with no email.
                    Text(
                        text = "Forgot Password?",
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable(onClick = onForgotPasswordClick),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

            }

            Spacer(modifier = Modifier.height(24.dp))
            // The cases are checked in order, so loading wins over the step labels. For example,
            // with the password field shown and loginState Loading, the text is "Loading...", not
            // "Login".
            val buttonText = when {
                loginState is UiState.Loading -> "Loading..."
                validateUserState is UiState.Loading -> "Loading..."
                viewModel.showPasswordField -> "Login"
                else -> "Continue"
            }
            // The same showPasswordField flag that picks the label also picks the action, so the
            // text and the click always match the current step.
            CommonButton(
                text = buttonText,
                onClick = {
                    if (viewModel.showPasswordField) {
                        viewModel.login()
                    } else {
                        viewModel.validateUser()
                    }
                },
                isLoading = isLoading
            )

        }
    }

}

/**
 * Wraps the screen in the app theme with empty callbacks; the view model comes from the
 * hiltViewModel() default parameter.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    MyApplicationTheme {
        LoginScreen(
            onLoginSuccess = {}, onForgotPasswordClick = {},
            onSetPasswordClick = {},
            onOtpVerificationClick = {})
    }
}

/**
 * Renders DashBoardScreen with no arguments and without the app theme wrapper.
 */
@Preview(showBackground = true)
@Composable
fun HomeScreenPreview() {
    DashBoardScreen()
}
