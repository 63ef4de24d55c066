/*
 * Renders a scrollable form for requesting a new leave or editing an existing one, drawn over a
 * cropped background image: leave type, leave mode, date range with a duration card, and a reason.
 * Most form data lives in the view model. Dates, the date error, the leave types, and the apply
 * and details results are flows collected as Compose state, while selectedLeaveTypeId, isHalfDay,
 * reason and isEditMode are read and assigned directly. Only the displayed type name is local
 * saveable state, derived from the selected id and the loaded type list. The button calls
 * updateLeave or applyLeave depending on edit mode, and HandleUiState consumes the outcome.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonShimmerView
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.calculateDays
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.DateCard
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.DurationCard
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.LeaveModeSelector
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.LeaveTypeDropdown
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.ReasonInput
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeItem

/**
 * leaveId is used here only to decide whether the screen is in edit mode; its value is not passed
 * on to the view model in this body. The view model defaults to the Hilt-provided instance.
 */
@Composable
fun ApplyLeaveScreen(
    leaveId: String? = null,
    onBackClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    onRefreshHandled: () -> Unit = {},
    viewModel: ApplyLeaveViewModel = hiltViewModel()
) {
    val leaveDetail by viewModel.leaveDetailsState.collectAsState()
    // Keyed on leaveId, so edit mode is set again only when the id changes; the view model loads
    // the leave's details once. A null or empty id means a new request.
    LaunchedEffect(leaveId) {
        val isEditMode = !leaveId.isNullOrEmpty()
        viewModel.updateEditMode(isEditMode)
    }

    // Saveable, so the shown name survives configuration changes; an empty string means no loaded
    // type matches the current id, and that blankness also gates the default pick below.
    var selectedType by rememberSaveable { mutableStateOf("") }
    val startDate by viewModel.startDate.collectAsState()
    val endDate by viewModel.endDate.collectAsState()
    val dateError by viewModel.error.collectAsState()
    val leaveTypesState by viewModel.leaveTypesState.collectAsState()
    val applyState by viewModel.applyLeaveState.collectAsState()
    // Read once per composition, so the sync effect below restarts only when a recomposition sees
    // a different id.
    val selectedLeaveTypeId = viewModel.selectedLeaveTypeId

    // Keep the displayed leave type name in sync with the selected id
    LaunchedEffect(selectedLeaveTypeId, leaveTypesState) {
        // The as? check can only confirm a List, because element types are erased at runtime; a
        // non-Success state gives an empty list, which clears the shown name.
        val types = (leaveTypesState as? UiState.Success)?.data as? List<LeaveTypeItem> ?: emptyList()
        val matched = types.firstOrNull { it.unique_id == viewModel.selectedLeaveTypeId }
        // For example, an id matching an item named "Sick" shows "Sick"; no match or a null name
        // shows an empty string.
        selectedType = matched?.name.orEmpty()
    }

    // Both callbacks reset the apply result through the view model. On success the reset happens
    // before onSubmitClick, and the red message further down shows only while the result is still
    // an Error.
    HandleUiState(
        applyState,
        onSuccess = {
            viewModel.clearApplyLeaveState()
            onSubmitClick()
        },
        onErrorConsumed = {
            viewModel.clearApplyLeaveState()
        }
    )
    // Errors from loading the leave details go to the shared error handler; no other part of this
    // screen reads the details state.
    HandleUiError(leaveDetail)

    // The image is the first child, so it is drawn behind the form column.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
        ) {
            CommonTopBar(
                title = if (viewModel.isEditMode) "Update Leave" else "Apply Leave",
                onBackClick = onBackClick
            )
            Spacer(Modifier.height(20.dp))

            Text(
                text = "What's the plan?",
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))

            // Loading shows a shimmer, Success shows the dropdown, and Error is passed to the
            // shared handler; any other state draws nothing in this slot.
            when (leaveTypesState) {
                is UiState.Loading -> {
                    CommonShimmerView()
                }

                is UiState.Success -> {
                    val leaveTypes = (leaveTypesState as UiState.Success).data as? List<LeaveTypeItem> ?: emptyList()
                    // Keyed on the loaded list, this picks a default only for a new request with
                    // nothing shown yet, so an edit keeps its own type. Given types with ids "1"
                    // and "2", the id becomes "1", and the sync effect then shows that item's
                    // name. orNA supplies its fallback when unique_id is null.
                    LaunchedEffect(leaveTypes) {
                        if (leaveTypes.isNotEmpty() && selectedType.isBlank() && !viewModel.isEditMode) {
                            val firstType = leaveTypes.first()
                            viewModel.selectedLeaveTypeId = firstType.unique_id.orNA()
                        }
                    }
                    // Selection only writes the id; the shown name follows through the sync effect
                    // rather than being set here.
                    LeaveTypeDropdown(
                        selectedType = selectedType,
                        leaveTypes = leaveTypes,
                        onSelected = { typeItem ->
                            viewModel.selectedLeaveTypeId = typeItem.unique_id.orNA()
                        }
                    )
                }

                is UiState.Error -> HandleUiError(leaveTypesState)

                else -> Unit
            }

            Spacer(Modifier.height(20.dp))
            Text("Leave mode", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            // isHalfDay is nullable, and the submit button stays disabled while it is null, that
            // is, until a mode has been chosen.
            LeaveModeSelector(
                isHalfDay = viewModel.isHalfDay,
                onModeChange = { isHalf -> viewModel.isHalfDay = isHalf }
            )

            Spacer(Modifier.height(20.dp))
            Text(
                text = "Select Dates",
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(12.dp))

            // Date picks and clearing go straight to the view model, which also produces the error
            // passed in here.
            DateCard(
                start = startDate,
                end = endDate,
                error = dateError,
                onStartDateSelected = viewModel::setStartDate,
                onEndDateSelected = viewModel::setEndDate,
                onClearDates = viewModel::clearDates
            )

            // Shown only when both dates are set; it enters over 300 ms and leaves over 200 ms,
            // sliding by half the content height.
            AnimatedVisibility(
                visible = startDate != null && endDate != null,
                enter = fadeIn(tween(300)) +
                        expandVertically(tween(300), expandFrom = Alignment.Top) +
                        slideInVertically(tween(300)) { it / 2 },
                exit = fadeOut(tween(200)) +
                        shrinkVertically(tween(200), shrinkTowards = Alignment.Top) +
                        slideOutVertically(tween(200)) { it / 2 }
            ) {
                // Delegated state cannot be smart-cast, and the content can still compose during
                // the exit animation after a date has become null, so local copies are checked
                // before calculating the duration.
                val safeStart = startDate
                val safeEnd = endDate
                if (safeStart != null && safeEnd != null) {
                    Column {
                        Spacer(Modifier.height(16.dp))
                        DurationCard(calculateDays(safeStart, safeEnd))
                    }
                }
            }

            Spacer(Modifier.height(20.dp))

            Text("Reason for leave", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            ReasonInput(
                value = viewModel.reason,
                onValueChange = { viewModel.reason = it }
            )

            // The explicit cast is needed because the delegated applyState is not smart-cast after
            // the is check.
            if (applyState is UiState.Error) {
                Spacer(Modifier.height(12.dp))
                Text(
                    (applyState as UiState.Error).message,
                    color = Color.Red
                )
            }

            // Takes up the leftover height in the column, pushing the button toward the bottom.
            Spacer(Modifier.weight(1f))

            // Every condition must hold. For example, a blank reason or an unchosen mode keeps the
            // button disabled, and a Loading result both disables it and shows the loader, so a
            // second tap cannot start another request.
            CommonButton(
                text = if (viewModel.isEditMode) "Update Leave" else "Submit Request",
                onClick = {
                    if (viewModel.isEditMode) {
                        // The view model's own reason is passed back in, so what is sent is
                        // exactly what the input currently shows.
                        viewModel.updateLeave(viewModel.reason)
                    } else {
                        viewModel.applyLeave(viewModel.reason)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                enabled = startDate != null &&
                        endDate != null &&
                        dateError == null &&
                        viewModel.selectedLeaveTypeId.isNotBlank() &&
                        viewModel.reason.isNotBlank() &&
                        viewModel.isHalfDay != null &&
                        applyState !is UiState.Loading,
                isLoading = applyState is UiState.Loading
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ApplyLeavePreview() {
}
