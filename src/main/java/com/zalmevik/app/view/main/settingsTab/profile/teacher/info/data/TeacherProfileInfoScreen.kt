/*
 * Shows a teacher's profile over a full-screen background image. While the profile is loading it
 * shows a skeleton; otherwise it shows a scrolling column with the picture, name, position chip
 * and a two-page pager of employment and personal cards. The tab row and the pager are kept in
 * step both ways: a tab click scrolls the pager, and a page change sets the selected tab. Picking
 * a picture from the camera or gallery uploads it straight away through UploadViewModel. The
 * outcome of that upload decides whether the profile is fetched again.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.zalmevik.app.view.main.settingsTab.profile.EmploymentCard
import com.zalmevik.app.view.main.settingsTab.profile.PersonalCard
import com.zalmevik.app.view.main.settingsTab.profile.skeleton.ProfileScreenSkeleton
import com.zalmevik.app.view.main.settingsTab.profile.upload.ImagePickerBottomSheet
import com.zalmevik.app.view.main.settingsTab.profile.upload.ProfileImagePicker
import com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel
import com.zalmevik.app.view.main.settingsTab.profile.upload.rememberImagePicker
import kotlinx.coroutines.launch

/**
 * Both view models come from Hilt by default, so the screen only needs a back callback. Callers
 * can pass their own instances instead.
 */
@Composable
fun TeacherProfileInfoScreen(
	onBackClick: () -> Unit = {},
	viewModel: ProfileViewModel = hiltViewModel(),
	uploadViewModel: UploadViewModel = hiltViewModel()
) {
	// Nullable throughout: every field read below falls back to an empty string or passes the null
	// on to the child composable.
	val profile = viewModel.profile
	// Only the loading and error cases of this state are used here. The data itself is read from
	// profile above.
	val profileState by viewModel.profileState.collectAsState()
	val typography = MaterialTheme.typography
	val colors = MaterialTheme.colorScheme
	
	// Index 0 is "Employment" and 1 is "Personal", the same order as the tabs list and the pager's
	// when branches.
	var selectedTab by remember { mutableStateOf(0) }
	var showImagePicker by remember { mutableStateOf(false) }
	
	// The page count of 2 must match the two branches in the pager's when, or extra pages render
	// empty. initialPage is read only when the state is first created.
	val pagerState = rememberPagerState(
		initialPage = selectedTab,
		pageCount = { 2 }
	)
	val coroutineScope = rememberCoroutineScope()
	
	// Handle pager swipe
	LaunchedEffect(pagerState.currentPage) {
		selectedTab = pagerState.currentPage
	}
	
	HandleUiError(profileState)
	
	// After an upload the profile is fetched again and the picked local picture is dropped, so the
	// picture shown is the one the server now holds.
	val uploadState by uploadViewModel.uploadState.collectAsState()
	HandleUiState(
		state = uploadState,
		successMessage = { it },
		onSuccess = {
			uploadViewModel.clearUploadState()
			uploadViewModel.imageUri = null
			viewModel.getTeacherProfile()
		},
		onErrorConsumed = { uploadViewModel.clearUploadState() }
	)
	
	// The upload starts as soon as a picture is picked, with no confirm step. The unique id is
	// read from the profile at the moment the picker returns.
	val imagePicker = rememberImagePicker { uri ->
		val schoolId = profile?.unique_id ?: ""
		uploadViewModel.uploadImage(
			uri = uri,
			module = "teacher_profile",
			action = "update",
			uniqueId = schoolId
		)
	}
	
	// Image Picker Bottom Sheet
	ImagePickerBottomSheet(
		showSheet = showImagePicker,
		onDismiss = { showImagePicker = false },
		onCameraClick = { imagePicker.launchCamera() },
		onGalleryClick = { imagePicker.launchGallery() }
	)
	
	// Root Box with Background
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.TopStart,
	) {
		Image(
			painter = painterResource(id = R.drawable.bg_image),
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			contentScale = ContentScale.Crop,
		)
		
		// LOADING STATE
		if (profileState is UiState.Loading) {
			ProfileScreenSkeleton()
			// Skips the content column only. The background image above has already been drawn, so
			// the skeleton sits on top of it.
			return@Box
		}
		
		// CONTENT STATE
		Column(
			modifier = Modifier
				.fillMaxSize()
				.statusBarsPadding()
				.navigationBarsPadding()
				.padding(horizontal = 16.dp)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Top Bar
			CommonTopBar(
				title = "Profile",
				onBackClick = onBackClick
			)
			
			Spacer(Modifier.height(20.dp))
			
			// Profile Image with Edit Functionality
			ProfileImagePicker(
				imageUrl = profile?.picture,
				selectedImageUri = uploadViewModel.imageUri,
				onImageClick = { showImagePicker = true }
			)
			
			Spacer(Modifier.height(16.dp))
			
			// Name
			Text(
				text = "${profile?.firstname ?: ""} ${profile?.lastname ?: ""}".trim(),
				style = typography.titleLarge
			)
			
			Spacer(Modifier.height(10.dp))
			
			// Position Chip
			Chip(
				text = profile?.position ?: "",
				containerColor = colors.primary.copy(alpha = 0.15f),
				contentColor = colors.primary
			)
			
			Spacer(Modifier.height(16.dp))
			
			// Tab Row using CustomTabRow
			val tabs = listOf("Employment", "Personal")
			
			// The row highlights selectedTab. It therefore follows both direct clicks and swipes
			// reported through the LaunchedEffect above.
			CustomTabRow(
				selectedTab = selectedTab,
				titles = tabs,
				onTabSelected = { index ->
					selectedTab = index
					coroutineScope.launch {
						// animateScrollToPage suspends, so it needs the remembered scope.
						// selectedTab is set before it runs, so the highlight moves before the
						// pager settles.
						pagerState.animateScrollToPage(index)
					}
				}
			)
			
			Spacer(Modifier.height(16.dp))
			
			// HorizontalPager for swipeable content
			HorizontalPager(
				state = pagerState,
				modifier = Modifier.fillMaxWidth()
			) { page ->
				when (page) {
					// May receive a null profile when the fetch has not filled it. Each card
					// handles the null itself.
					0 -> EmploymentCard(profile)
					1 -> PersonalCard(profile)
				}
			}
			
			Spacer(Modifier.height(16.dp))
		}
	}
}
