/*
 * Renders the holidays screen from state held on a HolidayViewModel: a top bar, an optional search
 * field and a pull-to-refresh list. When the view model's loading, searching or refreshing flag is
 * set, the list area shows ten shimmer placeholders. Otherwise it shows holiday cards, an empty
 * state or an error message. Each query edit goes to onSearchChange, and a pull-down calls
 * getHolidays(true).
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.view.components.CommonEmptyState
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.SearchWithFilterView

/**
 * PullToRefreshBox and rememberPullToRefreshState are marked experimental in Material3, so this
 * opt-in is needed to use them.
 */
@kotlin.OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HolidayListScreen(
    viewModel: HolidayViewModel = hiltViewModel(),
    onBackClick: () -> Boolean
) {
    val list = viewModel.holidays
    val refreshState = rememberPullToRefreshState()

    // This is true during searching and refreshing as well, so a pull-to-refresh swaps the current
    // cards for shimmer rows instead of keeping them under the indicator.
    val isInitialLoading =
        viewModel.isLoading || viewModel.isSearching || viewModel.isRefreshing

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        CommonTopBar(
            title = "Holidays",
            onBackClick = {onBackClick()}
        )

        // The search field stays visible while the query is non-blank, even when there are no
        // results, so a query that matches nothing can still be edited or cleared; it hides only
        // when the list is empty and the query is blank.
        if (list.isNotEmpty() || viewModel.search.isNotBlank()) {
            SearchWithFilterView(
                query = viewModel.search,
                isSearchEnabled = true,
                onQueryChange = viewModel::onSearchChange,
                onSearchSubmit = {

                },
                onFilterClick = {

                },
                placeholder = "Search holidays"
            )
        }

        // weight(1f) gives the refresh box all the height left below the top bar and search field.
        PullToRefreshBox(
            isRefreshing = viewModel.isRefreshing,
            onRefresh = {
                viewModel.getHolidays(true)
            },
            state = refreshState,
            modifier = Modifier.weight(1f)
        ) {
            if (isInitialLoading) {
                //shimmer
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(10) {
                        HolidayShimmerCard()
                    }
                }
            } else {

                //data
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 80.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {

                    // With an error and an empty list, items(0) adds nothing, so the error item
                    // below is the only row; with both cards and an error, the error follows the
                    // cards.
                    if (list.isEmpty() && viewModel.errorMessage == null) {
                        item {
                            CommonEmptyState(
                                R.drawable.ic_empty_holiday,
                                "No Holidays Found",
                            )
                        }
                    } else {
                        items(list.size) { index ->
                            HolidayCard(list[index])
                        }
                    }

                    val errorMessage = viewModel.errorMessage
                    if (errorMessage != null) {
                        item {
                            // fillParentMaxSize makes the error item take the full visible height
                            // of the list.
                            CommonEmptyState(
                                R.drawable.ic_empty_holiday,
                                errorMessage,
                                modifier = Modifier.fillParentMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }
}
