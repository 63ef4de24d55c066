/*
 * Shows a two-tab chat screen: the first tab pages through chats and the second pages through
 * students for teachers, or lists teachers for everyone else. ChatViewModel supplies two paging
 * flows, which are collected into LazyPagingItems, and a teachersState that is collected as
 * Compose state. The selected tab is kept in viewModel.selectedTab and must stay in step with both
 * the tab row and the pager. Pull-to-refresh first calls onPullRefresh and then reloads the source
 * of the current tab. An effect watching the paging refresh states clears the spinner and the
 * searching flag once loading ends.
 */
package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.CustomTabRow
import com.zalmevik.app.view.components.SearchWithFilterView
import com.zalmevik.app.view.filter.StudentFilterBottomSheet
import com.zalmevik.app.view.main.dashboardTab.chat.chatcard.ChatCard
import com.zalmevik.app.view.main.dashboardTab.chat.chatcard.ChatUserCard
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher
import kotlinx.coroutines.launch

/**
 * onStudentClick receives the tapped chat's unique_id, or an empty string when that id is null;
 * viewModel defaults to the Hilt-provided instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatListScreen(
    onBackClick: () -> Unit,
    onStudentClick: (String) -> Unit,
    viewModel: ChatViewModel = hiltViewModel()
) {
    // itemCount and loadState of these two LazyPagingItems decide which branch each page renders,
    // and reading them here recomposes the screen whenever paging state changes.
    val chats = viewModel.chats.collectAsLazyPagingItems()
    val students = viewModel.students.collectAsLazyPagingItems()
    // Delegated with by, so every read goes through the collected State and the value cannot be
    // smart-cast later.
    val teachersState by viewModel.teachersState.collectAsState()
    var hasLoadedInitially by rememberSaveable { mutableStateOf(false) }
    val isRefreshing = viewModel.isPullRefreshing
    val pullRefreshState = rememberPullToRefreshState()
    // Held with remember rather than rememberSaveable, so an open filter sheet closes after a
    // configuration change.
    var showFilterSheet by remember { mutableStateOf(false) }

    // The sheet is always composed and showSheet controls its visibility. The apply callback drops
    // its fourth argument and leaves showFilterSheet unchanged, so only onDismiss hides the sheet.
    StudentFilterBottomSheet(
        showSheet = showFilterSheet,
        onDismiss = {
            showFilterSheet = false
        },
        showGrade = true,
        showSection = true,
        showGroup = true,
        onApplyClick = { grade, section, group, _ ->
            viewModel.updateFilters(grade, section, group)

        }
    )

    // Keyed on both lists' refresh states so it reruns on every change. Once the chats list stops
    // refreshing, whether it succeeded or failed, the pull spinner and the search-in-progress flag
    // are both cleared. On the students tab, the students refresh state also clears the pull
    // spinner.
    LaunchedEffect(chats.loadState.refresh, students.loadState.refresh) {
        if (chats.loadState.refresh !is LoadState.Loading) {
            viewModel.stopPullRefresh()
            viewModel.stopSearching()
        }
        // The students list is only shown to teachers, so its refresh state is ignored for other
        // roles; their pull spinner depends only on the chats check above.
        if (viewModel.selectedTab == 1 && viewModel.isTeacher &&
            students.loadState.refresh !is LoadState.Loading
        ) {
            viewModel.stopPullRefresh()
        }
    }

    // Any one of these keeps the search bar on screen. Example: a query matches no chats, so
    // haschats is false, but hasSearch is true and the bar stays, letting the query be cleared.
    val haschats = chats.itemCount > 0
    val hasSearch = viewModel.search.isNotBlank()
    val hasFilters = viewModel.filterCount > 0
    val showSearchBar = haschats || hasSearch || hasFilters

    // Filters alone don't enable text entry: with zero chats, a blank query and two filters, the
    // bar shows with filterBadgeCount 2, but isSearchEnabled is false.
    val enableSearch =
        haschats || hasSearch // search enabled when data exists or a search is active

    val selectedTab = viewModel.selectedTab
    val isTeacher = viewModel.isTeacher
    val scope = rememberCoroutineScope()
    // The page count is fixed at 2, and the pager starts on the view model's stored tab, so a
    // recreated screen opens on the same page.
    val pagerState = rememberPagerState(initialPage = selectedTab) { 2 }
    // Swiping writes the settled page back to the view model. A tab click sets selectedTab
    // directly and animates the pager, and when the page changes this effect writes the same index
    // again.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.selectedTab = pagerState.currentPage
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {


        CommonTopBar(title = "Chat", onBackClick = onBackClick)

        // The second title depends on the role: "Students" for teachers, "Parents" otherwise.
        CustomTabRow(selectedTab = selectedTab,
            titles = if (isTeacher) listOf("All Chats", "Students") else listOf(
                "All Chats", "Parents"
            ),
            onTabSelected = { index ->
                viewModel.selectedTab = index
                scope.launch { pagerState.animateScrollToPage(index) }
            })

        if (showSearchBar) {
            SearchWithFilterView(
                query = viewModel.search,
                onQueryChange = viewModel::onSearchChange,
                // The view reports the text through onQueryChange right before a submit, and that
                // already runs the search.
                onSearchSubmit = {},
                onFilterClick = { showFilterSheet = true },
                isSearchEnabled = enableSearch,
                showFilter = true,
                filterBadgeCount = viewModel.filterCount
            )
        }

        if ((!hasLoadedInitially && chats.loadState.refresh is LoadState.Loading) || viewModel.isSearching) {
        }

        // weight(1f) gives the refresh box all the column height left under the top bar, tabs and
        // search bar. onRefresh branches on selectedTab: tab 0 refreshes chats, tab 1 refreshes
        // students for a teacher, and tab 1 calls getTeachers for any other role.
        PullToRefreshBox(
            state = pullRefreshState,
            isRefreshing = isRefreshing,
            modifier = Modifier.weight(1f),
            onRefresh = {
                viewModel.onPullRefresh()
                if (selectedTab == 0) chats.refresh() else if (isTeacher) students.refresh() else viewModel.getTeachers()
            }) {
            // Each page builds its own LazyColumn. The bottom content padding of 100dp leaves the
            // last rows scrollable above the bottom edge.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page ->

                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    when (page) {
                        0 -> { // All Chats tab
                            // The checks run in order. A refresh in progress shows 10 shimmer
                            // rows, a failed refresh shows the error view even if items were
                            // loaded before, and only a finished, successful refresh with zero
                            // items shows the empty message.
                            when {
                                chats.loadState.refresh is LoadState.Loading -> {
                                    items(10) {
                                        ShimmerChatCard()
                                    }
                                }

                                chats.loadState.refresh is LoadState.Error -> {
                                    item { ErrorView() }
                                }

                                chats.itemCount == 0 -> {
                                    item {
                                        ErrorView(
                                            isEmpty = true,
                                            errorMessage = "No chats found"
                                        )
                                    }
                                }

                                else -> {
                                    // Keying by unique_id keeps each card's composition attached
                                    // to the same chat when pages load or items shift.
                                    items(chats.itemCount, key = { index ->
                                        // Key each card by its student's unique id
                                        chats[index]?.unique_id ?: ""
                                    }) { index ->
                                        val student = chats[index]
                                        student?.let {
                                            ChatCard(it, onClick = {
                                                onStudentClick(student.unique_id ?: "")
                                            })
                                        }
                                    }
                                    // The footer loader appears only while a next page is loading
                                    // and sits after the last loaded card.
                                    if (chats.loadState.append is LoadState.Loading) {
                                        item { LoaderMore() }
                                    }
                                }
                            }
                        }

                        1 -> {

                            if (isTeacher) {
                                when {
                                    // Same order as the chats page: loading, then error, then
                                    // empty, then the keyed list.
                                    students.loadState.refresh is LoadState.Loading -> {
                                        items(10) {
                                            ShimmerChatCard()
                                        }
                                    }

                                    students.loadState.refresh is LoadState.Error -> {
                                        item { ErrorView() }
                                    }

                                    students.itemCount == 0 -> {
                                        item {
                                            ErrorView(
                                                isEmpty = true,
                                                errorMessage = "No student found"
                                            )
                                        }
                                    }

                                    else -> {
                                        items(students.itemCount, key = { index ->
                                            // Key each card by its student's unique id
                                            students[index]?.unique_id ?: ""
                                        }) { index ->
                                            val student = students[index]
                                            student?.let {
                                                // Arguments are picture, full name, class name and
                                                // unique_id, in the order ChatUserCard takes them.
                                                ChatUserCard(
                                                    it.student_picture,
                                                    it.full_name,
                                                    it.class_name,
                                                    it.unique_id,
                                                    onClick = {

                                                    })
                                            }
                                        }
                                        // Like the chats page, this shows a loader row only while
                                        // the next page of students is appending.
                                        if (students.loadState.append is LoadState.Loading) {
                                            item { LoaderMore() }
                                        }
                                    }
                                }
                            } else {
                                when (teachersState) {
                                    // Idle lasts until the role lookup starts the teacher fetch.
                                    UiState.Idle, is UiState.Loading -> {
                                        items(10) {
                                            ShimmerChatCard()
                                        }
                                    }

                                    is UiState.Error -> {
                                        item {
                                            ErrorView()
                                        }
                                    }

                                    is UiState.Success -> {

                                        // The explicit cast is required because teachersState is a
                                        // delegated property, so the when branch cannot smart-cast
                                        // it to Success.
                                        val teachers =
                                            (teachersState as UiState.Success<List<Teacher>>).data
                                        // A successful fetch that returns an empty list shows the
                                        // empty view with its default message.
                                        if (teachers.isEmpty()) {
                                            item {
                                                ErrorView(
                                                    isEmpty = true,
                                                )
                                            }
                                        } else {
                                            // The teacher list has no key, so rows are identified
                                            // by position; reordering the list reuses the
                                            // composition of the row at each index.
                                            items(teachers.size) { index ->
                                                val teacher = teachers[index]
                                                // The teacher's subject and email take the slots
                                                // that students fill with class name and unique_id.
                                                ChatUserCard(
                                                    teacher.teacher_picture,
                                                    teacher.full_name,
                                                    teacher.subject,
                                                    teacher.email,
                                                    onClick = {

                                                    })
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                }

            }
        }



        // The visibility follows selectedTab == 1. slideInVertically { it } starts the content one
        // full height lower, so it rises into place as it fades in and slides back down on exit.
        AnimatedVisibility(
            visible = selectedTab == 1,
            enter = fadeIn() + slideInVertically { it },
            exit = fadeOut() + slideOutVertically { it }) {



        }
    }
}
