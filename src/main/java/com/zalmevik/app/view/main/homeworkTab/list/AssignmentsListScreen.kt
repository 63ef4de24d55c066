/*
 * Shows the assignment list with a title row, a date strip, a pull-to-refresh list and, for
 * teachers, a filter button and a floating action button. The composable reads its data and flags
 * from the view model, and sends date, filter and refresh actions back to it. Each of those
 * changes new state that recomposes the screen. A loading state or an active refresh replaces the
 * cards with placeholder skeletons. The filter sheet is always composed, and the local flag
 * showFilterSheet decides whether it is shown.
 */
package com.zalmevik.app.view.main.homeworkTab.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.ui.theme.MyApplicationTheme
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonFabButton
import com.zalmevik.app.view.components.FilterButtonWithBadge
import com.zalmevik.app.view.filter.StudentFilterBottomSheet
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem
import com.zalmevik.app.view.main.homeworkTab.dateview.HorizontalCalendarView
import java.time.LocalDate

/**
 * The view model comes from Hilt by default, and onDetailsClick receives the tapped
 * AssignmentItem. onApplyClick is wired only to the floating button.
 */
@Composable
fun AssignmentsListScreen(
    viewModel: AssignmentViewModel = hiltViewModel(),
    onApplyClick: () -> Unit = {},
    onDetailsClick: (item: AssignmentItem) -> Unit,
) {

    // The Unit key runs this once when the screen enters composition, not on every recomposition.
    // Pull-to-refresh calls getAssignments(true) instead.
    LaunchedEffect(Unit) {
        viewModel.getAssignments()
    }

    // The list is read directly from the view model, while the load state is collected as Compose
    // state so loading and error changes trigger recomposition. HandleUiError is given the same
    // state.
    val assignments = viewModel.assignments
    val assignmentState by viewModel.assignmentState.collectAsState()
    HandleUiError(assignmentState)

    // Kept local with remember, so the sheet's open state lives in this composable rather than in
    // the view model. Dismissing the sheet resets the flag to false.
    var showFilterSheet by remember { mutableStateOf(false) }

    StudentFilterBottomSheet(
        showSheet = showFilterSheet,
        onDismiss = { showFilterSheet = false },
        showGrade = true,
        onApplyClick = { grade, _, _, _ ->
            viewModel.updateFilters(grade)
        }
    )

    val pullRefreshState = rememberPullToRefreshState()

    val hasAssignments = assignments.isNotEmpty()
    val hasFilters = viewModel.getFilterCount() > 0
    // The button also stays visible when the list is empty but filters are set, so a filter that
    // removed every result can still be changed. Students never see it.
    val showFilterButton = viewModel.isTeacher && (hasAssignments || hasFilters)


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {


            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Assignments",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )

                // Each offset is half the button's own width, so it fades in while sliding a short
                // way rather than from off screen. The weighted title takes the rest of the row,
                // so its centre moves when the button appears.
                AnimatedVisibility(
                    visible = showFilterButton,
                    enter = fadeIn() + slideInHorizontally(initialOffsetX = { it / 2 }),
                    exit = fadeOut() + slideOutHorizontally(targetOffsetX = { it / 2 })
                ) {
                    FilterButtonWithBadge(
                        badgeCount = viewModel.getFilterCount(),
                        iconSize = 46.dp,
                        onClick = { showFilterSheet = true },
                    )
                }
            }



            // When no date has been chosen, today's date is passed as its ISO string, for example
            // "2024-03-05" style yyyy-MM-dd. The picked date goes to updateDate.
            HorizontalCalendarView(
                selectedDate = viewModel.selectedDate ?: LocalDate.now().toString(),
                onDateSelected = { date ->
                    viewModel.updateDate(date)
                }
            )

            // The weight makes the refresh area take all height left under the calendar. Its
            // spinner follows the view model's isRefreshing flag.
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshing,
                onRefresh = { viewModel.getAssignments(true) },
                modifier = Modifier.weight(1f),
                state = pullRefreshState
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Loading and refreshing both show ten skeletons, so the old cards are hidden
                    // during a pull refresh. The bottom padding leaves room under the last card,
                    // since the floating button is drawn over the list.
                    @Suppress("RemoveRedundantQualifierName")
                    if (assignmentState is UiState.Loading || viewModel.isRefreshing) {
                        // Show skeletons while loading or refreshing
                        items(10) { SkeletonCard() }
                    } else if (assignments.isEmpty()) {
                        // The empty case adds a single blank item and no message, so the list can
                        // still be pulled to refresh.
                        item {  }
                    } else {
                        // Show actual assignments
                        items(assignments.size) { index ->
                            val item = assignments[index]
                            AssignmentCard(
                                item = item,
                                onDetailsClick = { onDetailsClick(item) }
                            )
                        }
                    }
                }


            }
        }

        // Drawn after the Column inside the Box, so it sits on top of the list content.
        if (viewModel.isTeacher) {
            CommonFabButton(onClick = onApplyClick)
        }
    }
}


@PreviewLightDark
@Composable
fun HomeScreenPreview() {
    MyApplicationTheme {
    }
}
