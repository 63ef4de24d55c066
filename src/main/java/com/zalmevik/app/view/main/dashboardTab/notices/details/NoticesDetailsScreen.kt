/*
 * Shows the details of one announcement, with a delete option when the server allows it. Teachers
 * see data from the view model's uiState, with a shimmer while it loads; other users see the
 * NoticeItem passed in, with edit and delete turned off. Deleting runs through a confirmation
 * dialog that calls deleteAnnouncement, and deleteState then drives the dialog's loading flag and
 * the success and error handling.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonConfirmationDialog
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsData
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem
import com.zalmevik.app.R

/**
 * announcementId is used only for the delete call; the details shown come from the view model or
 * from notice.
 */
@Composable
fun NoticesDetailsScreen(
    announcementId: String,
    notice: NoticeItem?,
    onBackClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSuccess: () -> Unit,
    onEditClick: () -> Unit,
    viewModel: NoticeDetailsViewModel = hiltViewModel()
) {

    // Held with remember, so the dialog's open state survives recomposition. It is set by the
    // delete button and cleared on dismiss, on delete success and on a delete error.
    var showDeleteDialog by remember { mutableStateOf(false) }
    val typography = MaterialTheme.typography

    // Both flows are collected as Compose state, so each new UiState value recomposes this screen.
    val uiState by viewModel.uiState.collectAsState()
    val deleteState by viewModel.deleteState.collectAsState()
    // The Unit key runs getRole once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getRole()
    }

    // --- Handle delete success
    HandleUiState(
        state = deleteState,
        successMessage = { it.message },
        onSuccess = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
            onDeleteClick()
        },
        onErrorConsumed = {
            showDeleteDialog = false
            viewModel.clearDeleteState()
        }
    )

    // The Error branch below draws nothing, so errors in uiState are shown only through this call.
    HandleUiError(uiState)

    // --- Confirmation Dialog --- //
    CommonConfirmationDialog(
        showDialog = showDeleteDialog,
        title = "Delete Announcement",
        message = "Are you sure you want to delete this announcement?",
        confirmText = "Delete",
        dismissText = "Cancel",
        onDismiss = { showDeleteDialog = false },
        onConfirm = {
            viewModel.deleteAnnouncement(
                announcementId
            )
        },
        isLoading = deleteState is UiState.Loading
    )

    // Children of a Box are layered in order, so the cropped background image is drawn first and
    // the Column sits on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // statusBarsPadding keeps the top bar below the system status bar, since the background
        // fills the whole screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // --- Top Bar
            CommonTopBar(title = "Announcement Details", onBackClick = onBackClick)

            Spacer(modifier = Modifier.height(16.dp))

            // Chooses the data source by role. The role is requested by getRole in the
            // LaunchedEffect above, and this check reads it on every recomposition.
            if (viewModel.isTeacher()) {
                // Binding uiState to a local val gives the when a stable value, which lets the
                // smart cast to Success reach state.data.
                when (val state = uiState) {
                    is UiState.Loading -> NoticesDetailsShimmer()

                    is UiState.Success<NoticeDetailsData> -> {
                        val data = state.data

                        // Every text field goes through orNA, so a missing value still reaches
                        // NoticeContent as a String.
                        val title = data.title.orNA()
                        val description = data.description.orNA()
                        val createdAt = data.created_at.orNA()
                        // Comparing with true maps both null and false to false. For example,
                        // is_editable = null hides the edit action.
                        val isEditable = data.is_editable == true
                        val isDeletable = data.is_deletable == true

                        NoticeContent(
                            title = title,
                            description = description,
                            createdAt = createdAt,
                            isDeletable = isDeletable,
                            isEditable = isEditable,
                            onEditClick = onEditClick,
                            onDeleteClick = {
                                showDeleteDialog = true
                            }
                        )
                    }

                    is UiState.Error -> {}

                    else -> {}
                }

            } else {
                // Non-teachers get the fields from notice through safe calls, so a null notice
                // still renders the content, with each field passed through orNA. Edit and delete
                // are turned off here whatever notice contains.
                notice.let {
                    val title = it?.title.orNA()
                    val description = it?.description.orNA()
                    val createdAt = it?.created_at.orNA()
                    NoticeContent(
                        title = title,
                        description = description,
                        createdAt = createdAt,
                        isDeletable = false,
                        isEditable = false,
                        onEditClick = {},
                        onDeleteClick = {}
                    )
                }
            }
        }
    }
}
