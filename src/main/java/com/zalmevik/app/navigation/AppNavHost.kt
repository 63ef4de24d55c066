/*
 * Wires the app's top-level navigation: splash, onboarding, login, the password and e-mail flows,
 * and the main area. Except for MainScreen, which receives the controller, screens get callbacks,
 * so this graph alone decides the back stack. A token left in DeepLinkNavigator is consumed once
 * by a launched effect, which opens the reset form and then clears the token. toLogin is shared by
 * onboarding and reset, and it clears the whole stack first.
 */
package com.zalmevik.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.zalmevik.app.deep.DeepLinkNavigator
import com.zalmevik.app.view.auth.forgot.ForgotPasswordScreen
import com.zalmevik.app.view.auth.forgot.emailotpverification.OtpVerificationScreen
import com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordScreen
import com.zalmevik.app.view.auth.login.presentaion.LoginScreen
import com.zalmevik.app.view.auth.onboarding.OnboardingScreen
import com.zalmevik.app.view.auth.splash.SplashScreen
import com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordScreen
import com.zalmevik.app.view.main.main.MainScreen
import unnamed.Route

/**
 * The root graph: start-up, sign-in and the main area. MainScreen holds the four tab graphs
 * itself, so they are not registered here.
 */
@Composable
fun AppNavHost(navController: NavHostController = rememberNavController()) {

    // A reset link (MainActivity stores its token) opens the reset form over whatever is shown.
    val resetToken = DeepLinkNavigator.token
    // Keyed on the token, so the effect restarts when a new token arrives; with null it does
    // nothing.
    LaunchedEffect(resetToken) {
        if (resetToken != null) {
            navController.navigate(Route.ResetPassword.createRoute(resetToken))
            // Cleared once used, so a later recomposition reads null and does not open the form a
            // second time.
            DeepLinkNavigator.token = null
        }
    }

    val toLogin: () -> Unit = {
        navController.navigate(Route.Login.route) {
            // popUpTo(0) with inclusive removes every entry, so back from login does not return to
            // onboarding or the reset form.
            popUpTo(0) { inclusive = true }
            // Stops a second copy of login from being stacked if the callback fires twice.
            launchSingleTop = true
        }
    }

    NavHost(navController = navController, startDestination = Route.Splash.route) {

        composable(Route.Splash.route) {
            SplashScreen(onNavigate = { destination ->
                navController.navigate(destination) {
                    // Splash is removed, so back never returns to it; destination is whatever
                    // route SplashScreen passes.
                    popUpTo(Route.Splash.route) { inclusive = true }
                }
            })
        }

        composable(Route.Onboarding.route) {
            OnboardingScreen(onFinish = toLogin)
        }

        composable(Route.Login.route) {
            LoginScreen(
                onLoginSuccess = {
                    navController.navigate(Route.Main.route) {
                        // Login is popped, so back from main does not show the login form again.
                        popUpTo(Route.Login.route) { inclusive = true }
                    }
                },
                onForgotPasswordClick = { navController.navigate(Route.ForgotPassword.route) },
                onSetPasswordClick = { email -> navController.navigate(Route.SetPassword.createRoute(email)) },
                onOtpVerificationClick = { email -> navController.navigate(Route.OtpVerification.createRoute(email)) }
            )
        }

        composable(Route.ForgotPassword.route) {
            ForgotPasswordScreen(onBackClick = { navController.popBackStack() })
        }

        composable(
            Route.OtpVerification.route,
            arguments = listOf(navArgument("email") { type = NavType.StringType })
        ) {
            OtpVerificationScreen(
                onBackClick = { navController.popBackStack() },
                onVerified = {
                    navController.navigate(Route.Main.route) {
                        // Clears login and the verification screen, which leaves main as the only
                        // entry.
                        popUpTo(0) { inclusive = true }
                    }
                }
            )
        }

        composable(
            Route.SetPassword.route,
            arguments = listOf(navArgument("email") { type = NavType.StringType })
        ) {
            // Both callbacks pop back to the entry below, which is login when this screen was
            // opened from login.
            SetPasswordScreen(
                onBackClick = { navController.popBackStack() },
                onSuccess = { navController.popBackStack() }
            )
        }

        composable(
            Route.ResetPassword.route,
            arguments = listOf(navArgument("token") {
                type = NavType.StringType
                // Nullable, so the route still matches when no token is supplied.
                nullable = true
            })
        ) {
            // Back and success both go to login with a cleared stack, because the deep link may
            // have opened this form over any screen.
            ResetPasswordScreen(
                onBackClick = toLogin,
                onSuccess = toLogin
            )
        }

        composable(Route.Main.route) {
            // MainScreen gets the root controller so that code inside it can navigate this graph.
            MainScreen(rootNavController = navController)
        }
    }
}
