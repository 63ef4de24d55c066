/*
 * Shows the user's leave requests as paged lists and, for teachers, adds a second page of student
 * requests in a two-page swipeable pager with a tab row. Both paging streams come from the view
 * model, which also holds the selected tab: the pager's current page is pushed into it, and tab
 * clicks scroll the pager. A pull gesture refreshes only the visible stream and sets a saved flag,
 * which a load-state effect clears once that stream stops loading. A changing refreshTrigger
 * counter asks the view model to refresh the current tab, and the filter sheet applies only a
 * status filter.
 */
package com.zalmevik.app.view.main.leaveTab.list

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalmevik.app.view.components.CommonFabButton
import com.zalmevik.app.view.components.CustomTabRow
import com.zalmevik.app.view.components.FilterButtonWithBadge
import com.zalmevik.app.view.filter.StudentFilterBottomSheet
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * refreshTrigger is compared only against zero and watched for changes, so the default of 0 never
 * starts an external refresh; the two click callbacks differ in what they receive, a whole
 * LeaveItem for student requests and just an id for the user's own.
 */
@Composable
fun LeaveScreen(
    viewModel: LeaveViewModel = hiltViewModel(),
    onApplyClick: () -> Unit = {},
    onRefreshHandled: () -> Unit = {},
    onLeaveIDClick: (String) -> Unit = {},
    onLeaveDetailsClick: (LeaveItem) -> Unit = {},
    refreshTrigger: Int = 0,
) {
    // Re-runs only when refreshTrigger changes value, so sending 1 twice in a row refreshes once;
    // onRefreshHandled is called right after the view model call so the caller knows this value
    // has been consumed.
    LaunchedEffect(refreshTrigger) {
        android.util.Log.d("NoticeRefresh", "refreshTrigger=$refreshTrigger")
        if (refreshTrigger > 0) {
            android.util.Log.d("NoticeRefresh", "BEFORE calling viewModel.refreshNotices()")
            viewModel.refreshCurrentTab()
            onRefreshHandled()
            android.util.Log.d("NoticeRefresh", "AFTER calling viewModel.refreshNotices()")
        }
    }

    // Both streams are collected for every user, even though only teachers ever display
    // studentLeaves.
    val studentLeaves = viewModel.studentLeaves.collectAsLazyPagingItems()
    val myLeaves = viewModel.myLeaves.collectAsLazyPagingItems()
    val isTeacher = viewModel.isTeacher
    val selectedTab = viewModel.selectedTab

    // Plain remember, so an open filter sheet is not restored after activity recreation, unlike
    // isPullRefreshing below.
    var showFilterSheet by remember { mutableStateOf(false) }

    // initialPage only matters when the state is first created; the count is fixed at 2 even for
    // students, who never see the pager.
    val pagerState = rememberPagerState(initialPage = selectedTab, pageCount = { 2 })

    // Runs for the pager's lifetime and is the only writer of viewModel.selectedTab here, so
    // swipes and tab-row clicks both reach the view model through the pager; distinctUntilChanged
    // skips repeated writes of the same page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> viewModel.selectedTab = page }
    }

    // Saveable so a pull in progress survives recreation; set true only by onRefresh and cleared
    // only by the effect further down.
    var isPullRefreshing by rememberSaveable { mutableStateOf(false) }


    val scope = rememberCoroutineScope()
    // Of the four values the sheet reports, only the last (status) is forwarded; the other three
    // are ignored for this screen.
    StudentFilterBottomSheet(
        showSheet = showFilterSheet,
        isLeaveModule = true,
        showStatus = true,
        onDismiss = { showFilterSheet = false },
        onApplyClick = { _, _, _, status ->
            viewModel.updateStatusFilter(status)            // LEAVE → only status filter
        }
    )

    // Logs the whole load state each time it changes.
    LaunchedEffect(myLeaves.loadState) {
        Log.e("MY_LEAVE_LOAD_STATE", myLeaves.loadState.toString())
    }


    // Restarts when either stream's refresh state changes, but selectedTab is not a key, so
    // switching tabs alone does not re-run it and the tab used is the one captured when it last
    // started.
    LaunchedEffect(
        studentLeaves.loadState.refresh,
        myLeaves.loadState.refresh
    ) {
        // Same choice rule as onRefresh: teachers on page 0 follow studentLeaves, everyone else
        // follows myLeaves.
        val currentRefresh =
            if (isTeacher && selectedTab == 0) {
                studentLeaves.loadState.refresh
            } else {
                myLeaves.loadState.refresh
            }

        // This is the only place the pull indicator is cleared. It clears once the visible tab's
        // refresh stops loading, whether it succeeded or failed.
        if (currentRefresh !is LoadState.Loading) {
            isPullRefreshing = false
        }
    }

    // The outer Box lets the FAB at the end draw over the column instead of taking a slot in its
    // vertical arrangement.
    Box(modifier = Modifier.fillMaxSize()) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Title and filter button share one full-width row: the title is centred in the whole
            // width and the button is pinned to the end on top of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Centered title
                androidx.compose.material3.Text(
                    text = "Leave Requests",
                    modifier = Modifier.align(Alignment.Center),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )

                // Right aligned filter button with badge


                FilterButtonWithBadge(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    badgeCount = viewModel.getFilterCount(),
                    iconSize = 46.dp,
                    onClick = {
                        showFilterSheet = true
                    }
                )

            }

            // The tab row is shown only to teachers; it highlights the view model's tab, and a
            // click jumps the pager, which then updates the view model through the collector
            // above.
            if (isTeacher) {
                CustomTabRow(
                    selectedTab = selectedTab,
                    titles = listOf("Students", "My Leaves"),
                    modifier = Modifier.fillMaxWidth(),
                    height = 50.dp,
                    onTabSelected = { index ->
                        scope.launch {
                            // scrollToPage suspends, so it runs in the composition's coroutine
                            // scope; it jumps without animation.
                            pagerState.scrollToPage(index)
                        }
                    }
                )
            }

            val pullRefreshState = rememberPullToRefreshState()
            val isRefreshing =
                if (isTeacher && selectedTab == 0) {
                    studentLeaves.loadState.refresh is LoadState.Loading
                } else {
                    myLeaves.loadState.refresh is LoadState.Loading
                }

            // The indicator follows isPullRefreshing rather than the paging load state, so it
            // appears only after a pull gesture and not during first loads.
            PullToRefreshBox(
                isRefreshing = isPullRefreshing,
                onRefresh = {
                    isPullRefreshing = true

                    if (isTeacher && selectedTab == 0) {
                        // Restarts paging for the visible stream only; its refresh state turns
                        // Loading, which also switches that list to skeleton rows.
                        studentLeaves.refresh()
                    } else {
                        myLeaves.refresh()
                    }
                },
                modifier = Modifier.weight(1f),
                state = pullRefreshState
            ) {

                // Teachers get the two-page pager; everyone else gets a single list of their own
                // leaves.
                if (isTeacher) {

                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalAlignment = Alignment.Top
                    ) { page ->

                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            contentPadding = PaddingValues(bottom = 100.dp)
                        ) {
                            // Page indices match the tab titles order: 0 is Students, 1 is My
                            // Leaves.
                            when (page) {

                                // STUDENTS TAB
                                0 -> {
                                    // Branch order matters: Loading is checked first, so any
                                    // refresh replaces already loaded rows with 10 skeleton items,
                                    // and Error is only shown once loading has stopped.
                                    when {

                                        studentLeaves.loadState.refresh is LoadState.Loading -> {
                                            items(10) { StudentLoadingItem() }
                                        }

                                        studentLeaves.loadState.refresh is LoadState.Error -> {
                                            item { StudentErrorItem() }
                                        }

                                        else -> {
                                            // Empty state appears only after a refresh finished
                                            // without error and produced zero items.
                                            if (studentLeaves.itemCount == 0) {
                                                item { StudentEmptyItem() }
                                            } else {
                                                // Reading studentLeaves[index] in the key and row
                                                // tells the paging library that position is in use,
                                                // which is what triggers loading further pages; a
                                                // null entry renders nothing.
                                                items(
                                                    count = studentLeaves.itemCount,
                                                    key = { index -> studentLeaves[index]?.unique_id.orEmpty() }
                                                ) { index ->
                                                    studentLeaves[index]?.let { leave ->
                                                        LeaveCard(
                                                            item = leave,
                                                            onClick = { onLeaveDetailsClick(leave) }
                                                        )

                                                    }
                                                }

                                                // Footer row while the next page is appending; it is
                                                // added only when at least one item exists.
                                                if (studentLeaves.loadState.append is LoadState.Loading) {
                                                    item { StudentAppendItem() }
                                                }
                                            }
                                        }
                                    }
                                }


                                // MY LEAVES TAB
                                1 -> {
                                    // Same state order as the Students page, applied to the user's
                                    // own leaves.
                                    when {

                                        myLeaves.loadState.refresh is LoadState.Loading -> {
                                            items(10) { MyLoadingItem() }
                                        }

                                        myLeaves.loadState.refresh is LoadState.Error -> {
                                            item { MyErrorItem() }
                                        }

                                        else -> {
                                            if (myLeaves.itemCount == 0) {
                                                item { MyEmptyItem() }
                                            } else {
                                                // Rows here use MyLeaveCard and pass only unique_id
                                                // (empty when null) to onLeaveIDClick, unlike the
                                                // Students page which passes the whole item.
                                                items(
                                                    count = myLeaves.itemCount,
                                                    key = { index -> myLeaves[index]?.unique_id.orEmpty() }
                                                ) { index ->
                                                    myLeaves[index]?.let { leave ->
                                                        MyLeaveCard(
                                                            item = leave,
                                                            onClick = { onLeaveIDClick(leave.unique_id.orEmpty()) }
                                                        )
                                                    }
                                                }

                                                if (myLeaves.loadState.append is LoadState.Loading) {
                                                    item { MyAppendItem() }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {

                    // Student → only "My Leaves"
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        contentPadding = PaddingValues(bottom = 100.dp)
                    ) {

                        // Non-teacher list uses the same Loading, Error, empty and data order,
                        // with its own placeholder composables.
                        when {

                            myLeaves.loadState.refresh is LoadState.Loading -> {
                                items(10) { LoadingItem() }
                            }

                            myLeaves.loadState.refresh is LoadState.Error -> {
                                item { ErrorItem() }
                            }

                            else -> {
                                if (myLeaves.itemCount == 0) {
                                    item { EmptyItem() }
                                } else {
                                    // Uses LeaveCard like the teacher's Students page but routes
                                    // clicks by id like the teacher's My Leaves page.
                                    items(
                                        count = myLeaves.itemCount,
                                        key = { index -> myLeaves[index]?.unique_id.orEmpty() }
                                    ) { index ->
                                        myLeaves[index]?.let { leave ->
                                            LeaveCard(
                                                item = leave,
                                                onClick = { onLeaveIDClick(leave.unique_id.orEmpty()) }
                                            )
                                        }
                                    }

                                    if (myLeaves.loadState.append is LoadState.Loading) {
                                        item { AppendItem() }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Students always see the apply button; teachers see it only on page 1, so for example a
        // teacher on the Students tab (0) gets false.
        val shouldShowFab = !isTeacher || selectedTab == 1

        if (shouldShowFab) {
            CommonFabButton(onClick = onApplyClick)
        }


    }
}
