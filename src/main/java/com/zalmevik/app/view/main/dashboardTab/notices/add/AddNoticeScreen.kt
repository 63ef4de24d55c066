/*
 * Shows one form that either creates a new announcement or edits an existing one, driven by
 * AddNoticeViewModel. The view model owns the field text, the validation errors and the grade,
 * section, create, update and details states, which this screen collects as Compose state. Typing
 * and dropdown picks go back through the view model's update methods, and each change recomposes
 * the form. On submit the chosen grade and section names are mapped back to their unique_id
 * values, then either the create or the update call runs depending on edit mode. A successful
 * result clears the matching state before onCreatedClick runs.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonDropdownField
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.SectionHeader
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.ReasonInput

/**
 * Edit mode is on when announcementId is non-empty, but the skeleton check below only needs the id
 * to be non-null. The id itself is never passed to the view model here; only the resulting edit
 * flag is.
 */
@Composable
fun AddNoticeScreen(
    announcementId: String? = null,
    onBackClick: () -> Unit = {},
    onCreatedClick: () -> Unit = {},
    viewModel: AddNoticeViewModel = hiltViewModel()
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // collectAsState makes each of these flows Compose state, so any emission from the view model
    // recomposes the screen.
    val gradesState by viewModel.gradesState.collectAsState()
    val sectionsState by viewModel.sectionsState.collectAsState()
    val createState by viewModel.createState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()
    val announcementDetailsState by viewModel.detailsState.collectAsState()

    // Keyed on announcementId, so this runs once on entry and again only when the id changes. For
    // example, "abc" gives true, while null or "" gives false.
    LaunchedEffect(announcementId) {
        viewModel.updateEditMode(announcementId.isNullOrEmpty().not())
    }

    // Get data from ViewModel
    val announcementTitle = viewModel.title
    val description = viewModel.description
    // The grade and section selections hold display names, not ids; the ids are looked up only
    // when the button is pressed.
    val selectedClass = viewModel.selectedGrade
    val selectedSection = viewModel.selectedSection

    // Get dynamic data from ViewModel - convert to String lists for dropdown
    val classOptions = (gradesState as? UiState.Success)?.data?.map { orNA(it.name) } ?: emptyList()
    // While grades or sections are loading or have failed, the option lists are empty, so the
    // dropdowns offer nothing to pick.
    val sectionOptions = (sectionsState as? UiState.Success)?.data?.map { orNA(it.name) } ?: emptyList()
    // The title field's Next key uses this to move focus to the next focusable field.
    val focusManager = LocalFocusManager.current

    // Handle errors
    HandleUiError(announcementDetailsState)

    // Handle create state
    HandleUiState(
        state = createState,
        onSuccess = {
            viewModel.clearCreateState()
            onCreatedClick()
        },
        onErrorConsumed = { viewModel.clearCreateState() },
        successMessage = { it.message }
    )
    // Handle update state
    HandleUiState(
        state = updateState,
        onSuccess = {
            viewModel.clearUpdateState()
            onCreatedClick()
        },
        onErrorConsumed = { viewModel.clearUpdateState() },
        successMessage = { it.message }
    )
    // The Box stacks the full-screen background image under whichever content is shown.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the image as decorative. Crop fills the whole screen and
        // keeps the aspect ratio by trimming the edges.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The skeleton shows only while details for an existing id are loading. After a success or
        // an error the real form appears, so a failed load still leaves an editable form.
        if (announcementId != null && announcementDetailsState is UiState.Loading) {
            // onBackClick is passed through so the user can leave while details load.
            AddNoticeSkeletonScreen(onBackClick, isEditMode = viewModel.isEditMode)
        } else {
            // The insets are applied before the horizontal padding, and the column scrolls, so the
            // form stays usable on short screens or when the keyboard is open.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top Bar
                CommonTopBar(
                    title = if (viewModel.isEditMode) "Update Announcement" else "Create Announcement",
                    onBackClick = onBackClick
                )
                Spacer(modifier = Modifier.height(20.dp))
                SectionHeader(title = "Add Title & Description")
                Spacer(modifier = Modifier.height(12.dp))

                // Title Input
                CommonInputField(
                    placeholder = "Announcement Title *",
                    value = announcementTitle,
                    onValueChange = { viewModel.updateTitle(it) },
                    label = "Enter title",
                    errorMessage = viewModel.titleError,
                    imeAction = ImeAction.Next,
                    onImeAction = { focusManager.moveFocus(FocusDirection.Next) },
                    isPassword = false
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Description
                Text(
                    text = "Instructions / Description *",
                    color = colors.onSurfaceVariant,
                    style = typography.labelMedium
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Description errors are not shown by this input; descriptionError only takes part
                // in the isValid check below.
                ReasonInput(
                    value = description,
                    onValueChange = { viewModel.updateDescription(it) })
                Spacer(modifier = Modifier.height(20.dp))

                // Audience Section Header
                SectionHeader(title = "Target Audience")
                Spacer(modifier = Modifier.height(16.dp))

                // Class Dropdown
                CommonDropdownField(
                    label = "Grade*",
                    selectedValue = selectedClass,
                    placeholder = "Select Grade",
                    options = classOptions,
                    onOptionSelected = { viewModel.updateSelectedGrade(it) }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Section Dropdown
                CommonDropdownField(
                    label = "Section*",
                    selectedValue = selectedSection,
                    placeholder = "Select Section",
                    options = sectionOptions,
                    onOptionSelected = { viewModel.updateSelectedSection(it) }
                )
                Spacer(modifier = Modifier.weight(1f))
                // Submit Button
                val buttonText = if (viewModel.isEditMode) "Update Announcement" else
                    "Create Announcement"
                // The button shows loading while either the create request or the update request
                // is in flight.
                val isDataLoading = createState is UiState.Loading || updateState is UiState.Loading
                // All four fields must contain non-whitespace text, and neither error may be set.
                // For example, title "Exam" with an empty section gives false, so the button stays
                // disabled.
                val isValid = (announcementTitle.isNotBlank() && description.isNotBlank() && selectedClass.isNotBlank() && selectedSection.isNotBlank() && viewModel.titleError == null && viewModel.descriptionError == null)

                // Each name is matched against the loaded list with find, which returns the first
                // entry with that name. If the list is not Success or nothing matches, the id
                // becomes "" and is sent as is.
                CommonButton(
                    text = buttonText,
                    onClick = {
                        // Get selected grade and section IDs - for both new creation and updates
                        val selectedGradeId = (gradesState as? UiState.Success)?.data
                            ?.find { it.name == selectedClass }?.unique_id ?: ""
                        val selectedSectionId = (sectionsState as? UiState.Success)?.data
                            ?.find { it.name == selectedSection }?.unique_id ?: ""

                        if (viewModel.isEditMode) {
                            // For updates
                            viewModel.updateAnnouncement(
                                title = announcementTitle,
                                description = description,
                                gradeId = selectedGradeId,
                                sectionId = selectedSectionId
                            )
                        } else {
                            // For new creation
                            viewModel.createAnnouncement(
                                title = announcementTitle,
                                description = description,
                                gradeId = selectedGradeId,
                                sectionId = selectedSectionId
                            )
                        }
                    },
                    enabled = isValid,
                    isLoading = isDataLoading
                )

                // The trailing spacer keeps the button clear of the bottom edge when the column is
                // scrolled to its end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }


    }

}

/**
 * Calls the screen with every default: no id, so create mode, no-op callbacks and a view model
 * supplied by hiltViewModel.
 */
@Composable
fun ApplyLeavePreview() {
    AddNoticeScreen()
}
