/*
 * Shows the signed-in area of the app: an inner nav controller drives an animated nav host that
 * holds the dashboard, homework, leave and settings graphs, drawn over a full-screen background
 * image. A pending notification target stored in NotificationNavigator is turned into a single
 * navigation to a details route and then cleared. A session-expired dialog, driven by the view
 * model, logs out and resets the separate root controller to the login route. The root controller
 * is used only for leaving this area; the inner one handles every screen inside it.
 */
package com.zalmevik.app.view.main.main

import android.util.Log
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.zalmevik.app.R
import com.zalmevik.app.navigation.MainViewModel
import com.zalmevik.app.navigation.dashBoardNavGraph
import com.zalmevik.app.navigation.homeWorkNavGraph
import com.zalmevik.app.navigation.leaveNavGraph
import com.zalmevik.app.navigation.settingsNavGraph
import com.zalmevik.app.notification.NotificationNavigator
import com.zalmevik.app.session.SessionExpiredDialog
import unnamed.Route

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun MainScreen(
    rootNavController: NavHostController,
    viewModel: MainViewModel = hiltViewModel()

) {
    // This controller belongs to this screen and is separate from rootNavController, so the back
    // stack inside the main area never mixes with the root one.
    val navController = rememberNavController()
    val context = LocalContext.current


    // SideEffect runs after each successful recomposition, so the number of log lines matches the
    // number of recompositions.
    SideEffect {
        Log.d("MAIN_SCREEN", "Recompose")
    }
    // Used as effect keys, so the effect restarts whenever a recomposition reads a changed type or
    // id.
    val notificationType = NotificationNavigator.type
    val notificationId = NotificationNavigator.contentId

    // Opens the screen a tapped notification points to, then clears the pending target
    LaunchedEffect(notificationType, notificationId) {

        Log.d("FCM_NAV", "type=${NotificationNavigator.type}")
        Log.d("FCM_NAV", "id=${NotificationNavigator.contentId}")

        // Unknown or null types navigate nowhere but are still cleared below. A null id becomes an
        // empty argument, so "FEES" with a null id calls FeesDetails.createRoute("").
        when (NotificationNavigator.type) {

            "LEAVE_UPDATE" -> {
                navController.navigate(
                    Route.LeaveDetails.createRoute(
                        NotificationNavigator.contentId ?: "",
                        ""
                    )
                )
            }

            "ANNOUNCEMENT" -> {
                navController.navigate(
                    Route.NoticeDetails.createRoute(
                        NotificationNavigator.contentId ?: "",
                        null
                    )
                )
            }

            "FEES" -> {
                navController.navigate(
                    Route.FeesDetails.createRoute(
                        NotificationNavigator.contentId ?: ""
                    )
                )
            }
        }

        // Clearing stops the same notification from reopening its screen; the changed keys restart
        // the effect once with null, which matches no branch.
        NotificationNavigator.type = null
        NotificationNavigator.contentId = null
    }

    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route

    val isTeacher = viewModel.isTeacher

    // This is an exact match on the destination route, so detail screens and a null route before
    // the first destination hide the bar.
    val showBottomBar = currentRoute in listOf(
        Route.DashBoard.route,
        Route.AssignmentList.route,
        Route.Leave.route,
        Route.Settings.route
    )

    // Box draws its children in order, so the transparent scaffold sits on top of the image.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SessionExpiredDialog(
            visible = viewModel.showSessionExpiredDialog,
            onConfirm = {
                viewModel.logout()

                rootNavController.navigate(Route.Login.route) {
                    // popUpTo(0) with inclusive removes the whole root back stack, so Back cannot
                    // return here after logout; launchSingleTop avoids stacking a second login
                    // screen.
                    popUpTo(0) { inclusive = true }
                    launchSingleTop = true
                }            }
        )

        // Background image
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            contentScale = ContentScale.Crop

        )

        // Transparent scaffold on top
        Scaffold(
            bottomBar = {
                if (showBottomBar) BottomBar(navController)
            },
            containerColor = Color.Transparent ,contentWindowInsets = WindowInsets(0,0,0,0)
        ) { padding ->

            AnimatedNavHost(
                navController = navController,
                startDestination = Route.DashBoardGraph.route,
                modifier = Modifier.padding(padding)
            ) {

                // One of these graphs must define Route.DashBoardGraph.route, because the host
                // above uses it as its start destination.
                dashBoardNavGraph(navController, isTeacher)
                homeWorkNavGraph(navController)
                leaveNavGraph(navController)
                settingsNavGraph(
                    navController,
                    rootNavController = rootNavController,
                    isTeacher = isTeacher
                )
            }
        }
    }
}
