/*
 * Declares the nested settings navigation graph, mapping each settings route to its screen and
 * wiring that screen's callbacks to navigation calls. Two controllers are used: navController
 * moves between destinations inside this graph, and rootNavController is used only to leave the
 * signed-in area for Login. The isTeacher flag is read when a callback runs, to pick between the
 * teacher and parent/student profile destinations. Each callback is wrapped in remember keyed on
 * the controller or flag it captures, so the same lambda instance is reused across recompositions
 * until a key changes.
 */
package com.zalmevik.app.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.zalmevik.app.view.main.homeworkTab.documentview.DocumentViewerScreen
import com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordScreen
import com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsScreen
import com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountScreen
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.EditParentProfileScreen
import com.zalmevik.app.view.main.settingsTab.profile.studentedit.EditStudentProfileScreen
import com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileScreen
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.TeacherProfileInfoScreen
import com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileScreen
import com.zalmevik.app.view.main.settingsTab.settings.SettingsScreen
import com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageScreen

import unnamed.Route

/**
 * Registers the graph on the caller's builder; the caller supplies both controllers and the role
 * flag, and nothing here changes them.
 */
fun NavGraphBuilder.settingsNavGraph(
    navController: NavController,
    rootNavController: NavController,
    isTeacher: Boolean
) {
    // Navigating to SettingsGraph's route opens Settings first, because it is the start
    // destination.
    navigation(startDestination = Route.Settings.route, route = Route.SettingsGraph.route) {

        // SETTINGS HOME SCREEN
        composable(Route.Settings.route) {
            // The explicit () -> Unit type is needed because popBackStack returns Boolean, so an
            // inferred type would be () -> Boolean rather than the Unit callback the screens take;
            // the same pattern recurs for every onBack below.
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // isTeacher is a remember key, so a changed role rebuilds the lambda instead of
            // keeping the old branch; for example, with isTeacher false a tap goes to
            // ParentProfile.
            val onProfile = remember(isTeacher, navController) {
                {
                    if(isTeacher) {
                        navController.navigate(Route.TeacherProfile.route)
                    } else {
                        navController.navigate(Route.ParentProfile.route)
                    }
                }
            }

            // Teachers go to TeacherEditProfile, and everyone else goes to EditStudentProfile, not
            // EditParentProfile, which is reached only from the parent profile screen.
            val onEditProfile = remember(isTeacher, navController) {
                {
                    if(isTeacher) {
                        navController.navigate(Route.TeacherEditProfile.route)
                    } else {
                        navController.navigate(Route.EditStudentProfile.route)
                    }
                }
            }

            val onChangePassword = remember(navController) {
                { navController.navigate(Route.ChangePassword.route) }
            }
            val onConfigurations = remember(navController) {
                { navController.navigate(Route.Configurations.route) }
            }
            val onDeleteAccount = remember(navController) {
                { navController.navigate(Route.DeleteAccount.route) }
            }
            // The page type is carried inside the route string that passType builds, so one
            // StaticPage destination serves Help, Terms and Privacy Policy.
            val onHelp = remember(navController) {
                { navController.navigate(Route.StaticPage.passType("HELP")) }
            }
            val onPrivacyPolicy = remember(navController) {
                { navController.navigate(Route.StaticPage.passType("PRIVACY_POLICY")) }
            }
            val onTermsAndConditions = remember(navController) {
                { navController.navigate(Route.StaticPage.passType("TERMS_AND_CONDITIONS")) }
            }

            val onLogout = remember(rootNavController) {
                {
                    rootNavController.navigate(Route.Login.route) {
                        // Inclusive popUpTo removes Main and everything above it from the root
                        // back stack before Login is pushed, so pressing back on Login cannot
                        // return to signed-in screens.
                        popUpTo(Route.Main.route) {
                            inclusive = true
                        }
                        launchSingleTop = true // Ensures only one Login screen is added
                    }
                }
            }
            val onDashboard = remember(navController) {
                {
                    // If DashBoard is on this controller's stack, it and everything above it are
                    // popped and a fresh DashBoard is pushed; for example, a stack of DashBoard,
                    // Settings becomes a single new DashBoard, reloading it after the student
                    // switch.
                    navController.navigate(Route.DashBoard.route) {
                        popUpTo(Route.DashBoard.route) {
                            inclusive = true
                        }
                        launchSingleTop = true // Ensures only one Dashboard screen is added
                    }
                }
            }

            // SettingsScreen has no Privacy Policy entry (its support rows are Help, Contact Us and
            // Terms), so onPrivacyPolicy reaches no parameter; Contact Us keeps its default, as no
            // route or page type for it exists.
            SettingsScreen(
                onBackClick = onBack,
                onProfileInfoClick = onProfile,
                onEditProfileClick = onEditProfile,
                onChangePasswordClick = onChangePassword,
                onConfigurationsClick = onConfigurations,
                onDeleteAccountClick = onDeleteAccount,
                onHelpClick = onHelp,
                onTermsAndConditionsClick = onTermsAndConditions,
                onLogoutClick = onLogout,
                onSwitchStudentDone = onDashboard

            )
        }

        composable(Route.TeacherProfile.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            TeacherProfileInfoScreen(
                onBackClick = onBack,
            )
        }

        composable(Route.Configurations.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            ConfigurationsScreen(
                onBackClick = onBack,
            )
        }

        composable(Route.ParentProfile.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // Both edit screens pop back on save, so either edit returns here.
            val onEditStudentProfile = remember(navController) {
                { navController.navigate(Route.EditStudentProfile.route) }
            }

            val onEditParentProfile = remember(navController) {
                { navController.navigate(Route.EditParentProfile.route) }
            }

            ParentProfileScreen(
                onBackClick = onBack,
                onStudentEditClick = onEditStudentProfile,
                onParentEditClick = onEditParentProfile,
                )
        }

        composable(
            route = Route.StaticPage.route,
        ) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // The screen gets only the back callback and no page type as a parameter; the type
            // exists only in the route that passType produced.
            StaticPageScreen(onBack = onBack)
        }

        composable(Route.TeacherEditProfile.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }
            // Success after saving pops the same way as back, returning to whichever screen opened
            // the editor.
            val onBackAfterSave = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            TeacherEditProfileScreen(
                onBackClick = onBack,
                onSuccess = onBackAfterSave,
            )
        }

        composable(Route.EditParentProfile.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }
            val onBackAfterSave = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            EditParentProfileScreen(
                onBackClick = onBack,
                onSuccess = onBackAfterSave,
            )
        }

        composable(Route.EditStudentProfile.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }
            val onBackAfterSave = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            EditStudentProfileScreen(
                onBackClick = onBack,
                onSuccess = onBackAfterSave,
            )
        }

        composable(
            Route.ChangePassword.route
        ) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // A successful password change signs the user out through the root controller, with
            // the same stack clearing as the settings logout.
            val onLogout = remember(rootNavController) {
                {
                    rootNavController.navigate(Route.Login.route) {
                        popUpTo(Route.Main.route) {
                            inclusive = true
                        }
                        launchSingleTop = true // Ensures only one Login screen is added
                    }
                }
            }

            ChangePasswordScreen(
                onBackClick = onBack,
                onSuccess = onLogout,
            )
        }

        composable(
            Route.EditProfile.route
        ) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }
            val onBackAfterSave = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // The EditProfile route also opens the teacher editor, whatever the isTeacher value.
            TeacherEditProfileScreen(
                onBackClick = onBack,
                onSuccess = onBackAfterSave
            )
        }

        composable(Route.DeleteAccount.route) {
            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }
            // Login sits in the root graph, outside this nested one, so it is reached through
            // rootNavController, clearing the signed-in stack the same way logout does.
            val onLogin = remember(rootNavController) {
                {
                    rootNavController.navigate(Route.Login.route) {
                        popUpTo(Route.Main.route) {
                            inclusive = true
                        }
                        launchSingleTop = true // Ensures only one Login screen is added
                    }
                }
            }
            // Keeping the account just pops back, the same as the back button.
            val onCancel = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            // Confirming deletion runs onLogin, so after the screen reports deletion the user
            // lands on Login with the signed-in stack cleared.
            DeleteAccountScreen(
                onBackClick = onBack,
                onDeleteClick = onLogin,
                onKeepClick = onCancel,
            )
        }

        composable(route = Route.DocumentViewer.route) { backStackEntry ->
            val fileUrl: String = backStackEntry.arguments?.getString("url") ?: ""

            val onBack = remember<() -> Unit>(navController) {
                { navController.popBackStack() }
            }

            DocumentViewerScreen(
                fileUrl = fileUrl,
                onBack = onBack,
            )
        }
    }
}
