package com.zalmevik.app.navigation

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveScreen
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsScreen
import com.zalmevik.app.view.main.leaveTab.list.LeaveScreen
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import unnamed.Route

fun NavGraphBuilder.leaveNavGraph(navController: NavController) {
    navigation(
        startDestination = Route.Leave.route,
        route = Route.LeaveGraph.route
    ) {
        // The "refresh_notices" counter lives on this entry's saved state. Screens above raise it
        // before popping, so a changed value tells LeaveScreen to reload, and resetCTA puts it
        // back to 0.
        composable(route = Route.Leave.route) { backStackEntry ->
            val refreshTrigger by backStackEntry.savedStateHandle
                .getStateFlow("refresh_notices", 0)
                .collectAsState()

            // Edit sends an empty leaveId plus the serialized item, so the details screen works
            // from the item rather than an id.
            LeaveScreen(
                onApplyLeaveClick = {
                    navController.navigate(Route.ApplyLeave.createRoute())
                },
                resetCTA = {
                    backStackEntry.savedStateHandle["refresh_notices"] = 0
                },
                onLeaveClick = { leaveId ->
                    navController.navigate(Route.LeaveDetails.createRoute(leaveId.orNA()))
                },
                onEditClick = { leaveItem ->
                    val json = Json.encodeToString(LeaveItem.serializer().nullable, leaveItem)
                    val encodedJson = Uri.encode(json)

                    navController.navigate(Route.LeaveDetails.createRoute("", encodedJson)) // leaveId empty
                },
                refreshKey = refreshTrigger
            )
        }
        composable(
            route = Route.LeaveDetails.route
        ) { backStackEntry ->
            val leaveId = backStackEntry.arguments?.getString("leaveId") ?: ""
            val leaveJson = backStackEntry.arguments?.getString("leaveJson") ?: ""

            // The item travels as Uri-encoded JSON inside the route, because braces, quotes or
            // slashes would break the path. Uri.decode undoes the Uri.encode from the list screen,
            // and an empty argument means only leaveId was passed.
            val leaveItem = if (leaveJson.isNotEmpty()) {
                val decoded = Uri.decode(leaveJson)
                Json.decodeFromString(LeaveItem.serializer(), decoded)
            } else null

            LeaveDetailsScreen(
                leaveId = leaveId,
                leaveItem = leaveItem,
                onBackClick = { navController.popBackStack() },
                onDeleteClick = { },
                onChangeLeaveClick = {
                    val savedState = navController.getBackStackEntry(Route.Leave.route).savedStateHandle
                    savedState[("refresh_notices")] = (savedState.get<Int>(("refresh_notices")) ?: 0) + 1
                    navController.popBackStack()
                },
                onEditClick = {
                    val savedState = navController.getBackStackEntry(Route.Leave.route).savedStateHandle
                    savedState[("refresh_notices")] = (savedState.get<Int>(("refresh_notices")) ?: 0) + 1
                    navController.popBackStack()
                },
                applyLeave = {
                    navController.navigate(Route.ApplyLeave.createRoute(leaveId))
                }
            )
        }

        composable(
            route = Route.ApplyLeave.route
        ) { backStackEntry ->
            val leaveId = backStackEntry.arguments?.getString("leaveId")

            // On success the list's counter goes up before the pop, for example from 2 to 3, so
            // the list reloads on return. getBackStackEntry throws if Route.Leave is not on the
            // back stack.
            ApplyLeaveScreen(
                leaveId = leaveId,
                onBackClick = { navController.popBackStack() },
                onApplySuccess = {
                    val savedState = navController.getBackStackEntry(Route.Leave.route).savedStateHandle
                    savedState[("refresh_notices")] = (savedState.get<Int>(("refresh_notices")) ?: 0) + 1
                    navController.popBackStack()
                }
            )
        }
    }
}
