package com.zalmevik.app.navigation

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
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
        // before popping, so a changed value tells LeaveScreen to reload, and onRefreshHandled puts
        // it back to 0.
        composable(route = Route.Leave.route) { backStackEntry ->
            val refreshTrigger by backStackEntry.savedStateHandle
                .getStateFlow("refresh_notices", 0)
                .collectAsState()

            // A student's leave (onLeaveDetailsClick) sends an empty leaveId plus the serialized
            // item, so the details screen works from the item rather than an id.
            LeaveScreen(
                onApplyClick = {
                    navController.navigate(Route.ApplyLeave.createRoute())
                },
                onRefreshHandled = {
                    backStackEntry.savedStateHandle["refresh_notices"] = 0
                },
                onLeaveIDClick = { leaveId ->
                    navController.navigate(Route.LeaveDetails.createRoute(leaveId.orNA()))
                },
                onLeaveDetailsClick = { leaveItem ->
                    val json = Json.encodeToString(LeaveItem.serializer().nullable, leaveItem)
                    val encodedJson = Uri.encode(json)

                    navController.navigate(Route.LeaveDetails.createRoute("", encodedJson)) // leaveId empty
                },
                refreshTrigger = refreshTrigger
            )
        }
        composable(
            route = Route.LeaveDetails.route
        ) { backStackEntry ->
            val leaveId = backStackEntry.arguments?.getString("leaveId") ?: ""
            val leaveJson = backStackEntry.arguments?.getString("leaveJson") ?: ""

            // The item travels as Uri-encoded JSON inside the route, because braces, quotes or
            // slashes would break the path. Navigation already undoes the Uri.encode from the list
            // screen, and an empty argument means only leaveId was passed.
            val leaveItem = if (leaveJson.isNotEmpty()) {
                Json.decodeFromString(LeaveItem.serializer(), leaveJson)
            } else null

            // A status change, a delete (and any other success) raises the list's counter and closes
            // the details. The list may not be on the back stack (details opened from a
            // notification), so its entry is looked up without throwing and skipped when absent.
            val refreshListAndClose: () -> Unit = {
                val savedState = navController.findLeaveListEntry()?.savedStateHandle
                if (savedState != null) {
                    savedState[("refresh_notices")] = (savedState.get<Int>(("refresh_notices")) ?: 0) + 1
                }
                navController.popBackStack()
            }

            LeaveDetailsScreen(
                leaveId = leaveId,
                leaveItem = leaveItem,
                onBackClick = { navController.popBackStack() },
                onSuccess = refreshListAndClose,
                onStatusUpdated = refreshListAndClose,
                onDeleted = refreshListAndClose,
                onEditClick = {
                    navController.navigate(Route.ApplyLeave.createRoute(leaveId))
                }
            )
        }

        composable(
            route = Route.ApplyLeave.route
        ) { backStackEntry ->
            val leaveId = backStackEntry.arguments?.getString("leaveId")

            // On success the list's counter goes up before the pop, for example from 2 to 3, so
            // the list reloads on return. When Route.Leave is not on the back stack there is no
            // list to refresh, and only the pop happens.
            ApplyLeaveScreen(
                leaveId = leaveId,
                onBackClick = { navController.popBackStack() },
                onSubmitClick = {
                    val savedState = navController.findLeaveListEntry()?.savedStateHandle
                    if (savedState != null) {
                        savedState[("refresh_notices")] = (savedState.get<Int>(("refresh_notices")) ?: 0) + 1
                    }
                    navController.popBackStack()
                }
            )
        }
    }
}

/**
 * The leave list's back stack entry, or null when the list is not on the back stack
 * (getBackStackEntry throws then).
 */
private fun NavController.findLeaveListEntry(): NavBackStackEntry? =
    runCatching { getBackStackEntry(Route.Leave.route) }.getOrNull()
