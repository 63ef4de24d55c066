/*
 * Builds the nested dashboard navigation graph, with the dashboard as its start screen and the
 * notices, students, chat, holidays, teachers, fees and student-info destinations around it. Each
 * destination wires its screen's callbacks to NavController navigate or popBackStack calls. A
 * notice travels to its details screen as URI-encoded JSON inside the route, and fee ids and
 * amounts travel as route arguments. The notices list and the dashboard each keep a
 * "refresh_notices" counter in their saved state handle: the details and add screens raise it
 * through refreshNotices before popping, and the owning screen clears it back to 0. Callbacks are
 * wrapped in remember so their identity stays the same across recompositions.
 */
package com.zalmevik.app.navigation

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.main.dashboardTab.chat.ChatListScreen
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardScreen
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel
import com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsListScreen
import com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsScreen
import com.zalmevik.app.view.main.dashboardTab.fees.pay.FeePaymentScreen
import com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayListScreen
import com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeScreen
import com.zalmevik.app.view.main.dashboardTab.notices.details.NoticesDetailsScreen
import com.zalmevik.app.view.main.dashboardTab.notices.list.NoticesListScreen
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem
import com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoScreen
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentsListScreen
import com.zalmevik.app.view.main.dashboardTab.teachers.TeachersListScreen

import kotlinx.serialization.json.Json

import unnamed.Route

/**
 * Extends the caller's NavGraphBuilder; isTeacher is read only when choosing which profile route
 * the dashboard's profile action opens.
 */
