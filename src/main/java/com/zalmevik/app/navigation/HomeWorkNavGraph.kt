/*
 * Adds a nested homework graph with three destinations: the assignment list, its details and the
 * apply screen. The list screen serializes the chosen AssignmentItem to JSON and puts it, with its
 * id, into the details route. The details destination decodes it back. Edit and the list's apply
 * button both lead to the apply destination. Callbacks are wrapped in remember keyed on
 * navController, so recompositions reuse the same lambda instances.
 */
package com.zalmevik.app.navigation

import android.net.Uri

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentScreen
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem
import com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsScreen
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentsListScreen

import kotlinx.serialization.json.Json

import unnamed.Route

// ----------------------------------
// Nested Assignments Graph (Tree)
// ----------------------------------

fun NavGraphBuilder.homeWorkNavGraph(navController: NavController) {

    // Navigating to the graph's route opens the list first, because it is the start destination.
    navigation(
        route = Route.HomeWorkGraph.route,
        startDestination = Route.AssignmentList.route
    ) {

        // The list destination; it is also where back navigation from details lands.
        composable(Route.AssignmentList.route) {
            // The JSON is passed through Uri.encode so that characters such as slashes, question
            // marks or ampersands cannot split the route. unique_id is passed through orNA before
            // it becomes the homeworkId argument. onApplyClick calls createRoute() with no id.
            AssignmentsListScreen(
                onApplyClick = remember(navController) {
                    { navController.navigate(Route.AssignmentApply.createRoute()) }
                },
                onDetailsClick = remember(navController) {
                    { assignment: AssignmentItem ->
                        val assignmentJson = Uri.encode(Json.encodeToString(assignment))
                        // navigate with BOTH id and json
                        navController.navigate(
                            Route.AssignmentDetails.createRoute(
                                homeworkId = assignment.unique_id.orNA(), // keep safe
                                assignmentJson = assignmentJson
                            )
                        )
                    }
                }
            )
        }

        // Assignment Details
        composable(Route.AssignmentDetails.route) { backStackEntry ->
            val homeworkId = backStackEntry.arguments?.getString("homeworkId") ?: ""
            // Either argument falls back to an empty string if the entry lacks it. The decode is
            // not remembered, so it runs each time this destination composes.
            val assignmentJson = backStackEntry.arguments?.getString("assignmentJson") ?: ""
            // Navigation already reverses the Uri.encode applied in onDetailsClick, so the JSON is
            // parsed as is.
            val assignment = Json.decodeFromString<AssignmentItem>(assignmentJson)
            // onEditClick is keyed on assignment as well, so it is rebuilt whenever a different item
            // is decoded.
            AssignmentDetailsScreen(
                homeworkId,
                assignment,
                onBackClick = remember<() -> Unit>(navController) {
                    { navController.popBackStack() }
                },
                onEditClick = remember(navController, assignment) {
                    { navController.navigate(Route.AssignmentApply.createRoute(assignment.unique_id)) }
                },
                onDocumentViewer = remember(navController) {
                    { url: String ->
                        navController.navigate(Route.DocumentViewer.createRoute(url))
                    }
                }
            )
        }

        // Add ApplyAssignment
        composable(Route.AssignmentApply.route) { backStackEntry ->
            val homeworkId = backStackEntry.arguments?.getString("homeworkId")
            // Back and close are separate callbacks, but both currently pop this entry off the
            // back stack.
            val onClickBack: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            // Same behaviour as onClickBack, so the screen may call either one.
            val onClickClose: () -> Unit = remember(navController) {
                { navController.popBackStack() }
            }
            // homeworkId comes from the route argument of the same name, so it differs between
            // entry through onApplyClick's createRoute() and onEditClick's createRoute(unique_id).
            ApplyAssignmentScreen(homeworkId, onClickBack, onClickClose)
        }

    }

}
