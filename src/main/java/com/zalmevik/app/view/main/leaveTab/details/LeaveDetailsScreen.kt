/*
 * Shows one leave request's details, taking each field from the passed leaveItem first and falling
 * back to the view model's loaded details. The view model exposes three state flows: uiState for
 * the details load, and deleteState and statusState for the delete and approve/reject actions.
 * Each action starts from a confirmation dialog, and HandleUiState then closes the dialogs, clears
 * the matching view model state and calls the caller's callback. While details load, a shimmer
 * replaces the screen. Which bottom buttons appear depends on the student or teacher data, the
 * pending status, viewModel.isTeacher and the is_editable/is_deletable flags.
 */
package com.zalmevik.app.view.main.leaveTab.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonCard
import com.zalmevik.app.view.components.CommonConfirmationDialog
import com.zalmevik.app.view.components.CommonIconView
import com.zalmevik.app.view.components.CommonInfoCard
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.leaveTab.formatDays
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatus

/**
 * A caller that already holds a LeaveItem can pass it so the screen renders without a details
 * load. The edit and delete buttons need detailsData, so they never appear in that mode.
 */
@Composable
fun LeaveDetailsScreen(
    leaveId: String,
    leaveItem: LeaveItem? = null,
    onBackClick: () -> Unit,
    onSuccess: () -> Unit,
    onStatusUpdated: () -> Unit,
    onDeleted: () -> Unit,
    onEditClick: () -> Unit,
    viewModel: LeaveDetailsViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the load runs once when the screen enters composition and not on each
    // recomposition. It is skipped when leaveItem is given, and the screen then draws from
    // leaveItem alone.
    LaunchedEffect(Unit) {
        if (leaveItem == null) {
            viewModel.loadLeaveDetails()
        }
    }
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    val uiState by viewModel.uiState.collectAsState()
    // The dialog flags are remembered so they survive recomposition, and the HandleUiState
    // callbacks below set them back to false.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showApproveDialog by remember { mutableStateOf(false) }
    var showRejectDialog by remember { mutableStateOf(false) }

    val deleteState by viewModel.deleteState.collectAsState()
    val statusState by viewModel.statusState.collectAsState()

    // Set just before an approve or reject request is sent, and reset to null on the success
    // message, on success and on a consumed error.
    var statusAction by remember { mutableStateOf<String?>(null) } // "approve" / "reject"

    // Reports failures of the details load only; delete and status failures go through the two
    // HandleUiState calls below.
    HandleUiError(uiState)

    // On a delete success the dialog closes and the view model's delete state is cleared before
    // onDeleted lets the caller react. A consumed error also closes the dialog and clears the
    // state, so the user can try again.
    HandleUiState(
        state = deleteState,
        successMessage = { it.message },
        onSuccess = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
            onDeleted()
        },
        onErrorConsumed = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
        }
    )

    // Both the approve and reject dialogs are closed in each outcome, because the same statusState
    // serves either request.
    HandleUiState(
        state = statusState,
        successMessage = {
            statusAction = null
            it.message
        },
        onSuccess = {
            showApproveDialog = false
            showRejectDialog = false
            viewModel.clearStatusState()
            statusAction = null
            onStatusUpdated()
        },
        onErrorConsumed = {
            showApproveDialog = false
            showRejectDialog = false
            statusAction = null
            viewModel.clearStatusState()
        }
    )

    // Delete Dialog
    CommonConfirmationDialog(
        showDialog = showDeleteDialog,
        title = "Delete Leave",
        message = "Are you sure you want to delete this leave request?",
        confirmText = "Delete",
        onDismiss = { showDeleteDialog = false },
        onConfirm = { viewModel.deleteLeave() },
        isLoading = deleteState is UiState.Loading
    )

    // The safe cast gives null whenever uiState is not a Success, for example while loading, after
    // an error or when no load was started. Every field below then relies on leaveItem or on the
    // orNA fallback.
    val detailsData = (uiState as? UiState.Success<LeaveDetailsData>)?.data

    // leaveItem always takes precedence, and detailsData is used only when leaveItem or its field
    // is null. teacher comes only from detailsData, so it is null whenever the details were not
    // loaded.
    val student = leaveItem?.student ?: detailsData?.student
    val unique_id = leaveItem?.unique_id ?: detailsData?.unique_id
    val teacher = detailsData?.teacher

    // The elvis operator binds looser than the call, so orNA applies only to the detailsData side.
    // For example, a leaveItem with leave_type "Sick" yields "Sick", while a null leaveItem and
    // null details yield orNA(null).
    val leaveType = leaveItem?.leave_type ?: detailsData?.leave_type.orNA()
    // Either source's total_days goes through formatDays. If both are null, the chip below reads
    // "0 Days".
    val totalDays = (leaveItem?.total_days ?: detailsData?.total_days)?.formatDays() ?: "0"

    val startDate = leaveItem?.start_date ?: detailsData?.start_date.orNA()
    val endDate = leaveItem?.end_date ?: detailsData?.end_date.orNA()
    val createdAt = leaveItem?.created_at ?: detailsData?.created_at.orNA()
    val reason = leaveItem?.reason ?: detailsData?.reason.orNA()
    // This raw status string goes to LeaveStatus.from, which decides the chip color and whether
    // the pending-only buttons appear.
    val status = leaveItem?.status ?: detailsData?.status.orNA()

    // Approve Dialog
    CommonConfirmationDialog(
        showDialog = showApproveDialog,
        title = "Approve Leave",
        message = "Are you sure you want to approve this leave request?",
        confirmText = "Approve",
        onDismiss = { showApproveDialog = false },
        onConfirm = {
            statusAction = "approve"
            viewModel.updateLeaveStatus("1", unique_id ?: "")
        },
        isLoading = statusState is UiState.Loading
    )

    // Reject Dialog
    CommonConfirmationDialog(
        showDialog = showRejectDialog,
        title = "Reject Leave",
        message = "Are you sure you want to reject this leave request?",
        confirmText = "Reject",
        onDismiss = { showRejectDialog = false },
        onConfirm = {
            statusAction = "reject"
            viewModel.updateLeaveStatus("2", unique_id ?: "")
        },
        isLoading = statusState is UiState.Loading
    )

    // The three dialogs are declared before this return, so they stay composed while loading. The
    // shimmer keeps only the back action.
    if (uiState is UiState.Loading) {
        LeaveDetailsShimmer(onBackClick)
        return
    }

    val leaveStatusType = LeaveStatus.from(status)
    val isPending: Boolean = leaveStatusType == LeaveStatus.PENDING

    // This is used as an expression without an else branch, so any new LeaveStatus value needs a
    // branch here. Each pair holds a 15% alpha background and a solid color, and only the solid
    // second value is used below.
    val statusColor = when (leaveStatusType) {
        LeaveStatus.APPROVED -> Color(0xFF4CAF50).copy(alpha = 0.15f) to Color(0xFF4CAF50)
        LeaveStatus.REJECTED -> Color(0xFFF44336).copy(alpha = 0.15f) to Color(0xFFF44336)
        LeaveStatus.PENDING -> colors.tertiary.copy(alpha = 0.15f) to colors.tertiary
    }

    // Derives the label from the enum name: APPROVED becomes "approved" and then "Approved".
    val statusText = leaveStatusType.name.lowercase().replaceFirstChar { it.uppercase() }

    // The student's grade wins. A record without a student falls back to the teacher's department,
    // and if neither exists, to orNA. Name and picture below follow the same student-then-teacher
    // order.
    val course = student?.grade_formatted ?: teacher?.department.orNA()

    val studentName = student?.full_name ?: teacher?.full_name.orNA()

    // Left nullable and passed to CommonNetworkImage together with the name.
    val picture = student?.picture ?: teacher?.picture

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Drawn first inside the Box, so the scrolling column paints on top of the cropped
        // background.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The system-bar insets and horizontal padding are applied before verticalScroll, so the
        // scrolling content stays clear of the status and navigation bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            CommonTopBar(
                title = "Request Details",
                onBackClick = onBackClick
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Student header
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonNetworkImage(
                    imageUrl = picture,
                    name = studentName,
                    modifier = Modifier.size(56.dp),
                    shape = RoundedCornerShape(14.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Column {
                    Text(
                        text = studentName,
                        style = typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A rounded pill tinted with the primary color at 15% alpha, holding the
                        // grade or department text.
                        Box(
                            modifier = Modifier
                                .background(
                                    colors.primary.copy(alpha = 0.15f),
                                    RoundedCornerShape(40.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 3.dp)
                        ) {
                            Text(
                                text = course,
                                color = colors.primary,
                                style = typography.bodySmall
                            )
                        }

                        Spacer(modifier = Modifier.width(4.dp))

                        // The status chip gets white and the solid color from statusColor.second,
                        // so its color follows the when branch above.
                        CommonStatusChip(
                            statusText,
                            Color.White,
                            statusColor.second
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Leave info card
            CommonCard(modifier = Modifier.fillMaxWidth(), elevation = 0.dp)
            {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Leave type
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonIconView(
                            icon = Icons.Default.EventNote
                        )

                        Spacer(modifier = Modifier.width(12.dp))

                        Column {
                            Text(
                                text = "Leave Type",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = typography.bodySmall
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            Text(
                                text = leaveType.orNA(),
                                style = typography.titleMedium
                            )
                        }
                    }

                    HorizontalDivider(thickness = 0.5.dp)

                    // Dates + Total days
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        CommonIconView(
                            icon = Icons.Default.DateRange
                        )

                        Spacer(modifier = Modifier.width(12.dp))

                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Leave Dates",
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = typography.bodySmall
                                )

                                // totalDays is already formatted text, so the chip shows values
                                // such as "0 Days" when no count is known.
                                CommonStatusChip(
                                    text = "$totalDays Days",
                                    backgroundColor = colors.primary.copy(alpha = 0.3f),
                                    textColor = colors.primary
                                )
                            }

                            Spacer(modifier = Modifier.height(10.dp))

                            // orNA is applied again here to each date, giving output like "start -
                            // end" even when one side is missing.
                            Text(
                                text = "${startDate.orNA()} - ${endDate.orNA()}",
                                style = typography.titleMedium
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Submission date
            Text("Submitted ${createdAt.orNA()}", style = typography.bodySmall)

            Spacer(modifier = Modifier.height(16.dp))

            // Reason section
            CommonInfoCard(
                title = "Reason for Leave",
                description = reason.orNA(),
                icon = Icons.Default.List
            )

            Spacer(modifier = Modifier.weight(1f))

            // Teacher-only approve/reject buttons, shown for a pending student request
            if (student != null) {
                // Approve and reject appear only for a record with a student, a pending status and
                // a teacher viewer. The buttons just open the dialogs, and the request is sent
                // only when the user confirms.
                if (isPending && viewModel.isTeacher) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reject uses white with black text to set it apart from the
                        // default-colored Approve button beside it.
                        CommonButton(
                            text = "Reject",
                            onClick = { showRejectDialog = true },
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(30.dp),
                            containerColor = Color.White,
                            contentColor = Color.Black
                        )

                        CommonButton(
                            text = "Approve",
                            onClick = { showApproveDialog = true },
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(30.dp),
                        )
                    }
                }
            }

            // Edit/delete buttons (shown when API returns is_editable/is_deletable)
            val isNotStudentApp = teacher != null || !viewModel.isTeacher
            // Edit and delete require a pending status, loaded details (no leaveItem), at least
            // one flag true, and isNotStudentApp. For example, a teacher viewing a student's leave
            // has no teacher record and isTeacher true, so isNotStudentApp is false and the row
            // stays hidden.
            if (isPending && leaveItem == null && detailsData != null &&
                (detailsData.is_editable == true || detailsData.is_deletable == true) &&
                isNotStudentApp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each flag is checked on its own. If only one is true, that button's weight
                    // lets it fill the whole row.
                    if (detailsData.is_deletable == true) {
                        CommonButton(
                            text = "Delete",
                            onClick = { showDeleteDialog = true },
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(30.dp),
                            containerColor = Color.White,
                            contentColor = Color.Black
                        )
                    }

                    // Edit hands control to the caller through onEditClick and does not go through
                    // the view model.
                    if (detailsData.is_editable == true) {
                        CommonButton(
                            text = "Edit",
                            onClick = { onEditClick() },
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(30.dp),
                        )
                    }
                }
            }

        // Adds space at the end of the scrolling column, after whichever buttons were shown.
        Spacer(modifier= Modifier.padding(top = 16.dp))
        }
    }
}
