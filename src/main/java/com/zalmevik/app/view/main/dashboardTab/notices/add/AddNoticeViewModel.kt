package com.zalmevik.app.view.main.dashboardTab.notices.add

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.utils.validation.validateName
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.CreateAnnouncementResponse
import com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository.CreateAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.NoticeDetailsData
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepository
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRepository
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRequest
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementResponse
import com.zalmevik.app.view.main.lookup.LookupItem
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the add and edit notice form. Input values and their errors live in Compose state, and
 * each repository call's result is exposed as a UiState StateFlow. Whether the form is in edit
 * mode is decided once, at construction, from the "announcementId" saved-state entry. That same id
 * is reused by updateAnnouncement and getAnnouncementDetails.
 */
class AddNoticeViewModel @Inject constructor(
    private val lookupRepository: LookupRepository,
    private val createAnnouncementRepository: CreateAnnouncementRepository,
    private val updateAnnouncementRepository: UpdateAnnouncementRepository,
    private val noticeDetailsRepository: NoticeDetailsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Check if we are in edit mode
    private val announcementId: String? = savedStateHandle["announcementId"]
    /**
     * The init block sets this to true only when announcementId is non-null and non-empty.
     * updateEditMode can flip it later without changing announcementId, so updateAnnouncement
     * still does nothing when there is no id.
     */
    var isEditMode by mutableStateOf(false)
        private set

    // Form State
    var title by mutableStateOf("")
        private set
    /**
     * Holds whatever validateName returned for the last title passed to updateTitle. It stays null
     * until then, and the details prefill never sets it.
     */
    var titleError by mutableStateOf<String?>(null)
        private set

    var description by mutableStateOf("")
        private set
    var descriptionError by mutableStateOf<String?>(null)
        private set

    /**
     * Both stay empty until the user picks a value or a successful details load fills them.
     */
    var selectedGrade by mutableStateOf("")
        private set
    var selectedSection by mutableStateOf("")
        private set

    // Create State
    private val _createState =
        MutableStateFlow<UiState<CreateAnnouncementResponse>>(UiState.Idle)
    /**
     * The flow starts as Idle, and clearCreateState puts it back to that same starting value.
     */
    val createState: StateFlow<UiState<CreateAnnouncementResponse>> = _createState.asStateFlow()

    // Update State
    private val _updateState =
        MutableStateFlow<UiState<UpdateAnnouncementResponse>>(UiState.Idle)
    val updateState: StateFlow<UiState<UpdateAnnouncementResponse>> = _updateState.asStateFlow()

    // Details State
    private val _detailsState =
        MutableStateFlow<UiState<NoticeDetailsData>>(UiState.Idle)
    val detailsState: StateFlow<UiState<NoticeDetailsData>> = _detailsState.asStateFlow()

    // Grades State
    private val _gradesState =
        MutableStateFlow<UiState<List<LookupItem>?>>(UiState.Loading)
    /**
     * Grades and sections start as Loading rather than Idle because init launches their fetch
     * right away. The list inside a Success result may be null.
     */
    val gradesState: StateFlow<UiState<List<LookupItem>?>> = _gradesState.asStateFlow()

    // Sections State
    private val _sectionsState =
        MutableStateFlow<UiState<List<LookupItem>?>>(UiState.Loading)
    val sectionsState: StateFlow<UiState<List<LookupItem>?>> = _sectionsState.asStateFlow()

    /**
     * Three separate coroutines are launched in viewModelScope. The order in which they finish
     * depends on the repositories, not on the order of these calls.
     */
    init {
        getGrades()
        getSections()
        if (!announcementId.isNullOrEmpty()) {
            isEditMode = true
            getAnnouncementDetails()
        }
    }

    fun updateEditMode(value: Boolean) {
        isEditMode = value
    }

    fun clearCreateState() {
        _createState.value = UiState.Idle
    }

    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }

    /**
     * Validation runs on every change. For example, updateTitle("") sets title to "" and
     * titleError to validateName("", "Title").
     */
    fun updateTitle(value: String) {
        title = value
        titleError = validateName(value, "Title")
    }

    fun updateDescription(value: String) {
        description = value
        descriptionError = validateName(value, "Description")
    }

    fun updateSelectedGrade(value: String) {
        selectedGrade = value
    }

    fun updateSelectedSection(value: String) {
        selectedSection = value
    }

    /**
     * This reads its parameters, not the form fields, so the caller chooses what is sent for
     * gradeId and sectionId. The state goes to Loading first and is then replaced by the
     * repository's UiState as-is.
     */
    fun createAnnouncement(
        title: String,
        description: String,
        gradeId: String,
        sectionId: String,
    ) {
        viewModelScope.launch {
            _createState.value = UiState.Loading

            val request = CreateAnnouncementRequest(
                title = title,
                description = description,
                grade_id = gradeId,
                section_id = sectionId
            )

            val result = createAnnouncementRepository.createAnnouncement(request)
            _createState.value = result
        }
    }

    fun updateAnnouncement(
        title: String,
        description: String,
        gradeId: String,
        sectionId: String,
    ) {
        // With no id there is nothing to target. The call returns without launching, and
        // updateState keeps its current value.
        if (announcementId.isNullOrEmpty()) return

        viewModelScope.launch {
            _updateState.value = UiState.Loading

            val request = UpdateAnnouncementRequest(
                title = title,
                description = description,
                grade_id = gradeId,
                section_id = sectionId
            )

            // announcementId is a private val, so the check above lets it be passed here as a
            // non-null String.
            val result = updateAnnouncementRepository.updateAnnouncement(announcementId, request)
            _updateState.value = result
        }
    }

    private fun getAnnouncementDetails() {
        if (announcementId.isNullOrEmpty()) return

        viewModelScope.launch {
            _detailsState.value = UiState.Loading

            // The result is published before the form is filled. On any non-Success result, the
            // form fields keep whatever values they already held.
            val result = noticeDetailsRepository.getAnnouncementDetails(announcementId)
            _detailsState.value = result

            // Populate form fields from loaded data
            if (result is UiState.Success) {
                // The prefill assigns the fields directly, bypassing updateTitle and
                // updateDescription. Because of that, titleError and descriptionError are not
                // recomputed for the loaded text.
                val details = result.data
                title = details.title.orNA()
                description = details.description.orNA()
                // The dropdowns and the id lookup on submit work by name, so the names are
                // filled in, not the ids.
                selectedGrade = details.grade.orNA()
                selectedSection = details.section.orNA()

            }
        }
    }

    private fun getGrades() {
        viewModelScope.launch {
            // On the first call from init, this repeats the initial Loading value. It only changes
            // the state visibly if this method runs again after a result has arrived.
            _gradesState.value = UiState.Loading
            val grades = lookupRepository.getGrades()
            _gradesState.value = grades
        }
    }

    private fun getSections() {
        // This mirrors getGrades, with the same Loading-then-result sequence on its own flow.
        viewModelScope.launch {
            _sectionsState.value = UiState.Loading
            val sections = lookupRepository.getSections()
            _sectionsState.value = sections
        }
    }
}
