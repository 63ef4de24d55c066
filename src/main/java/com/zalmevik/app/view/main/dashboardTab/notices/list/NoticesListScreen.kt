/*
 * Shows a paged list of notices with pull-to-refresh, placeholder cards on the first load, a
 * loader while more pages append, error text when a refresh fails, and an apply button for
 * teachers. Pages come from the view model's `notices` flow through Paging's lazy items, and their
 * load states choose what the list shows. A refresh starts either from the pull gesture, which
 * sets the view model's pull flag and refreshes the items, or from a rising `refreshTrigger`,
 * which asks the view model to refresh. The pull flag is cleared once the refresh load state
 * leaves Loading.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalmevik.app.view.components.CommonFabButton
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem
import com.zalmevik.app.view.main.dashboardTab.notices.presentation.AnnouncementCard

/**
 * When `refreshTrigger` is above zero, `onRefreshHandled` is called right after
 * `viewModel.refreshNotices()` returns, so the caller learns that the trigger was consumed.
 */
@Composable
fun NoticesListScreen(
    viewModel: NoticesViewModel = hiltViewModel(),
    onApplyClick: () -> Unit = { },
    onRefreshHandled: () -> Unit = {},
    onDetailsClick: (NoticeItem) -> Unit,
    onBackClick: () -> Unit = {},
    refreshTrigger: Int = 0,
) {
    val notices = viewModel.notices.collectAsLazyPagingItems()
    val listState = rememberLazyListState()

    // Saved across recreation, this flag means placeholder cards appear only before the first
    // refresh settles. Later refreshes keep the current list on screen.
    var hasLoadedInitially by rememberSaveable { mutableStateOf(false) }

    // Re-runs each time the refresh state changes. The pull indicator is cleared once refresh stops
    // loading, whether it succeeded or failed.
    LaunchedEffect(notices.loadState.refresh) {

        // Both NotLoading and Error pass this check, so a failed first load also ends the
        // placeholder phase.
        if (notices.loadState.refresh !is LoadState.Loading) {
            hasLoadedInitially = true
            viewModel.stopPullRefresh()
        }
    }

    // Keyed on the trigger value, so it runs on first composition and on each change. A value of 0
    // does nothing, while moving from 0 to 1 refreshes once. Repeating the same value does not run
    // it again.
    LaunchedEffect(refreshTrigger) {
        Log.d("NoticeRefresh", "refreshTrigger=$refreshTrigger")

        if (refreshTrigger > 0) {
            Log.d("NoticeRefresh", "BEFORE calling viewModel.refreshNotices()")
            viewModel.refreshNotices()
            onRefreshHandled()
            Log.d("NoticeRefresh", "AFTER calling viewModel.refreshNotices()")
        }


    }

    // Read from the view model on each recomposition. `onPullRefresh` sets it and
    // `stopPullRefresh` clears it.
    val isRefreshing = viewModel.isPullRefreshing
    val pullRefreshState = rememberPullToRefreshState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            CommonTopBar(
                title = "Announcements",
                onBackClick = onBackClick
            )

            // True only while the first refresh is still loading.
            val showShimmer =
                !hasLoadedInitially && notices.loadState.refresh is LoadState.Loading

            // Remembered against both `viewModel` and `notices`, so the same lambda is reused
            // while neither changes.
            val onRefresh = remember(viewModel, notices) {
                {
                    viewModel.onPullRefresh()
                    notices.refresh()
                }
            }

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                state = pullRefreshState,
                modifier = Modifier.weight(1f)
            ) {

                if (showShimmer) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Ten fixed placeholder cards stand in for the list until data first
                        // arrives.
                        items(10) { ShimmerNoticeCard() }
                    }

                } else {

                    // The 100dp bottom padding lets the last cards scroll clear of the screen's
                    // lower edge.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 100.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {

                        // `peek` reads an item without starting a page load, unlike indexing. The
                        // key joins the id with the index, for example id "a1" at index 2 gives
                        // "a1_2". An item not yet loaded gives "notice_2".
                        items(
                            count = notices.itemCount,
                            key = { idx -> (notices.peek(idx)?.unique_id ?: "notice") + "_" + idx }
                        ) { index ->
                            val item = notices[index]
                            // Null entries are pages that have not loaded yet, and nothing is
                            // drawn for them.
                            item?.let {
                                // Keyed on the callback and the item, so each card keeps a stable
                                // click lambda.
                                val onClick = remember(onDetailsClick, item) {
                                    { onDetailsClick(item) }
                                }
                                AnnouncementCard(
                                    item = it,
                                    onClick = onClick
                                )
                            }
                        }

                        when {

                            // At most one footer is added, with the first matching branch taking
                            // priority.
                            notices.loadState.refresh is LoadState.Loading
                                    && !hasLoadedInitially -> {
                                items(10) { ShimmerNoticeCard() }
                            }

                            notices.loadState.append is LoadState.Loading -> {
                                item { InlineLoader() }
                            }

                            // The error text goes below any items still listed. It falls back to a
                            // generic message when the exception has none.
                            notices.loadState.refresh is LoadState.Error -> {
                                val e = notices.loadState.refresh as LoadState.Error
                                item {
                                    Text(e.error.message ?: "Something went wrong")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Drawn after the Column inside the Box, so the button sits on top of the list, and only
        // for teachers.
        if (viewModel.isTeacher)
            CommonFabButton(
                modifier = Modifier.navigationBarsPadding(),
                onClick = onApplyClick
            )

    }
}
