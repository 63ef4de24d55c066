/*
 * Adds a timetable graph extension to NavGraphBuilder that receives a NavController.
 */
package com.zalmevik.app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.timetableNavGraph(navController: NavController) {
}
