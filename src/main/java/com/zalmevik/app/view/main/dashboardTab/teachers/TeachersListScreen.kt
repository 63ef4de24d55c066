/*
 * Shows the teachers list and lets the user pull to refresh it. The screen collects the view
 * model's teachersState and draws from it: ten shimmer placeholder cards while it is Loading, an
 * empty-state message or one card per teacher on Success, and no list rows for any other state.
 * Errors are handed to HandleUiError. The local isPullRefreshing flag is set when a pull starts,
 * then cleared by a LaunchedEffect once the state leaves Loading.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.makePhoneCall
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher

@Composable
fun TeachersListScreen(
    viewModel: TeachersViewModel = hiltViewModel(),
    onBackClick: () -> Boolean
) {
    val teachersState by viewModel.teachersState.collectAsState()
    val context = LocalContext.current
    val pullRefreshState = rememberPullToRefreshState()

    // Local state to track if pull-to-refresh is actually running
    var isPullRefreshing by rememberSaveable { mutableStateOf(false) }

    // Update the refreshing state when data loads
    LaunchedEffect(teachersState) {
        // The effect is keyed on teachersState, so this check runs on each new state and on first
        // composition. Because the flag is saved with rememberSaveable, a restored true is cleared
        // right away if data is already there.
        if (teachersState !is UiState.Loading) {
            isPullRefreshing = false
        }
    }

    // Surface error states
    HandleUiError(teachersState)

    // This is derived from the shared state, not from the pull flag. A pull that moves the state
    // to Loading swaps the list for placeholders while the spinner shows.
    val showShimmer = teachersState is UiState.Loading

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top Bar
        CommonTopBar(
            "Teachers",
            { onBackClick() }
        )

        // weight(1f) lets the refresh box take the height left below the top bar inside the
        // Column.
        PullToRefreshBox(
            isRefreshing = isPullRefreshing, // Use our local state
            onRefresh = {
                isPullRefreshing = true // Set our local state to true when refresh is triggered
                viewModel.getTeachers()
            },
            state = pullRefreshState,
            modifier = Modifier.weight(1f),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (showShimmer) {
                    // The fixed count of ten only fills the viewport while loading; it does not
                    // depend on how many teachers arrive.
                    items(10) {
                        ShimmerTeacherCard()
                    }
                } else {
                    // The state is bound to a local val so the Success branch can read data
                    // through a smart cast. Other states add no rows, leaving error display to
                    // HandleUiError.
                    when (val state = teachersState) {
                        is UiState.Success -> {
                            val teachers = state.data
                            if (teachers.isEmpty()) {
                                item {
                                    EmptyState()
                                }
                            } else {
                                items(teachers.size) { index ->
                                    val teacher = teachers[index]
                                    // The number is read when the button is tapped. It goes
                                    // through orNA before makePhoneCall uses it.
                                    TeacherCard(
                                        teacher = teacher,
                                        onCallClick = {
                                            makePhoneCall(context, teacher.mobile.orNA())
                                        }
                                    )
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
