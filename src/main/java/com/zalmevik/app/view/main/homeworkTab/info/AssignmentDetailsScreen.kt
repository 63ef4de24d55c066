/*
 * Shows one assignment's details and, for some users, lets them delete or edit it. When
 * `viewModel.isTeacher()` is true, the screen waits for `uiState` to succeed with
 * `HomeworkDetailsData` and takes the attachment and edit/delete permissions from it. Otherwise it
 * builds the same `AssignmentDetailsUiModel` from the passed `assignment`, with no file and no
 * actions. Deletion runs in order: the Delete button opens a confirmation dialog, Confirm calls
 * `deleteHomework`, and `HandleUiState` watches `deleteState`, closing the dialog and clearing
 * that state on success or error, and also leaving the screen on success.
 */
package com.zalmevik.app.view.main.homeworkTab.info

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.AttachmentCard
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonConfirmationDialog
import com.zalmevik.app.view.components.CommonInfoCard
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData
import com.zalmevik.app.view.main.homeworkTab.create.remote.response.AssignmentItem
import com.zalmevik.app.view.main.homeworkTab.list.GradientAssignmentCard

/* -------------------------------------------------------------------------- */
/* Assignment Details Screen */
/* -------------------------------------------------------------------------- */

@Composable
fun AssignmentDetailsScreen(
    homeworkId: String,
    assignment: AssignmentItem,
    onBackClick: () -> Unit,
    viewModel: AssignmentDetailsViewModel = hiltViewModel(),
    onEditClick: () -> Unit,
    onDocumentViewer: (String) -> Unit,
) {
    // Keyed on `Unit`, so `getRole` runs once each time the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getRole()
    }
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // Both flows are collected as Compose state, so each new emission recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val deleteState by viewModel.deleteState.collectAsState()

    // Kept across recompositions; it is set back to false on dismiss, on delete success and on
    // delete error.
    var showDeleteDialog by remember { mutableStateOf(false) }

    /* ---------------- Delete Handling ---------------- */
    HandleUiState(
        state = deleteState,
        successMessage = { it.message },
        onSuccess = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
            onBackClick()
        },
        onErrorConsumed = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
        }
    )

    /* ---------------- Loading ---------------- */
    if (uiState is UiState.Loading) {
        // The early `return` means nothing below is composed while loading, including the dialog
        // and the details. The delete handler above still runs because it comes before this check.
        AssignmentDetailsShimmer(onBackClick)
        return
    }

    /* ---------------- Error ---------------- */
    HandleUiError(uiState)

    // `HandleUiError` has already handled the error case. The role check then decides whether
    // `uiState` is used at all: for non-teachers it matters only for the shimmer and error
    // display.
    val ui: AssignmentDetailsUiModel =
        if (viewModel.isTeacher()) {
            // If the state is not `Success` or its data is null, the composable returns here and
            // shows no details or buttons.
            val response = (uiState as? UiState.Success<HomeworkDetailsData?>)
                ?.data ?: return

            // Comparing the nullable flags with `== true` turns a missing value into false, which
            // hides that button.
            AssignmentDetailsUiModel(
                title = orNA(response.title),
                description = orNA(response.description),
                subject = orNA(response.subject_name),
                grade = orNA(response.grade_name),
                section = orNA(response.section_name),
                createdAt = orNA(response.created_at),
                file = response.file,
                isEditable = response.is_editable == true,
                isDeletable = response.is_deletable == true
            )
        } else {
            // With `file` null the attachment card is skipped, and with both flags false the
            // action row stays empty.
            AssignmentDetailsUiModel(
                title = orNA(assignment.title),
                description =orNA( assignment.description),
                subject =orNA( assignment.subject),
                grade =orNA( assignment.grade),
                section =orNA( assignment.section),
                createdAt =orNA( assignment.created_at),
                file = null,
                isEditable = false,
                isDeletable = false
            )
        }

    // Passing the loading state lets the dialog show progress while the delete request is running.
    // It stays open until `HandleUiState` closes it.
    CommonConfirmationDialog(
        showDialog = showDeleteDialog,
        title = "Delete Assignment",
        message = "Are you sure you want to delete this Assignment?",
        confirmText = "Delete",
        onDismiss = { showDeleteDialog = false },
        onConfirm = { viewModel.deleteHomework() },
        isLoading = deleteState is UiState.Loading
    )

    // The full-size cropped background image is drawn first, so the scrolling column sits on top
    // of it.
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            /* ---------- Top App Bar ---------- */
            CommonTopBar(
                title = "Assignment Details",
                onBackClick = onBackClick
            )

            Spacer(Modifier.height(16.dp))

            /* ---------- Record Card ---------- */
            GradientAssignmentCard(
                subject = ui.subject,
                grade = buildString {
                    // The separator is always appended, and the section is added only if it is
                    // non-empty. For example, grade "5" with section "B" gives "5 -B", while an
                    // empty section leaves "5 -".
                    append(ui.grade + " -")
                   if (!ui.section.isNullOrEmpty())  append( ui.section)
                },
                title = ui.title
            )

            Spacer(Modifier.height(12.dp))
            // `createdAt` is shown exactly as stored, with no date formatting.
            Text(
                "Added on ${ui.createdAt}",
                style = typography.bodySmall,
            )

            Spacer(Modifier.height(16.dp))

            /* ---------- Description ---------- */
            CommonInfoCard(
                title = "Description",
                description = ui.description,
                icon = Icons.Default.List
            )

            /* ---------- Attachment (ONLY real API data) ---------- */
            if (!ui.file.isNullOrEmpty()) {
                // This spacer sits inside the condition, so no gap is left when there is no
                // attachment.
                Spacer(Modifier.height(16.dp))
                // The same file string is used as the card title and passed to `onDocumentViewer`
                // when the card is tapped.
                AttachmentCard(title = ui.file, onClick = {
                    onDocumentViewer(ui.file)
                })
            }

            Spacer(Modifier.weight(1f))

            /* ---------- Actions ---------- */
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .navigationBarsPadding(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // This button only opens the confirmation dialog; the delete request starts from
                // the dialog's confirm action. Both buttons use `weight(1f)`, so they share the
                // row width equally, and a single button fills it.
                if (ui.isDeletable)
                    CommonButton(
                        text = "Delete",
                        onClick = { showDeleteDialog = true },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(30.dp),
                        containerColor = Color.White,
                        contentColor = Color.Black
                    )
                // The edit action goes straight to the caller's `onEditClick`; this screen keeps
                // no edit state.
                if (ui.isEditable)
                    CommonButton(
                        text = "Edit",
                        onClick =onEditClick,
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(30.dp),
                    )
            }
        }
    }
}

/* -------------------------------------------------------------------------- */
/* Preview */
/* -------------------------------------------------------------------------- */

@Preview(showBackground = true)
@Composable
fun AssignmentDetailsPreview() {
}
