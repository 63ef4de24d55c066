/*
 * Builds the settings tab as a scrolling column of staggered sections over a full-screen
 * background image, plus three overlays: a logout sheet, a switch-student sheet and a
 * switch-success dialog. Each overlay is driven by local remembered flags that item clicks flip
 * on. Logout goes from the button to the confirmation sheet, then to viewModel.logout(), whose
 * collected state drives the button's loading flag and, on success, the onLogoutClick callback.
 * Switching students goes from the sheet to the success dialog, and only dismissing that dialog
 * reports back through onSwitchStudentDone.
 */
package com.zalmevik.app.view.main.settingsTab.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.collectAsState

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.AnimatedSection
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.main.settingsTab.logout.LogoutBottomSheet
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchAccountBottomSheet
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchAccountSuccessDialog
import com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel

/**
 * Navigation is delegated to the caller: every row click except Switch Student and Logout forwards
 * straight to a callback parameter. All callbacks default to no-ops except onSwitchStudentDone,
 * which must be supplied. The two view models come from hiltViewModel() unless passed in, so a
 * caller can inject them.
 */
@Composable
fun SettingsScreen(
    onBackClick: () -> Unit = {},
    onProfileInfoClick: () -> Unit = {},
    onEditProfileClick: () -> Unit = {},
    onChangePasswordClick: () -> Unit = {},
    onConfigurationsClick: () -> Unit = {},
    onDeleteAccountClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onContactUsClick: () -> Unit = {},
    onTermsAndConditionsClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
    onSwitchStudentDone: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
    viewModelStudent: SwitchStudentViewModel = hiltViewModel()
) {
    val state = remember { mutableStateOf(true) }
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
     // Stays false until the Switch Student row is tapped. Both the sheet's dismiss and its
     // success path reset it.
     var showSwitchSheet by remember { mutableStateOf(false) }

        var showLogoutSheet by remember { mutableStateOf(false) }
        // collectAsState turns the view model's logout flow into Compose state. Every change
        // recomposes this screen, which both HandleUiState and the Logout button's isLoading read.
        val logoutState by viewModel.logoutState.collectAsState()
        // Read on every composition; its size decides whether the Switch Student row is shown
        // further down.
        val students = viewModelStudent.students
        // Handle logout state changes
        HandleUiState(
            state = logoutState,
            successMessage = { it },
            onSuccess = {
                viewModel.clearLogoutState()  // Clear the state BEFORE navigating
                onLogoutClick()
            },
            onErrorConsumed = { viewModel.clearLogoutState() } // Clear state on error
        )

        // Show logout bottom sheet if user tries to logout
        LogoutBottomSheet(
            isVisible = showLogoutSheet,
            onDismiss = { showLogoutSheet = false },
            onConfirmLogout = {
                showLogoutSheet = false
                viewModel.logout()
            },
            onSettingsClick = { showLogoutSheet = false }
        )

    // Starts false. Only the switch sheet's success callback sets it to true, and only the
    // dialog's own dismiss clears it.
    var showSwitchSuccessDialog by remember { mutableStateOf(false) }
        // Holds the name handed back by the switch sheet so the success dialog can show it.
        var switchedStudentName by remember { mutableStateOf("") }

        // Declared before the sheet, but its visibility comes only from showSwitchSuccessDialog.
        // Dismissing it both hides it and calls onSwitchStudentDone, so the caller is told only
        // after the user has seen the confirmation.
        SwitchAccountSuccessDialog(
            isVisible = showSwitchSuccessDialog,
            name = switchedStudentName,
            onDismiss = {
                showSwitchSuccessDialog = false
                onSwitchStudentDone()
            }
        )

        // Show when button clicked
        SwitchAccountBottomSheet(
            showSheet = showSwitchSheet,
            onDismiss = { showSwitchSheet = false },
            onSwitchSuccess = { studentName ->
                showSwitchSheet = false
                switchedStudentName = studentName
                showSwitchSuccessDialog = true
            }
        )
    // The Image is the first child of the Box, so it is drawn underneath the scrolling Column that
    // follows.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered inside the Box, so it begins false on first composition. The AnimatedSection
        // calls below all read it.
        var startAnimation by remember { mutableStateOf(false) }

        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null, modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Trigger animations on screen load
        LaunchedEffect(Unit) {
            // Runs once, because the key Unit never changes. It flips the flag that every
            // AnimatedSection receives, together with its own delay (0, 100, 200, 300 and 400 from
            // top to bottom).
            startAnimation = true
        }
        // statusBarsPadding keeps the title clear of the status bar. verticalScroll comes after
        // the horizontal padding, so the whole stack of sections scrolls as one. spacedBy(16.dp)
        // puts the gap between sections.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(
                    state = rememberScrollState()
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Adds a small extra gap above the title, on top of the top inset from
            // statusBarsPadding.
            Spacer(modifier = Modifier.height(6.dp))
            AnimatedSection(startAnimation, delay = 0) {
                Text(
                    text = "Settings",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = typography.titleLarge
                )
            }

            // Account Settings Section
            AnimatedSection(startAnimation, delay = 100) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Account",
                        style = typography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    SettingsSection {
                        SettingsItem(
                            title = "Profile Info",
                            description = "Manage your personal details",
                            icon = Icons.Default.Person,
                            onClick = onProfileInfoClick,
                        )

                        // Teachers get Edit Profile. Its divider sits inside the same branch, so
                        // no stray divider appears when the row is hidden.
                        if (viewModel.isTeacher) {
                            Divider(modifier = Modifier.padding(horizontal = 16.dp))

                            SettingsItem(
                                title = "Edit Profile",
                                description = "Update your contact details",
                                icon = Icons.Default.Edit,
                                onClick = onEditProfileClick
                            )
                        }
                        // Shown only to non-teachers with more than one student: one student hides
                        // it, two show it, and a teacher never sees it whatever the list size.
                        // Tapping it only opens the local sheet and calls no caller callback.
                        if (!viewModel.isTeacher && students.size >1) {
                            Divider(modifier = Modifier.padding(horizontal = 16.dp))
                            SettingsItem(
                                title = "Switch Student",
                                description = "Manage other children",
                                icon = Icons.Default.SwapHoriz,
                                onClick = { showSwitchSheet = true},
                            )
                        }
                    }
                }
            }

            // Security Settings Section
            AnimatedSection(startAnimation, delay = 200) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Security",
                        style = typography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Every row here is always shown, so the dividers sit unconditionally between
                    // the three rows.
                    SettingsSection {
                        SettingsItem(
                            title = "Change Password",
                            description = "Keep your account secure",
                            icon = Icons.Default.Lock,
                            onClick = onChangePasswordClick
                        )

                        Divider(modifier = Modifier.padding(horizontal = 16.dp))

                        SettingsItem(
                            title = "Configurations",
                            description = "Security & Alert Control",
                            icon = Icons.Default.Settings,
                            onClick = onConfigurationsClick
                        )

                        Divider(modifier = Modifier.padding(horizontal = 16.dp))

                        // The only row that overrides the icon colours, with a pale red background
                        // and red tint to mark it as destructive. Its click still only forwards to
                        // onDeleteAccountClick.
                        SettingsItem(
                            title = "Delete Account",
                            description = "Permanently remove your data",
                            icon = Icons.Default.Delete,
                            iconBackgroundColor = Color(0xFFFFE5E5),
                            iconTint = Color.Red,
                            onClick = onDeleteAccountClick
                        )
                    }
                }
            }

            // Support Section
            AnimatedSection(startAnimation, delay = 300) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Support",
                        style = typography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Three unconditional rows separated by dividers, each forwarding straight to
                    // its callback.
                    SettingsSection {
                        SettingsItem(
                            title = "Help",
                            description = "FAQs and user guides",
                            icon = Icons.Default.Help,
                            onClick = onHelpClick
                        )

                        Divider(modifier = Modifier.padding(horizontal = 16.dp))

                        SettingsItem(
                            title = "Contact Us",
                            description = "Get in touch with support",
                            icon = Icons.Default.Email,
                            onClick = onContactUsClick
                        )

                        Divider(modifier = Modifier.padding(horizontal = 16.dp))

                        SettingsItem(
                            title = "Terms and Conditions",
                            description = "Guidelines and rules for using this app",
                            icon = Icons.Default.Description,
                            onClick = onTermsAndConditionsClick
                        )
                    }
                }
            }

            // Add logout button
            AnimatedSection(startAnimation, delay = 400) {
                // A tap only opens the confirmation sheet; the actual logout starts from the
                // sheet's confirm action. isLoading follows logoutState, so the button shows
                // loading from the moment logout() reports UiState.Loading until the state changes
                // again.
                CommonButton(
                    text = "Logout",
                    onClick = {
                        showLogoutSheet = true
                    },
                    isLoading = logoutState is UiState.Loading
                )
            }

            // Leaves room below the Logout button at the end of the scrollable content.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HomeScreenPreview() {
    // Wraps the screen in the app theme so the colorScheme and typography read inside it match the
    // running app.
    MyApplicationTheme {
        // Passes only onSwitchStudentDone, the single parameter without a default. Every other
        // callback stays a no-op, and both view models are obtained through hiltViewModel().
        SettingsScreen(
            onSwitchStudentDone = {}
        )
    }
}