fun NavGraphBuilder.dashBoardNavGraph(navController: NavController,isTeacher: Boolean) {

    // Navigating to DashBoardGraph lands on DashBoard as the start destination, and every
    // composable below belongs to this parent graph.
    navigation(
        startDestination = Route.DashBoard.route,
        route = Route.DashBoardGraph.route
    ) {

        composable(Route.DashBoard.route) { backStackEntry ->
            // The same instance DashBoardScreen gets: both are scoped to this entry.
            val viewModel: DashBoardViewModel = hiltViewModel()
            // A notice saved or deleted further up bumps this counter (refreshNotices below); the
            // dashboard then reloads its latest notices and resets it, as the notices list does.
            val refreshTrigger by backStackEntry.savedStateHandle.getStateFlow<Int>("refresh_notices", 0).collectAsState()
            // The effect restarts whenever the counter changes. The initial 0 and the reset back
            // to 0 both restart it, but the > 0 guard makes those passes do nothing, so one bump
            // gives exactly one getDashboard call. For example, 0 to 1 reloads and writes 0, and 1
            // to 0 is then a no-op.
            LaunchedEffect(refreshTrigger) {
                if (refreshTrigger > 0) {
                    viewModel.getDashboard()
                    backStackEntry.savedStateHandle["refresh_notices"] = 0
                }
            }

            // Keyed on both isTeacher and navController, so the lambda is rebuilt with the right
            // profile target if either one changes.
            val onProfileClick = remember(isTeacher, navController) {
                {
                    if (isTeacher) {
                        navController.navigate(Route.TeacherProfile.route)
                    } else {
                        navController.navigate(Route.ParentProfile.route)
                    }
                }
            }

            val onStudentsClick = remember(navController) {
                {
                    navController.navigate(Route.StudentsList.route)
                }
            }

            val onNoticesClick = remember(navController) {
                {
                    navController.navigate(Route.NoticesList.route)
                }
            }

            // The whole notice is passed in the route. It is serialized with kotlinx Json and then
            // Uri.encode'd, so characters in the JSON such as / ? & cannot split the route
            // pattern. unique_id goes through orNA before it becomes the id segment.
            val onNoticeClick = remember(navController) {
                { notice: NoticeItem ->
                    val noticeJson = Uri.encode(
                        Json.encodeToString(notice)
                    )

                    navController.navigate(
                        Route.NoticeDetails.createRoute(
                            notice.unique_id.orNA(),
                            noticeJson
                        )
                    )
                }
            }

            val onHolidaysClick = remember(navController) {
                {
                    navController.navigate(Route.HolidayList.route)
                }
            }

            val onFeesClick = remember(navController) {
                {
                    navController.navigate(Route.FeesPaymentsList.route)
                }
            }

            val onTeachersClick = remember(navController) {
                {
                    navController.navigate(Route.TeachersList.route)
                }
            }

            val onStudentInfoClick = remember(navController) {
                {
                    navController.navigate(Route.StudentInfo.route)
                }
            }

            DashBoardScreen(
                onProfileInfoClick = onProfileClick,
                onStudentsClick = onStudentsClick,
                onNoticesClick = onNoticesClick,
                onNoticeDetailsClick = onNoticeClick,
                onHolidaysClick = onHolidaysClick,
                onFeesClick = onFeesClick,
                onTeachersClick = onTeachersClick,
                onStudentInfoClick = onStudentInfoClick,
                viewModel = viewModel
            )
        }

        // ✅ Students list
        composable(Route.StudentsList.route) {
            // The explicit () -> Unit type argument drops the Boolean that popBackStack returns,
            // so the remembered value matches a Unit-returning callback.
            val onBackClick = remember<() -> Unit>(navController) {
                {
                    navController.popBackStack()
                }
            }

            val onStudentClick = remember(navController) {
                { unique_id: String ->
                    navController.navigate(Route.StudentInfo.createRoute(unique_id))
                }
            }

            StudentsListScreen(
                onBackClick = onBackClick,
                onStudentClick = onStudentClick
            )
        }

        // An item tap here opens StudentInfo with the chosen id, the same way the students list
        // does.
        composable(Route.ChatList.route) {
            val onBackClick = remember<() -> Unit>(navController) {
                {
                    navController.popBackStack()
                }
            }

            val onStudentClick = remember(navController) {
                { unique_id: String ->
                    navController.navigate(Route.StudentInfo.createRoute(unique_id))
                }
            }

            ChatListScreen(
                onBackClick = onBackClick,
                onStudentClick = onStudentClick
            )
        }

        // Unlike the dashboard, this destination does not reload anything itself. It passes the
        // counter value and a reset callback down, so NoticesListScreen decides when to react to a
        // bump and when to clear it.
        composable(Route.NoticesList.route) { backStackEntry ->
            val refreshTrigger by backStackEntry.savedStateHandle.getStateFlow<Int>("refresh_notices",0).collectAsState()
            val onAddClick = remember(navController) {
                {
                    // Here createRoute is called without an id, while the details screen's edit
                    // action passes one. The add destination reads announcementId as a nullable
                    // string.
                    navController.navigate(Route.NoticesAdd.createRoute())
                }
            }

            // Keyed on backStackEntry because the lambda writes to that entry's own saved state
            // handle.
            val onResetRefresh = remember(backStackEntry) {
                {
                    backStackEntry.savedStateHandle["refresh_notices"] = 0
                }
            }

            val onNoticeClick = remember(navController) {
                { notice: NoticeItem ->
                    val noticeJson = Uri.encode(
                        Json.encodeToString(notice)
                    )

                    navController.navigate(
                        Route.NoticeDetails.createRoute(
                            notice.unique_id.orNA(),
                            noticeJson
                        )
                    )
                }
            }

            val onBackClick = remember<() -> Unit>(navController) {
                {
                    navController.popBackStack()
                }
            }

            NoticesListScreen(
                onApplyClick = onAddClick,
                onRefreshHandled = onResetRefresh,
                onDetailsClick = onNoticeClick,
                onBackClick = onBackClick,
                refreshTrigger = refreshTrigger
            )
        }

        // announcementId is a required string. noticeJson is nullable with a null default, so the
        // route also resolves when no JSON is supplied, and notice is then null.
        composable(
            route = Route.NoticeDetails.route,
            arguments = listOf(
                navArgument("announcementId") {
                    type = NavType.StringType
                },
                navArgument("noticeJson") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        ) {
            // This sits in the composable body, so it logs on every composition of this
            // destination, not only when it is first opened.
            Log.d("FCM_ROUTE", "NoticeDetails Opened")
            // A missing announcementId becomes an empty string rather than null.
            val announcementId =
                it.arguments?.getString("announcementId").orEmpty()

            // Navigation has already reversed the Uri.encode applied when the route was built.
            // Malformed JSON throws here, during composition.
            val notice =
                it.arguments
                    ?.getString("noticeJson")
                    ?.let { noticeJson ->
                        Json.decodeFromString<NoticeItem>(noticeJson)
                    }

            val onBackClick = remember<() -> Unit>(navController) {
                {
                    navController.popBackStack()
                }
            }

            // The details screen may sit above the list, above the dashboard alone, or (from a
            // push) above neither; refreshNotices bumps whichever is there. The write must happen
            // before popBackStack, so the list sees the new value when it becomes visible again.
            val onNoticeUpdated = remember<() -> Unit>(navController) {
                {
                    navController.refreshNotices()
                    navController.popBackStack()
                }
            }

            // onSuccess gets a do-nothing lambda. Because remember has no keys, the same instance
            // is kept for the whole life of this entry.
            val onEmptyAction =
                remember<() -> Unit> {
                    {}
                }

            // announcementId is a key because the lambda captures it; without it, a stale id could
            // be sent to the add/edit screen.
            val onEditClick =
                remember(navController,announcementId) {
                    {
                        navController.navigate(
                            Route.NoticesAdd.createRoute(announcementId)
                        )
                    }
                }

            NoticesDetailsScreen(
                announcementId = announcementId,
                notice = notice,
                onBackClick = onBackClick,
                onDeleteClick = onNoticeUpdated,
                onSuccess = onEmptyAction,
                onEditClick = onEditClick
            )
        }


        // ✅ Add Notice
        composable(Route.NoticesAdd.route) {
            // No orEmpty is applied here, so AddNoticeScreen receives null when the route carries
            // no id, as it does from the notices list's add action.
            val announcementId =
                it.arguments?.getString("announcementId")

            val onBackClick = remember<() -> Unit>(navController){
                {
                    navController.popBackStack()
                }
            }
            
            // This follows the same refresh-and-pop rule as onNoticeUpdated.
            val onSaved = remember<() -> Unit>(navController){
                {
                    navController.refreshNotices()
                    navController.popBackStack()
                }
            }

            AddNoticeScreen(
                announcementId = announcementId,
                onBackClick = onBackClick,
                onCreatedClick = onSaved
            )
        }

        // ✅ Holidays
        composable(Route.HolidayList.route) {
            // Unlike the other back callbacks, no type argument is given here, so the remembered
            // lambda's type is inferred from popBackStack's Boolean result.
            val onBackClick = remember(navController){
                {
                    navController.popBackStack()
                }
            }

            HolidayListScreen(
                onBackClick = onBackClick
            )
        }

        // ✅ Teachers
        composable(Route.TeachersList.route) {
            val onBackClick = remember(navController){
                {
                    navController.popBackStack()
                }
            }

            TeachersListScreen(
                onBackClick = onBackClick
            )
        }

        // ✅ Fees
        composable(Route.FeesPaymentsList.route) {
            val onBackClick = remember(navController){
                {
                    navController.popBackStack()
                }
            }

            // The parameter is named it explicitly. The string the list reports becomes the fee id
            // segment of the FeesDetails route.
            val onFeeClick = remember(navController){
                { it: String ->
                    navController.navigate(Route.FeesDetails.createRoute(it))
                }
            }

            FeesPaymentsListScreen(
                onBackClick = onBackClick,
                onFeeDetailsClick = onFeeClick
            )
        }

        composable(Route.FeesDetails.route) {
            // A missing feeId becomes an empty string, and that same value is both shown by the
            // screen and captured by onPayClick.
            val feeId = it.arguments?.getString("feeId").orEmpty()

            val onBackClick = remember<() -> Unit>(navController){
                {
                    navController.popBackStack()
                }
            }

            // feeId comes from this entry and the amount comes from the screen's callback
            // argument. For example, with feeId "f1", a call with "250" builds
            // FeePayment.createRoute(feeId = "f1", amount = "250"). feeId is a key so a changed id
            // rebuilds the lambda.
            val onPayClick = remember(navController,feeId){
                {
                    it : String ->
                    navController.navigate(Route.FeePayment.createRoute(feeId = feeId, amount =  it))
                }
            }

            // The string the screen passes goes unchanged into DocumentViewer.createRoute.
            val onDocumentClick = remember(navController){
                {
                    it : String ->
                    navController.navigate(Route.DocumentViewer.createRoute(it))
                }
            }

            FeesDetailsScreen(
                feeId = feeId,
                onBackClick = onBackClick,
                onContinueClick = onPayClick,
                onDocumentViewer = onDocumentClick
            )
        }

        composable(Route.FeePayment.route) {
            val onBackClick = remember<() -> Unit>(navController){
                {
                    navController.popBackStack()
                }
            }

            // A successful submit does the same thing as back: it pops one entry, so the user
            // returns to the destination that opened the payment.
            val onSuccessBack = remember<() -> Unit>(navController){
                {
                    navController.popBackStack()
                }
            }

            FeePaymentScreen(
                onBackClick = onBackClick,
                onSubmitClick = onSuccessBack
            )
        }

        // ✅ Student info
        composable(
            route = Route.StudentInfo.route,
        ) {
            // The students and chat lists reach this route through createRoute with an id, but the
            // dashboard's student-info action navigates to the bare route. orEmpty turns an absent
            // studentId into an empty string.
            val studentId = it.arguments?.getString("studentId").orEmpty()

            val onBackClick = remember<() -> Unit>(navController){
                {
                    navController.popBackStack()
                }
            }

            StudentInfoScreen(
                studentId = studentId,
                onBackClick = onBackClick
            )
        }
    }
}

/**
 * Bumps the "refresh_notices" counter of the notices list and of the dashboard, each only when it
 * is on the back stack (getBackStackEntry throws otherwise). The counter is incremented rather than
 * set, so each save yields a value different from the current one: 0 becomes 1, and if the screen
 * has not reset yet, 1 becomes 2 and still emits.
 */
private fun NavController.refreshNotices() {
    // Each route is looked up on its own. When the list sits above the dashboard, one call raises
    // both counters, and a route that is not on the stack skips only itself.
    listOf(Route.NoticesList.route, Route.DashBoard.route).forEach { route ->
        val handle = runCatching { getBackStackEntry(route) }.getOrNull()?.savedStateHandle ?: return@forEach
        handle["refresh_notices"] = (handle.get<Int>("refresh_notices") ?: 0) + 1
    }
}
