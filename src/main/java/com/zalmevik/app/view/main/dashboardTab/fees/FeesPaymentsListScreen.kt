/*
 * Shows a paged, pull-to-refresh list of fee records with a status filter, driven by
 * FeesPaymentsViewModel. The composable collects the view model's paging flow and asks the view
 * model to refresh once when it first enters composition. It watches the Paging refresh state to
 * end both the pull indicator and the view model's search flag. The filter sheet passes only its
 * status value back to the view model. The list body shows placeholders, an error row, an empty
 * row or data rows, chosen from the refresh state and item count.
 */
package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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

import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.FilterButtonWithBadge
import com.zalmevik.app.view.filter.StudentFilterBottomSheet

@Composable
fun FeesPaymentsListScreen(
    viewModel: FeesPaymentsViewModel = hiltViewModel(),
    onBackClick: () -> Boolean,
    onFeeDetailsClick: (feesId: String) -> Unit
) {
    // The itemCount and loadState reads below come from this object, and the screen recomposes
    // whenever they change.
    val fees = viewModel.fees.collectAsLazyPagingItems()

    // Refresh data when screen is displayed
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        viewModel.refreshFees()
    }

    // Only drives the PullToRefreshBox indicator; onRefresh sets it true and the effect below
    // clears it, and rememberSaveable keeps it across configuration changes.
    var isPullRefreshing by rememberSaveable { mutableStateOf(false) }
    var hasLoadedInitially by rememberSaveable { mutableStateOf(false) }
    var showFilterSheet by remember { mutableStateOf(false) }

    // Stop searching when data has loaded (after refresh)
    LaunchedEffect(fees.loadState.refresh) {
        // Both NotLoading and Error count as finished here, so a failed refresh also stops the
        // indicator and clears the search flag.
        if (fees.loadState.refresh !is androidx.paging.LoadState.Loading) {
            isPullRefreshing = false
            viewModel.stopSearching()
        }
    }

    val pullRefreshState = rememberPullToRefreshState()

    // Filter Bottom Sheet - reusing StudentFilterBottomSheet
    StudentFilterBottomSheet(
        showSheet = showFilterSheet,
        onDismiss = { showFilterSheet = false },
        showStatus = true,
        onApplyClick = { _, _, _, status ->
            viewModel.updateStatusFilter(status)
        }
    )

    val hasStudents = fees.itemCount > 0
    val hasFilters = viewModel.filterCount > 0
    // Active filters keep the filter button visible even when the filtered result has zero items;
    // with no items and no filters the button is hidden.
    val showSearchBar = hasStudents || hasFilters

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /* ---------------- TOP BAR ---------------- */
        CommonTopBar(
            title = "Fees & Payments",
            onBackClick = { onBackClick() },
            actions = {
                if (showSearchBar) {
                    FilterButtonWithBadge(
                        onClick = { showFilterSheet = true },
                        badgeCount = viewModel.filterCount,
                        iconSize = 46.dp
                    )
                }
            }
        )

        // Placeholders show while Paging refreshes and also while the view model reports a search
        // in progress. That search flag is cleared once the new status starts loading, or by the
        // effect above when the refresh stops loading.
        val isLoading = fees.loadState.refresh is LoadState.Loading || viewModel.isSearching

        /* ---------------- PULL TO REFRESH LIST ---------------- */
        PullToRefreshBox(
            isRefreshing = isPullRefreshing,
            onRefresh = {
                isPullRefreshing = true
                fees.refresh()
            },
            state = pullRefreshState,
            modifier = Modifier.weight(1f)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                /* ---------------- INITIAL LOAD ---------------- */
                if (isLoading) {
                    // Ten fixed placeholders replace the whole list while loading, so rows already
                    // on screen are also hidden during a pull refresh or a new search.
                    items(10) { FeesLoadingPlaceholder() }
                }

                /* ---------------- ERROR ---------------- */
                else if (fees.loadState.refresh is androidx.paging.LoadState.Error) {
                    // Reached only when nothing is loading, so a refresh error shows this single
                    // row instead of any items Paging still holds.
                    item { FeesErrorItem() }
                }

                /* ---------------- EMPTY ---------------- */
                else if (fees.itemCount == 0) {
                    item { FeesEmptyItem() }
                }

                /* ---------------- DATA ---------------- */
                else {

                    // A slot that is not loaded yet, or a fee with no unique_id, falls back to its
                    // position as key; for example, row 3 without an id is keyed 3.
                    items(
                        count = fees.itemCount,
                        key = { index ->
                            fees[index]?.unique_id ?: index
                        }
                    ) { index ->
                        val fee = fees[index]
                        // Paging returns null for slots whose page has not arrived, and such slots
                        // render nothing until it does.
                        if (fee != null) {
                            FeeCard(
                                item = fee,
                                onClick = { onFeeDetailsClick(fee.unique_id ?: "") }
                            )
                        }
                    }

                    /* ---------------- APPEND LOADING ---------------- */
                    if (fees.loadState.append is androidx.paging.LoadState.Loading) {
                        // This row appears under the data rows only while the next page loads; an
                        // append error adds no row.
                        item { FeesAppendLoadingItem() }
                    }
                }
            }
        }
    }
}
