/*
 * Loads one student's record by id and shows it over a full-screen background image. The id goes
 * to the view model through a launched effect, and the view model's state is collected so that
 * each new state redraws the screen. While loading, a skeleton placeholder is shown. On success, a
 * scrolling column shows the photo, name, ID and grade chips, then academic, personal and guardian
 * sections. The error state draws nothing here beyond the background; it is passed to
 * HandleUiError instead.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zalmevik.app.R
import com.zalmevik.app.core.HandleUiError
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.view.components.CommonNetworkImage
import com.zalmevik.app.view.components.CommonTopBar
import com.zalmevik.app.view.main.dashboardTab.studentInfo.skelton.StudentInfoSkeletonScreen
import com.zalmevik.app.view.main.settingsTab.profile.GridInfo
import com.zalmevik.app.view.main.settingsTab.profile.GuardianCard
import com.zalmevik.app.view.main.settingsTab.profile.PersonalInfoCard
import com.zalmevik.app.view.main.settingsTab.profile.SectionTitle
import com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.Chip

@Composable
fun StudentInfoScreen(
    studentId: String,
    onBackClick: () -> Unit = {},
    viewModel: StudentInfoViewModel = hiltViewModel(),
) {
    // Keyed on studentId, so the fetch runs once when the screen enters composition and again only
    // if the id changes, not on every recomposition.
    LaunchedEffect(key1 = studentId) { viewModel.getStudentInfo(studentId) }
    val studentState by viewModel.studentState.collectAsState()
    val typography = MaterialTheme.typography
    val colors = MaterialTheme.colorScheme
    // Receives every state before the branch below, so whatever it does with the state runs
    // whichever branch is taken.
    HandleUiError(studentState)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Drawn first inside the Box so every branch renders on top of it; Crop fills the screen
        // without stretching, and a null description marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Binding the state to a local val lets the branches smart-cast it, which the delegated
        // studentState property cannot do.
        when(val state = studentState) {
            UiState.Loading -> {
                // The skeleton also gets onBackClick, so the user can leave before the data
                // arrives.
                StudentInfoSkeletonScreen(
                    onBackClick = onBackClick
                )
            }
            is UiState.Success -> {
                val student = state.data
                // The inset paddings come after verticalScroll, so they apply to the scrolled
                // content and the status-bar gap scrolls away with it.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CommonTopBar(
                        title = "Student Hub",
                        onBackClick = onBackClick,
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    // The Column aligns children to Start, so the photo is centred by a full-width
                    // Box rather than by the Column.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonNetworkImage(
                            imageUrl = student.student_picture,
                            name = student.fullName,
                            modifier = Modifier.size(100.dp),
                            shape = RoundedCornerShape(16.dp),
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                    // align here overrides the Column's Start alignment for this child only; the
                    // chip Row below does the same.
                    Text(
                        text = student.fullName.orNA(),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = typography.titleLarge
                    )

                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Background is the theme primary at 15% alpha with full primary text, so
                        // this chip follows the theme.
                        Chip(
                            "ID: ${student.unique_id.orNA()}",
                            colors.primary.copy(alpha = 0.15f),
                            colors.primary
                        )
                        // Fixed green colours, unlike the first chip, so this one does not change
                        // with the colour scheme.
                        Chip(
                            student.grade_formatted.orNA(),
                            Color(0xFFB8E6C3), Color(0xFF1E7F3E)
                        )
                    }

                    Spacer(Modifier.height(24.dp))

                    SectionTitle("Academic Registry", Icons.Default.School)
                    Spacer(Modifier.height(12.dp))

                    // GridInfo and PersonalInfoCard take the whole student object and choose their
                    // own fields.
                    GridInfo(student)


                    Spacer(Modifier.height(20.dp))

                    SectionTitle("Personal Info", Icons.Default.Person)
                    Spacer(Modifier.height(12.dp))

                    PersonalInfoCard(student)

                    Spacer(Modifier.height(20.dp))

                    SectionTitle("Guardians", Icons.Default.Group)
                    Spacer(Modifier.height(12.dp))

                    // Name and occupation go through orNA, but the phone is passed as it is, so
                    // GuardianCard receives whatever value the student holds.
                    GuardianCard(
                        name = student.father_name.orNA(),
                        role = "Father / ${student.father_occupation.orNA()}",
                        phone = student.father_mobile
                    )
                    Spacer(Modifier.height(12.dp))
                    GuardianCard(
                        name = student.mother_name.orNA(),
                        role = "Mother / ${student.mother_occupation.orNA()}",
                        phone = student.mother_mobile
                    )

                    Spacer(Modifier.height(16.dp))
                }
            }
            is UiState.Error -> return
            else -> {}
        }
    }
}
