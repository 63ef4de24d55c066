/*
 * Shows a paged, searchable and filterable list of students with pull-to-refresh. The view model's
 * paging flow is collected into lazy paging items, and every visibility rule here reads their item
 * count and load states. The filter sheet reports display names. Its apply callback turns them
 * into look-up ids through idOf before calling updateFilters. A LaunchedEffect on the refresh load
 * state clears the view model's pull and search flags and closes the first-load gate. Below the
 * bar, either shimmer placeholders or the real list is drawn, and the list adds footer, error and
 * empty rows as needed.
 */
package com.zalmevik.app.view.main.dashboardTab.students.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Spacer

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.SearchWithFilterView
import com.zalmevik.app.view.filter.StudentFilterBottomSheet
import com.zalmevik.app.view.filter.StudentFilterViewModel
import com.zalmevik.app.view.main.lookup.LookupItem

/**
 * onStudentClick receives the tapped student's unique_id, and the view model comes from Hilt
 * unless a caller passes one in.
 */
@Composable
fun StudentsListScreen(
    onBackClick: () -> Unit,
    onStudentClick: (String) -> Unit,
    viewModel: StudentViewModel = hiltViewModel()
) {
    // Calling students[index] inside the list below is what asks paging to load further pages,
    // while itemCount and loadState drive every rule in this screen.
    val students = viewModel.students.collectAsLazyPagingItems()

    // Gate for the initial shimmer
    var hasLoadedInitially by rememberSaveable { mutableStateOf(false) }

    // Pull-to-refresh state
    val isRefreshing = viewModel.isPullRefreshing
    // The refreshing flag comes from the view model rather than from paging, so the spinner stays
    // up until the effect below calls stopPullRefresh.
    val pullRefreshState = rememberPullToRefreshState()
    // Controls Filter Sheet Open State
    var showFilterSheet by remember { mutableStateOf(false) }
    // The sheet's look-ups: it reports display names, the request takes their ids.
    val filterViewModel: StudentFilterViewModel = hiltViewModel()

    // 3. Filter Bottom Sheets
    StudentFilterBottomSheet(
        showSheet = showFilterSheet,
        onDismiss = { showFilterSheet = false },
        showGrade = true,
        showSection = true,
        showGroup = true,
        onApplyClick = { grade, section, group, _ ->
            viewModel.updateFilters(
                grade = filterViewModel.gradesState.value.idOf(grade),
                section = filterViewModel.sectionsState.value.idOf(section),
                group = filterViewModel.groupsState.value.idOf(group)
            )
        },
        viewModel = filterViewModel
    )

    // Stop the pull and search indicators once the refresh finished
    LaunchedEffect(students.loadState.refresh) {
        // The effect reruns each time the refresh state changes, and both indicators are cleared
        // once paging stops loading, whether the refresh succeeded or failed.
        if (students.loadState.refresh !is LoadState.Loading) {
            // Once set, later refreshes no longer bring back the shimmer, and rememberSaveable
            // keeps that across configuration changes.
            hasLoadedInitially = true
            viewModel.stopPullRefresh()
            viewModel.stopSearching()
        }
    }

    // ---------------------------------------------------------------
    // SEARCH + FILTER BAR RULES
    // ---------------------------------------------------------------

    // Show controls when there are items, a search text or active filters

    val showControls = students.itemCount > 0 ||
            viewModel.search.isNotBlank() ||
            viewModel.getFilterCount() > 0

    // Search enabled only when we have data or a search text
    val searchEnabled = students.itemCount > 0 || viewModel.search.isNotBlank()


    // This keeps the filter button usable when filters have emptied the list; with two active
    // filters and no items, filtering stays enabled while search stays disabled unless there is
    // search text.
    val filterEnabled = students.itemCount > 0 || viewModel.getFilterCount() > 0



    // The column fills the screen below the status bar, and the refresh box below takes whatever
    // height the top bar and search row leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonTopBar("Students", onBackClick)

        // The bar is hidden only when there are no items, no search text and no filters, as during
        // the very first load.
        if (showControls){
            //Search and Filter
            SearchWithFilterView(
                query = viewModel.search,
                onQueryChange = viewModel::onSearchChange,
                onSearchSubmit = { },
                onFilterClick = { showFilterSheet = true },
                isSearchEnabled = searchEnabled,
                showFilter = filterEnabled,
                filterBadgeCount = viewModel.getFilterCount()
            )
        }

        // Shimmer while the first page loads or an API search runs
        val loading = (!hasLoadedInitially && students.loadState.refresh is LoadState.Loading)
                || viewModel.isSearching


        // onRefresh raises the view model's flag and then makes paging reload from the first page;
        // the effect lowers the flag when that refresh leaves Loading.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                viewModel.onPullRefresh()
                students.refresh()

            },
            modifier = Modifier.weight(1f),
            state = pullRefreshState
        ) {
            when {
                // Loading is true during the first refresh before the gate closes, or at any time
                // the view model reports a search in progress.
                loading -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Ten placeholder cards stand in for the list, whatever the real item
                        // count turns out to be.
                        items(10) {  ShimmerStudentCard() }
                    }
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 80.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {

                        // When an item is still a null placeholder its index serves as the key,
                        // and the loaded unique_id values must be distinct because LazyColumn does
                        // not accept duplicate keys.
                        items(
                            count = students.itemCount,
                            key = { index -> students[index]?.unique_id ?: index }
                        ) { index ->
                            val item = students[index]
                            // A placeholder slot renders nothing until its page arrives, and the
                            // click passes this student's id to the caller.
                            item?.let { StudentCard(student = it) { onStudentClick(item.unique_id ?: "") } }
                        }
                        // 🔁 Footer progress loader
                        if (students.loadState.append is LoadState.Loading) {
                            // This row is present only while the next page is appending, so it
                            // disappears when that page arrives or fails.
                            item {
                               ListFooterLoader()
                            }
                        }

                        //  ERROR UI (ONLY WHEN API FAILED)

                        if (students.loadState.refresh is LoadState.Error) {
                            // The cast cannot fail because the check above just confirmed the
                            // refresh state is an Error.
                            val error = students.loadState.refresh as LoadState.Error
                            item {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(24.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The exception's own message is shown, or the generic text
                                    // when it has none.
                                    Text(
                                        error.error.message
                                            ?: "Something went wrong"
                                    )
                                    Spacer(Modifier.height(12.dp))
                                    // Retry reloads from the first page without setting the view
                                    // model's pull flag, so no pull spinner appears.
                                    Button(onClick = { students.refresh() }) {
                                        Text("Retry")
                                    }
                                }
                            }
                        }

                        //  EMPTY LIST UI

                        if (students.loadState.refresh is LoadState.NotLoading &&
                            students.itemCount == 0
                        ) {
                            // This row cannot appear together with the error row, since refresh is
                            // either NotLoading or Error. It also appears when a search or filter
                            // matches no students.
                            item {
                                EmptyStudentsMessage()
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The id of the look-up shown as [name]; a name not in the list ("" for none) is passed on as is. */
private fun UiState<List<LookupItem>>.idOf(name: String): String =
    (this as? UiState.Success)?.data?.find { it.name == name }?.unique_id ?: name
