/*
 * Shows the dashboard by collecting the view model's dashboard state. While loading or after an
 * error it shows a skeleton, and on success it lays out a header, welcome card, quick-access grid
 * and up to three announcements over a cropped background image. The success content enters in
 * stages: six remembered flags are set to true one after another inside a LaunchedEffect, and each
 * flag drives an AnimatedVisibility with its own fade and slide. All navigation goes out through
 * the callback parameters, while the view model supplies the state, the isTeacher flag and
 * clearDashboardState.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.WelcomeCard
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.remote.response.DashboardResponse
import com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.skeleton.DashboardSkeletonScreen
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem
import com.zalmevik.app.view.main.dashboardTab.notices.presentation.AnnouncementCard

import kotlinx.coroutines.delay

/**
 * Every callback defaults to a no-op, so the screen can be composed without wiring (the preview
 * does this). onNoticesClick goes both to QuickAccessGrid and to the "View All" link, and
 * onNoticeDetailsClick receives the announcement that was tapped.
 */
@Composable
fun DashBoardScreen(
    onProfileInfoClick: () -> Unit = {},
    onStudentsClick: () -> Unit = {},          // Students Info
    onNoticesClick: () -> Unit = {},           // Notices
    onNoticeDetailsClick: (NoticeItem) -> Unit = {},           // Notices
    onHolidaysClick: () -> Unit = {},          // Holidays
    onFeesClick: () -> Unit = {},              // Fees
    onTeachersClick: () -> Unit = {},          // Teachers
    onStudentInfoClick: () -> Unit = {},
    viewModel: DashBoardViewModel = hiltViewModel(),

    ) {
    // collectAsState recomposes the screen on each new emission, so a move from Loading to Success
    // swaps the skeleton for the real content.
    val dashboardState = viewModel.dashboardState.collectAsState()
    val greyPrimary = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // HandleUiError gets the current state on every recomposition, along with a lambda that resets
    // the state through the view model's clearDashboardState.
    HandleUiError(dashboardState.value) { viewModel.clearDashboardState() }


    val data = dashboardState.value
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is drawn first in the Box, so it sits beneath every branch, the skeleton
        // included. Crop scales it to cover the whole screen and trims the overflow instead of
        // stretching it.
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Error renders the same skeleton as Loading, so only the placeholder layout is visible
        // while HandleUiError deals with the state. Any other state falls to the empty else branch
        // and leaves just the background.
        when (data) {
            is UiState.Loading -> {
                // The skeleton gets the same isTeacher flag that QuickAccessGrid receives below.
                DashboardSkeletonScreen(viewModel.isTeacher)
            }
            is UiState.Error -> {
                DashboardSkeletonScreen(viewModel.isTeacher)

            }

            is UiState.Success -> {
                // chatData is the whole response, and its inner data can be null, which is why
                // every field read below uses a safe call.
                val chatData = (data as UiState.Success<DashboardResponse>).data

                // Fallbacks apply when the response has no inner data or the field is null. A
                // missing picture stays blank, so the header shows the name's initials.
                val name = chatData.data?.full_name ?: "John Ken"
                val image = chatData.data?.picture.orEmpty()
                val quote = chatData.data?.quote ?: "Welcome"
                // The author falls back to an empty string rather than a placeholder, so the
                // welcome card gets no attribution text.
                val author = chatData.data?.author ?: ""

                // ✅ ANIMATION STATES
                var showHeader by remember { mutableStateOf(false) }
                var showWelcome by remember { mutableStateOf(false) }
                var showQuickTitle by remember { mutableStateOf(false) }
                var showQuickGrid by remember { mutableStateOf(false) }
                var showAnnouncementHeader by remember { mutableStateOf(false) }
                var showAnnouncementList by remember { mutableStateOf(false) }

                // Keyed on Unit, this runs once while the Success branch stays composed. Each step
                // sets one flag and then waits 120 ms, so the sections start entering at 0, 120,
                // 240, 360, 480 and 600 ms. The flags are remembered inside this branch, so
                // leaving Success and coming back recreates them as false and replays the
                // sequence.
                LaunchedEffect(Unit) {
                    showHeader = true
                    delay(120)

                    showWelcome = true
                    delay(120)

                    showQuickTitle = true
                    delay(120)

                    showQuickGrid = true
                    delay(120)

                    showAnnouncementHeader = true
                    delay(120)

                    showAnnouncementList = true
                }

                // A null announcement list becomes empty, so the announcements section renders an
                // empty column instead of failing.
                val dashboardList=chatData.data?.announcementData ?: emptyList()

                // statusBarsPadding keeps the header clear of the status bar, and verticalScroll
                // lets content taller than the screen scroll. spacedBy inserts 16 dp between every
                // child, including the two spacers.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .padding(horizontal = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(Modifier
                        .height(6.dp)
                    )
                    // The offset lambda returns a fixed -80 pixels, so the header slides down from
                    // 80 px above its place whatever its height, while fading in over 500 ms.
                    AnimatedVisibility(
                        visible = showHeader,
                        enter = fadeIn(animationSpec = tween(500)) +
                                slideInVertically(animationSpec = tween(500)) { -80 }
                    ) {

                        // HEADER
                        DashboardHeader(
                            name, image, onClick = onProfileInfoClick
                        )
                    }

                    // it / 2 is half the card's full width, so a 360 px wide card starts 180 px to
                    // the right and slides in over 600 ms.
                    AnimatedVisibility(
                        visible = showWelcome,
                        enter = fadeIn(animationSpec = tween(600)) +
                                slideInHorizontally(animationSpec = tween(600)) { it / 2 }
                    ) {

                        // WELCOME
                        WelcomeCard(quote, author)
                    }
                    AnimatedVisibility(
                        visible = showQuickTitle,
                        enter = fadeIn(animationSpec = tween(500))
                    ) {
                        Text("Quick Access", style = typography.titleMedium)
                    }

                    // it / 3 is a third of the grid's full height, so a 300 px tall grid starts
                    // 100 px lower and rises over 700 ms.
                    AnimatedVisibility(
                        visible = showQuickGrid,
                        enter = fadeIn(animationSpec = tween(700)) +
                                slideInVertically(animationSpec = tween(700)) { it / 3 }
                    ) {
                        // QUICK ACCESS
                        QuickAccessGrid(
                            viewModel.isTeacher,
                            onStudentsClick, onNoticesClick,
                            onHolidaysClick, onFeesClick, onTeachersClick
                        )


                    }


                    AnimatedVisibility(
                        visible = showAnnouncementHeader,
                        enter = fadeIn(animationSpec = tween(600)) +
                                slideInHorizontally(animationSpec = tween(600)) { it / 2 }
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives this title all the leftover width, which pushes
                            // "View All" to the right edge of the row.
                            Text(
                                "Announcements",
                                modifier = Modifier.weight(1f), style = typography.titleMedium
                            )
                            Text(
                                "View All", modifier = Modifier.clickable(onClick = onNoticesClick),
                                color = greyPrimary.primary, style = typography.titleMedium
                            )
                        }
                    }



                    AnimatedVisibility(
                        visible = showAnnouncementList,
                        enter = fadeIn(animationSpec = tween(800)) +
                                slideInVertically(animationSpec = tween(800)) { it / 4 }
                    ) {
                        // take(3) shows at most three announcements, or fewer if the list is
                        // shorter. Each card's click passes its own item to onNoticeDetailsClick.
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // ANNOUNCEMENTS
                            dashboardList.take(3).forEach { timeTable ->

                                AnnouncementCard(timeTable, onClick = { onNoticeDetailsClick(timeTable) })
                            }
                        }
                    }




                    // This adds room below the last card at the end of the scroll, on top of the
                    // 16 dp gap from spacedBy.
                    Spacer(
                        Modifier.height(16.dp)
                    )
                }

            }

            else -> {}
        }
    }

}



/**
 * Renders the screen inside the app theme with every parameter at its default, so all callbacks
 * are no-ops and the view model comes from hiltViewModel().
 */
@Preview(showBackground = true)
@Composable
fun HomeScreenPreview() {
    MyApplicationTheme {
        DashBoardScreen()
    }
}
