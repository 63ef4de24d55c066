/*
 * Shows a profile screen with Student and Parent tabs, drawn over a background image and fed by
 * ParentProfileViewModel, with picture uploads handed to UploadViewModel. Both profiles are
 * fetched when the screen enters composition and again after each successful upload. While the
 * profile state is Loading, only a skeleton is drawn. Otherwise the selected tab decides four
 * things: which picture is shown, which card is shown, which edit callback runs, and which upload
 * target and id a picked image is sent with. A picked image travels from the bottom sheet to the
 * camera or gallery launcher, then to onImagePicked, then to uploadImage.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.core.HandleUiState
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.components.CustomTabRow
import com.zalmevik.app.view.main.settingsTab.profile.skeleton.ProfileScreenSkeleton
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.Chip
import com.zalmevik.app.view.main.settingsTab.profile.upload.ImagePickerBottomSheet
import com.zalmevik.app.view.main.settingsTab.profile.upload.ProfileImagePicker
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel
import com.zalmevik.app.view.main.settingsTab.profile.upload.rememberImagePicker

@Composable
fun ParentProfileScreen(
    onBackClick: () -> Unit,
    onStudentEditClick: () -> Unit,
    onParentEditClick: () -> Unit,
    viewModel: ParentProfileViewModel = hiltViewModel(),
    uploadViewModel: UploadViewModel = hiltViewModel()
)
{


    // This is local UI state only: tapping the picture sets it to true, and dismissing the sheet
    // sets it back to false.
    var showImagePicker by remember { mutableStateOf(false) }
    val profileState by viewModel.profileState.collectAsState()


    // 1️⃣ Handle error state directly here
    HandleUiError(
        state = profileState
    )

    // Runs each time the screen enters composition, also on the way back from an edit screen.
    LaunchedEffect(viewModel) { viewModel.getProfiles() }

    // After an upload both profiles are fetched again and the picked local picture is dropped, so
    // the picture shown is the one the server now holds.
    val uploadState by uploadViewModel.uploadState.collectAsState()
    // The upload state is cleared both after a success and once an error has been consumed, so
    // each upload result is acted on from a cleared state. The success value itself is passed
    // through as the message.
    HandleUiState(
        state = uploadState,
        successMessage = { it },
        onSuccess = {
            uploadViewModel.clearUploadState()
            uploadViewModel.imageUri = null
            viewModel.getProfiles()
        },
        onErrorConsumed = { uploadViewModel.clearUploadState() }
    )


    // Both profiles can be null before the first fetch completes, so every read below uses
    // null-safe access with empty-string fallbacks.
    val student = viewModel.studentProfile
    val parent = viewModel.parentProfile

    val colors = MaterialTheme.colorScheme
    val appTypography = MaterialTheme.typography


    val selectedTab = viewModel.selectedTab
    // The lambda is keyed on parent and selectedTab so it captures their current values. Without
    // the parent key, a lambda built before the parent loaded would keep a null parent and send ""
    // as the id. selectedStudentId is read through viewModel when the lambda runs, so it needs no
    // key. For example, on tab 1 with parent still null, the upload goes out as "parent_profile"
    // with id "".
    val onImagePicked = remember(parent, selectedTab, uploadViewModel, viewModel) {
        { uri: Uri ->
            if (selectedTab == 0) {
                uploadViewModel.uploadImage(
                    uri,
                    "student_profile",
                    "update",
                    viewModel.selectedStudentId,
                )
            }
            else {
                uploadViewModel.uploadImage(
                    uri,
                    "parent_profile",
                    "update",
                    parent?.uniqueId ?: "",
                )
            }
        }
    }

    // The returned launcher has both a camera entry and a gallery entry, and each one hands its
    // resulting Uri to onImagePicked.
    val launchGallery = rememberImagePicker(
        onImageSelected = onImagePicked
    )


    // The sheet is visible while showImagePicker is true. The camera and gallery clicks here only
    // start the launcher and do not change showImagePicker themselves.
    ImagePickerBottomSheet(
        showSheet = showImagePicker,
        onDismiss = { showImagePicker = false },
        onCameraClick = { launchGallery.launchCamera() },
        onGalleryClick = { launchGallery.launchGallery() },
    )




    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn first in the Box so everything after it sits on top. It is
        // decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )


        // Box is inline, so this return leaves ParentProfileScreen itself, and only the skeleton
        // is drawn over the background. The error and upload handling above still run on every
        // pass. Every other state falls through and shows whatever profiles the view model
        // currently holds.
        when (profileState) {
            is UiState.Loading -> {
                ProfileScreenSkeleton()
                return
            }
            else -> Unit
        }

        // The system-bar paddings keep the content clear of the status and navigation bars, and
        // verticalScroll lets long cards scroll inside the full-size column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        )
        {

            // The edit action follows the tab: index 0 opens the student editor and any other
            // index opens the parent editor. The lambda is keyed on selectedTab so a click always
            // goes to the tab currently showing.
            CommonTopBar(
                title = "Profile",
                onBackClick = onBackClick,
                actions = {
                    val onEditClick = remember(selectedTab, onStudentEditClick, onParentEditClick) {
                        {
                            if (selectedTab == 0) {
                                onStudentEditClick()
                            } else {
                                onParentEditClick()
                            }
                        }
                    }
                    IconButton(
                        onClick = onEditClick,
                        modifier = Modifier
                            .size(34.dp)
                            .background(
                                MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                                RoundedCornerShape(10.dp)
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = "Edit",
                            tint = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(18.dp)
                        )
                    }
                },

                )

            Spacer(modifier = Modifier.height(20.dp))

            // Profile Picture Section
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {

                    // 3️⃣ Pick picture based on selected tab
                    val pictureUrl = if (selectedTab == 0) student?.picture else parent?.picture

                    // No key is needed because this lambda only writes the local showImagePicker
                    // state.
                    val onUploadProfile = remember { { showImagePicker = true } }
                    // A locally picked Uri is passed alongside the server URL. Because it is set
                    // to null after a successful upload, the server picture is what remains
                    // afterwards.
                    ProfileImagePicker(
                        imageUrl = pictureUrl,
                        selectedImageUri = uploadViewModel.imageUri,
                        onImageClick = onUploadProfile,
                    )


                    // Name from student
                    Spacer(modifier = Modifier.height(16.dp))
                    // The name always comes from the student, whichever tab is selected. trim
                    // drops the joining space when a part is missing: firstname "Ana" with
                    // lastname null gives "Ana " and then "Ana", and both null gives "".
                    Text(
                        text = "${student?.firstname ?: ""} ${student?.lastname ?: ""}".trim(),
                        style = appTypography.titleLarge
                    )

                    // Grade
                    Spacer(modifier = Modifier.height(10.dp))
                    // This chip also always shows the student's grade. A null grade leaves the
                    // text as "Grade " with nothing after it.
                    Chip(
                        text = "Grade ${student?.grade ?: ""}",
                        containerColor = colors.primary.copy(alpha = 0.15f),
                        contentColor = colors.primary
                    )
                }
            }



            Spacer(modifier = Modifier.height(20.dp))

            val tabItems = listOf("Student", "Parent")
            // Writing viewModel.selectedTab feeds back into the selectedTab read earlier on the
            // next recomposition. "Student" is index 0 and "Parent" is index 1, which matches
            // every selectedTab == 0 check in this screen.
            val onTabSelected = remember(viewModel) { { index: Int -> viewModel.selectedTab = index } }
            CustomTabRow(
                selectedTab = selectedTab,
                titles = tabItems,
                height = 50.dp,
                onTabSelected = onTabSelected
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Each card receives a possibly null profile, the same value the header reads.
            if (selectedTab == 0) {
                StudentProfileCard(student = student)
            } else {
                ParentProfileCard(parent = parent)
            }



            // This bottom spacer leaves room below the last card when the column is scrolled to
            // its end.
            Spacer(modifier = Modifier.height(30.dp))
        }



    }


}
