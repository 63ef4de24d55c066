/*
 * Renders the configurations screen from ConfigurationsViewModel state. While configState is
 * Loading it shows a skeleton; otherwise it shows a background image under a column holding a top
 * bar and switches for biometric lock, push notifications and email notifications. The biometric
 * switch reads biometricEnabled and changes it only through updateBiometricEnabled, after
 * BiometricHelper checks the device and prompts. The two notification switches assign their
 * viewModel property and then call updateConfigurations, reading isPushUpdating or isEmailUpdating
 * to disable themselves meanwhile. Results of those updates arrive in updateState, which
 * HandleUiState reports.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.settingsTab.configuration.bio.BiometricHelper
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSection
import com.zalmevik.app.view.main.settingsTab.settings.SettingsSwitchItem

@Composable
@Suppress("DEPRECATION")
fun ConfigurationsScreen(
    onBackClick: () -> Unit,
    viewModel: ConfigurationsViewModel = hiltViewModel()
) {
    // Each collected flow recomposes the screen when it emits; only Loading selects the skeleton,
    // so every other state, an error included, shows the full form.
    val configState by viewModel.configState.collectAsState()
    // HandleUiState below receives this state, toasts its message and calls clearUpdateState after
    // an error.
    val updateState by viewModel.updateState.collectAsState()
    val context = LocalContext.current
    // The cast runs on every composition, not only when the switch is tapped, so the screen must
    // be hosted in a FragmentActivity or the cast throws ClassCastException; the biometric prompt
    // needs this activity.
    val activity = context as FragmentActivity
    val biometricEnabled by viewModel.biometricEnabled.collectAsState()
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Handle update state
    HandleUiState(
        state = updateState,
        successMessage = { successMessage -> successMessage },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )

    if (configState is UiState.Loading) {
        ConfigurationsSkeletonScreen(onBackClick = onBackClick)
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first inside the Box, so it sits behind the Column; Crop fills the whole
            // screen without distortion, cutting off edges when the aspect ratios differ.
            Image(
                painter = painterResource(id = R.drawable.bg_image),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // The system bar paddings keep the top bar and switches clear of the status and
            // navigation bars while the background image still runs edge to edge.
            Column (
                modifier = Modifier.fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                CommonTopBar(
                    title = "Configurations",
                    onBackClick = { onBackClick() }
                )

                Spacer(modifier = Modifier.height(10.dp))

                SettingsSection {
                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = "Security",
                        style = typography.titleMedium,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )

                    // The switch shows only biometricEnabled, so a tap does not flip it by itself;
                    // it changes once the viewModel stores an outcome. It is always enabled and
                    // never shows an updating state.
                    SettingsSwitchItem(
                        title = "Biometric Auth",
                        subtitle = "Face ID lock for secure login",
                        icon = Icons.Default.Fingerprint,
                        isChecked = biometricEnabled,
                        onCheckedChange = { enabled ->
                            if (enabled) {
                                // Turning it on depends on the device. Example: with no usable
                                // biometrics, canAuthenticate is false, the toast appears and
                                // false is stored. With biometrics available, the prompt decides:
                                // onSuccess stores true and onError stores false.
                                if (BiometricHelper.canAuthenticate(context)) {
                                    BiometricHelper.showBiometricPrompt(
                                        activity = activity,
                                        onSuccess = { viewModel.updateBiometricEnabled(true) },
                                        onError = { viewModel.updateBiometricEnabled(false) }
                                    )
                                } else {
                                    Toast.makeText(context, "Biometric authentication is not available.", Toast.LENGTH_SHORT).show()
                                    viewModel.updateBiometricEnabled(false)
                                }
                            } else {
                                // Turning it off asks for no authentication.
                                viewModel.updateBiometricEnabled(false)
                            }
                        },
                        isEnabled = true,
                        isUpdating = false
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = "Notifications",
                        style = typography.titleMedium,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    )

                    // The order is fixed: pushNotificationEnabled is assigned first, then
                    // updateConfigurations(1) runs. While isPushUpdating is true, isEnabled is
                    // false and the item is told it is updating.
                    SettingsSwitchItem(
                        title = "Push Notifications",
                        subtitle = "Receive app notifications",
                        icon = Icons.Default.Notifications,
                        isChecked = viewModel.pushNotificationEnabled,
                        onCheckedChange = { enabled ->
                            viewModel.pushNotificationEnabled = enabled
                            viewModel.updateConfigurations(1)
                        },
                        isEnabled = !viewModel.isPushUpdating,
                        isUpdating = viewModel.isPushUpdating
                    )

                    Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp
                    )

                    // Same order as the push switch, but updateConfigurations receives 2 and the
                    // lock follows isEmailUpdating. Example: isEmailUpdating true gives isEnabled
                    // false, while the push switch stays enabled.
                    SettingsSwitchItem(
                        title = "Email Notifications",
                        subtitle = "Receive email notifications",
                        icon = Icons.Default.Email,
                        isChecked = viewModel.emailNotificationEnabled,
                        onCheckedChange = { enabled ->
                            viewModel.emailNotificationEnabled = enabled
                            viewModel.updateConfigurations(2)
                        },
                        isEnabled = !viewModel.isEmailUpdating,
                        isUpdating = viewModel.isEmailUpdating
                    )
                }
            }
        }
    }
}
