/*
 * Renders a form that creates a homework assignment or, in edit mode, updates one, and then
 * optionally uploads an attached image. Field values and four lookup lists come from
 * ApplyAssignmentViewModel. The lookups are turned into name lists for the dropdowns, and on
 * submit the chosen names are mapped back to unique_id values before createHomework or
 * updateHomework is called. Three HandleUiState handlers chain the flow. A successful create or
 * update clears its state and then either starts uploadImage on UploadViewModel or calls
 * onSubmitClick at once. A successful upload calls onSubmitClick, and each handler clears its own
 * state once an error is consumed.
 */
package com.zalmevik.app.view.main.homeworkTab.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.ui.theme.shapes
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonButton
import com.zalmevik.app.view.components.CommonInputField
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.AttachFileCard
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.DropdownField
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.IconDropdownField
import com.zalmevik.app.view.main.homeworkTab.create.applyassignment.SectionHeader
import com.zalmevik.app.view.main.homeworkTab.list.AssignmentDateField
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.ReasonInput
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel

/**
 * Both view models default to Hilt-provided instances and the callbacks default to no-ops. The
 * form's own text lives in ApplyAssignmentViewModel, while the picked image lives in
 * UploadViewModel, so the success handlers below read from both.
 */
@Composable
fun ApplyAssignmentScreen(
    homeworkId: String? = null,
    onBackClick: () -> Unit = {},
    onSubmitClick: () -> Unit = {},
    viewModel: ApplyAssignmentViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
) {

    // Captured once so the card colors and label styles below share the current theme values.
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    // State for form fields
    val title = viewModel.title
    // Form values are read straight from the view model properties on each composition, unlike the
    // lookup and request states below, which are collected from flows.
    val description = viewModel.description
    val selectedGrade = viewModel.selectedGrade
    val selectedSection = viewModel.selectedSection
    val selectedGroup = viewModel.selectedGroup
    val selectedSubject = viewModel.selectedSubject

    // Lookup states
    val gradesState by viewModel.gradesState.collectAsState()
    // Each collectAsState subscribes to its flow, so any change of a lookup state recomposes the
    // whole screen and rebuilds the option lists below.
    val sectionsState by viewModel.sectionsState.collectAsState()
    val groupsState by viewModel.groupsState.collectAsState()
    val subjectState by viewModel.subjectsState.collectAsState()

    // Create, update and details states
    val createHomeworkState by viewModel.createState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()
    val detailsState by viewModel.detailsState.collectAsState()


    // Handle error states using HandleUiError
    HandleUiError(gradesState)
    // Only the lookup and details states go through HandleUiError. Errors from create, update and
    // upload are handled by the onErrorConsumed callbacks of HandleUiState further down.
    HandleUiError(sectionsState)
    HandleUiError(groupsState)
    HandleUiError(subjectState)
    HandleUiError(detailsState)

    // Only a Success state yields options, and Loading or Error give an empty list so the dropdown
    // opens with nothing to pick. For example, a Success holding two grades gives two names, each
    // passed through orNA. Selections are kept as these names and matched back to ids on submit.
    val gradesList = (gradesState as? UiState.Success)?.data?.map { it.name.orNA() } ?: emptyList()
    val sectionList = (sectionsState as? UiState.Success)?.data?.map { it.name.orNA() } ?: emptyList()
    val groupList   = (groupsState as? UiState.Success)?.data?.map { it.name.orNA() } ?: emptyList()
    val subjectList = (subjectState as? UiState.Success)?.data?.map { it.name.orNA() } ?: emptyList()

    // Handle homework creation/update states
    HandleUiState(
        state = createHomeworkState,
        onSuccess = {
            viewModel.clearCreateState()
            val homeworkId = viewModel.createdHomeworkId
            val imageUri = uploadViewModel.imageUri

            if (homeworkId != null && imageUri != null) {
                // Call upload after homework creation
                uploadViewModel.uploadImage(
                    imageUri,
                    module = "homework",
                    action = "add",
                    uniqueId = homeworkId
                )
            } else {
                // If no homework ID or no image, proceed directly
                onSubmitClick()
            }
        },
        onErrorConsumed = { viewModel.clearCreateState() }
    )
    // Unlike the create path, only the image decides whether an upload follows. The
    // createdHomeworkId is passed as uniqueId as it stands, without a null check.
    HandleUiState(
        state = updateState,
        onSuccess = {
            viewModel.clearUpdateState()
            val imageUri = uploadViewModel.imageUri
            val homeworkId = viewModel.createdHomeworkId

            if (imageUri != null) {
                // Update path: the same upload call as on create, but with action "update", so the
                // upload is tied to the edited homework's id.
                uploadViewModel.uploadImage(
                    imageUri,
                    module = "homework",
                    action = "update",
                    uniqueId = homeworkId
                )
            } else {
                // With no image picked, the update finishes here without an upload.
                onSubmitClick()
            }
        },
        onErrorConsumed = { viewModel.clearUpdateState() }
    )

    // Handle upload state
    val uploadState by uploadViewModel.uploadState.collectAsState()
    // Upload success is the only route to onSubmitClick when an image was picked, because create
    // and update then defer to this handler. Unlike the error callback, the success callback does
    // not clear the upload state.
    HandleUiState(
        state = uploadState,
        onSuccess = {
            // Only reached if upload succeeds
            onSubmitClick()
        },
        onErrorConsumed = {
            uploadViewModel.clearUploadState()
        }
    )

    // Layers the cropped background image under the scrolling form, both filling the screen.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Box is an inline function, so this return leaves ApplyAssignmentScreen itself, and the
        // form is not composed in that pass. The state handlers above have already run by then.
        // Once details leave Loading, the next recomposition shows the form.
        if (viewModel.isEditMode && detailsState is UiState.Loading) {
            ApplyAssignmentSkeletonScreen(
                onBackClick = onBackClick,
                isEditMode = true
            )
            return
        }

        // imePadding is applied before verticalScroll, so the scroll area shrinks above the
        // keyboard and lower fields can still be scrolled into view.
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp).imePadding()
                .verticalScroll(rememberScrollState())
        ) {

            // --- Top Bar ---
            CommonTopBar(
                if (viewModel.isEditMode) "Update Assignment" else "Create Assignment",
                onBackClick = onBackClick
            )

            Spacer(Modifier.height(20.dp))

            // --- Section Header ---
            SectionHeader("Assignment Details")

            Spacer(Modifier.height(12.dp))

            // --- Card Wrapper ---
            Card(
                shape = shapes.medium,
                colors = CardDefaults.cardColors(colorScheme.surface)
            ) {
                Column(Modifier.padding(14.dp)) {

                    // Grade & Section Row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // An empty selection shows the placeholder text in place of a value.
                        // onSelect hands the chosen name, not an id, to the view model.
                        DropdownField(
                            label = "Grade",
                            value = selectedGrade.ifEmpty { "Select Grade" },
                            options = gradesList,
                            modifier = Modifier.weight(1f), // Each takes equal weight
                            onSelect = { selectedGradeName ->
                                viewModel.updateSelectedGrade(selectedGradeName)
                            }
                        )

                        DropdownField(
                            label = "Section",
                            value = selectedSection.ifEmpty { "Select Section" },
                            options = sectionList,
                            modifier = Modifier.weight(1f), // Each takes equal weight
                            onSelect = { selectedSectionName ->
                                viewModel.updateSelectedSection(selectedSectionName)
                            }
                        )
                    }

                    Spacer(Modifier.height(12.dp))

                    // Academic Group Row
                    Text(
                        "Academic Group",
                        style = typography.bodyMedium
                    )
                    Spacer(Modifier.height(6.dp))

                    // This dropdown takes no label of its own, so the Text above serves as its
                    // caption. The Subject dropdown below follows the same pattern.
                    IconDropdownField(
                        value = selectedGroup.ifEmpty { "Select Group" },
                        options = groupList,
                        onSelect = { grpName ->
                            viewModel.updateSelectedGroup(grpName)
                        }

                    )

                    Spacer(Modifier.height(12.dp))

                    // Subject Row
                    Text(
                        "Subject",
                        style = typography.bodyMedium
                    )
                    Spacer(Modifier.height(6.dp))

                    IconDropdownField(
                        value = selectedSubject.ifEmpty { "Select Subject" },
                        options = subjectList,
                        onSelect = { subjectName ->
                            viewModel.updateSelectedSubject(subjectName)
                        }
                    )

                }
            }


            Spacer(Modifier.height(20.dp))

            // --- Content & Description Header ---
            SectionHeader("Content & Description")

            Spacer(Modifier.height(12.dp))

            // Homework Title Input
            Spacer(Modifier.height(6.dp))
            // The asterisk only marks the field. What enforces the requirement is canSubmit, which
            // leaves the button disabled while the title is blank.
            CommonInputField(
                label = "Homework Title *",
                value = title,
                onValueChange = { viewModel.updateTitle(it) },
                placeholder = "Enter title",

                )

            Spacer(Modifier.height(16.dp))

            // Description Input
            Text(
                "Instructions / Description *",
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(Modifier.height(6.dp))
            ReasonInput(
                value = description,
                onValueChange = { viewModel.updateDescription(it) }
            )

            // Date Input Field
            Spacer(modifier = Modifier.height(16.dp))

            // The date picker reports two forms of the date: ui for display and api for the
            // request. canSubmit checks only the api form.
            AssignmentDateField(
                selectedDate = viewModel.selectedDateUi,
                onDateSelected = { ui, api ->
                    viewModel.updateSelectedDate(ui, api)
                }
            )

            // AttachFileCard receives the same uploadViewModel, so an image picked there becomes
            // the imageUri that the create and update success handlers read.
            Spacer(Modifier.height(16.dp))

            // --- Attach File Card ---
            AttachFileCard(viewModel.fileUrl, uploadViewModel)

            Spacer(Modifier.height(30.dp))

            // --- Submit Button ---
            val canSubmit = selectedGrade.isNotBlank() &&
                    selectedSection.isNotBlank() &&
                    selectedGroup.isNotBlank() &&
                    selectedSubject.isNotBlank() &&
                    title.isNotBlank() &&
                    description.isNotBlank() &&
            viewModel.selectedDateApi.isNotBlank()

            // The button is enabled only when all seven values are non-blank, so a form left
            // without a date stays disabled. The loading indicator shows while any of the create,
            // update or upload requests is in flight, which covers the whole chain from save to
            // upload.
            CommonButton(
                text = if (viewModel.isEditMode) "Update Assignment" else "Create Assignment",
                enabled = canSubmit,
                isLoading = createHomeworkState is UiState.Loading || updateState is UiState.Loading || uploadState is UiState.Loading,
                onClick = {
                    val gradeId =
                        (gradesState as? UiState.Success)?.data?.find { it.name == selectedGrade }?.unique_id.orNA()
                    val sectionId =
                        (sectionsState as? UiState.Success)?.data?.find { it.name == selectedSection }?.unique_id.orNA()
                    val groupId =
                        (groupsState as? UiState.Success)?.data?.find { it.name == selectedGroup }?.unique_id.orNA()
                    val subjectId =
                        (subjectState as? UiState.Success)?.data?.find { it.name == selectedSubject }?.unique_id.orNA()


                    if (viewModel.isEditMode) {
                        // Ids are resolved at click time by an exact name match against the
                        // current Success data. If a list is not loaded or has no match, the value
                        // produced by orNA is sent in place of an id.
                        viewModel.updateHomework(
                            title = title,
                            description = description,
                            gradeId = gradeId,
                            sectionId = sectionId,
                            groupId = groupId,
                            subjectId = subjectId
                        )
                    } else {
                        // Create path. After success, the create handler reads createdHomeworkId
                        // to decide whether the image upload can follow.
                        viewModel.createHomework(
                            title = title,
                            description = description,
                            gradeId = gradeId,
                            sectionId = sectionId,
                            groupId = groupId,
                            subjectId = subjectId
                        )
                    }
                }
            )

            // The trailing space keeps the button clear of the bottom edge when scrolled to the
            // end.
            Spacer(Modifier.height(16.dp))
        }
    }

}
