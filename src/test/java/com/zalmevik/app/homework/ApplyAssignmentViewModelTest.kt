/*
 * Unit tests of ApplyAssignmentViewModel over anonymous in-memory repositories. The create and
 * update fakes append what they receive to sent, so tests compare the exact requests and their
 * order. Setup forces Locale.US for date parsing and swaps the Main dispatcher for
 * UnconfinedTestDispatcher, so work launched by the view model runs before the next line; tearDown
 * restores both. A "homeworkId" entry in the SavedStateHandle puts the view model in edit mode,
 * where it prefills from the details fake.
 */
package com.zalmevik.app.homework

import androidx.lifecycle.SavedStateHandle
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkActionResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkCreateApiResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData
import com.zalmevik.app.view.main.homeworkTab.create.data.UpdateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepository
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepository
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepository
import com.zalmevik.app.view.main.lookup.LookupItem
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The homework form's date and id rules, against in-memory repositories. */
@OptIn(ExperimentalCoroutinesApi::class)
class ApplyAssignmentViewModelTest {
    /**
     * Captured at construction so tearDown can put back the JVM-wide default that later tests
     * share.
     */
    private val locale = Locale.getDefault()
    /**
     * Create appends its request; update appends the id and then its request, so the list also
     * shows which call ran.
     */
    private val sent = mutableListOf<Any>()

    /**
     * Unconfined dispatching lets assertions right after a call see its result without advancing
     * any scheduler.
     */
    @Before fun setUp() { Locale.setDefault(Locale.US); Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { Locale.setDefault(locale); Dispatchers.resetMain() }

    private fun viewModel(homeworkId: String?) = ApplyAssignmentViewModel(
        object : LookupRepository {
            override suspend fun getGrades() = UiState.Success(listOf(LookupItem("GRD-05", "Grade 5")))
            override suspend fun getSections() = UiState.Success(emptyList<LookupItem>())
            override suspend fun getGroups() = UiState.Success(emptyList<LookupItem>())
            override suspend fun getSubjects() = UiState.Success(emptyList<LookupItem>())
        },
        object : CreateHomeworkRepository {
            override suspend fun createHomework(request: CreateHomeworkRequest) =
                UiState.Success(HomeworkCreateApiResponse("Created", CreateHomeworkResponse("HW-101"), true)).also { sent += request }
        },
        object : UpdateHomeworkRepository {
            override suspend fun updateHomework(uniqueId: String, request: UpdateHomeworkRequest) =
                UiState.Success(HomeworkActionResponse("Updated", true, 200)).also { sent += uniqueId; sent += request }
        },
        object : HomeworkDetailsRepository {
            // Returns the same details for any id, with the date in the "dd MMM yyyy" form the
            // server uses.
            override suspend fun getHomeworkDetails(homeworkId: String) = UiState.Success(HomeworkDetailsData(
                homeworkId, "Poster", "Draw it", "18 Dec 2026", "GRD-05", "SEC-A", "SUB-ENG", null,
                "Grade 5", "A", "English", "N/A", "Anita Sharma", "17 Dec 2026", null, true, true))
        },
        SavedStateHandle(if (homeworkId == null) emptyMap() else mapOf("homeworkId" to homeworkId))
    )

    @Test
    fun editingPrefillsTheServerDateAsAnApiDateAndSendsItWithTheId() {
        val vm = viewModel("HW-007")
        assertEquals(true, vm.isEditMode)
        assertEquals("18 Dec 2026", vm.selectedDateUi)
        // Derived from the UI date: "18 Dec 2026" becomes "2026-12-18".
        assertEquals("2026-12-18", vm.selectedDateApi)
        assertEquals("", vm.selectedGroup)
        assertEquals("Grade 5", vm.selectedGrade)
        vm.updateHomework("Banner", "Draw it", "GRD-05", "SEC-A", "SUB-ENG", "GRP-BLUE")
        // The id comes from the SavedStateHandle, and the date is the prefilled API form, not
        // anything passed to updateHomework.
        assertEquals(listOf("HW-007", UpdateHomeworkRequest("Banner", "Draw it", "2026-12-18", "GRD-05", "SEC-A", "SUB-ENG", "GRP-BLUE")), sent)
    }

    @Test
    fun creatingSendsThePickedApiDateAndKeepsTheNewIdWhileUpdateSendsNothing() {
        val vm = viewModel(null)
        // Both forms are supplied by the caller, as the date picker would supply them.
        vm.updateSelectedDate("18 Dec 2026", "2026-12-18")
        // In create mode this call must send nothing: the assertion below expects only the create
        // request.
        vm.updateHomework("Leaves", "Press them", "GRD-07", "SEC-C", "SUB-SCI", "GRP-GREEN")
        vm.createHomework("Leaves", "Press them", "GRD-07", "SEC-C", "SUB-SCI", "GRP-GREEN")
        // CreateHomeworkRequest takes group before subject, unlike UpdateHomeworkRequest, so the
        // argument order here differs from the call.
        assertEquals(listOf(CreateHomeworkRequest("Leaves", "Press them", "2026-12-18", "GRD-07", "SEC-C", "GRP-GREEN", "SUB-SCI")), sent)
        // The id from the fake's CreateHomeworkResponse is kept after creation, and the view model
        // stays in create mode.
        assertEquals("HW-101", vm.createdHomeworkId)
        assertEquals(false, vm.isEditMode)
    }
}
