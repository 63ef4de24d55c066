/*
 * Keeps the form state for creating or editing a homework assignment, loads four lookup lists, and
 * sends create or update requests. On construction it starts the four lookup loads. If the saved
 * state holds a non-empty "homeworkId", it also switches to edit mode and fetches that homework to
 * prefill the fields. Form fields are Compose state that callers change only through the update
 * methods. Request outcomes are exposed as UiState flows that start Idle and can be reset to Idle.
 * Both submit methods read the date from selectedDateApi, so updateSelectedDate or the details
 * load must set it first.
 */
package com.zalmevik.app.view.main.homeworkTab.create

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.utils.convertUiDateToApi
import com.zalmevik.app.view.main.homeworkTab.create.data.CreateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkActionResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkCreateApiResponse
import com.zalmevik.app.view.main.homeworkTab.create.data.HomeworkDetailsData
import com.zalmevik.app.view.main.homeworkTab.create.data.UpdateHomeworkRequest
import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepository
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepository
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepository
import com.zalmevik.app.view.main.lookup.LookupItem
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ApplyAssignmentViewModel @Inject constructor(
    private val lookupRepository: LookupRepository,
    private val createHomeworkRepository: CreateHomeworkRepository,
    private val updateHomeworkRepository: UpdateHomeworkRepository,
    private val homeworkDetailsRepository: HomeworkDetailsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Null or empty means create mode. A non-empty value turns on edit mode in init, is the key
     * for the details fetch, and is required by updateHomework.
     */
    private val homeworkId: String? = savedStateHandle["homeworkId"]

    var isEditMode by mutableStateOf(false)
        private set
    /**
     * The UI string and the API string are always written together, by updateSelectedDate or by
     * the details load, so they describe the same date.
     */
    var selectedDateUi by mutableStateOf("")
        private set
    var selectedDateApi by mutableStateOf("")
        private set
    var title by mutableStateOf("")
        private set
    var description by mutableStateOf("")
        private set
    var fileUrl by mutableStateOf<String?>(null)
        private set

    /**
     * These hold names, not ids: the details load fills them from the *_name fields, while the
     * submit methods take the ids as separate arguments.
     */
    var selectedGrade by mutableStateOf("")
        private set

    var selectedSection by mutableStateOf("")
        private set
    var selectedGroup by mutableStateOf("")
        private set
    var selectedSubject by mutableStateOf("")
        private set

    /**
     * The four lookup flows start as Loading because init launches their loads at once, before any
     * collector subscribes.
     */
    private val _gradesState = MutableStateFlow<UiState<List<LookupItem>>>(UiState.Loading)
    val gradesState: StateFlow<UiState<List<LookupItem>>> = _gradesState.asStateFlow()

    private val _sectionsState = MutableStateFlow<UiState<List<LookupItem>>>(UiState.Loading)
    val sectionsState: StateFlow<UiState<List<LookupItem>>> = _sectionsState.asStateFlow()

    private val _groupsState = MutableStateFlow<UiState<List<LookupItem>>>(UiState.Loading)
    val groupsState: StateFlow<UiState<List<LookupItem>>> = _groupsState.asStateFlow()

    private val _subjectsState = MutableStateFlow<UiState<List<LookupItem>>>(UiState.Loading)
    val subjectsState: StateFlow<UiState<List<LookupItem>>> = _subjectsState.asStateFlow()

    /**
     * Set from the create response or from the loaded details' unique_id. It stays null, or
     * becomes null, when the response carries no data.
     */
    var createdHomeworkId: String? by mutableStateOf(null)
        private set

    // Create homework state.
    private val _createState = MutableStateFlow<UiState<HomeworkCreateApiResponse>>(UiState.Idle)
    val createState: StateFlow<UiState<HomeworkCreateApiResponse>> = _createState.asStateFlow()

    // Update homework state.
    private val _updateState = MutableStateFlow<UiState<HomeworkActionResponse>>(UiState.Idle)
    val updateState: StateFlow<UiState<HomeworkActionResponse>> = _updateState.asStateFlow()

    // Homework details state for edit mode.
    private val _detailsState = MutableStateFlow<UiState<HomeworkDetailsData>>(UiState.Idle)
    val detailsState: StateFlow<UiState<HomeworkDetailsData>> = _detailsState.asStateFlow()

    /**
     * Each load runs in its own coroutine, so the lookups and the details fetch may finish in any
     * order.
     */
    init {
        getGrades()
        getSections()
        getGroups()
        getSubjects()
        if (!homeworkId.isNullOrEmpty()) {
            updateEditMode(true)
            getHomeworkDetails()
        }
    }

    fun updateEditMode(value: Boolean) {
        isEditMode = value
    }

    fun updateSelectedDate(uiDate: String, apiDate: String) {
        selectedDateUi = uiDate
        selectedDateApi = apiDate
    }

    private fun getGrades() {
        viewModelScope.launch {
            _gradesState.value = UiState.Loading
            // The repository returns a UiState, which replaces Loading as is, so failure states
            // reach the UI unchanged.
            _gradesState.value = lookupRepository.getGrades()
        }
    }

    private fun getSections() {
        viewModelScope.launch {
            _sectionsState.value = UiState.Loading
            _sectionsState.value = lookupRepository.getSections()
        }
    }

    private fun getGroups() {
        viewModelScope.launch {
            _groupsState.value = UiState.Loading
            _groupsState.value = lookupRepository.getGroups()
        }
    }

    private fun getSubjects() {
        viewModelScope.launch {
            _subjectsState.value = UiState.Loading
            _subjectsState.value = lookupRepository.getSubjects()
        }
    }

    private fun getHomeworkDetails() {
        viewModelScope.launch {
            _detailsState.value = UiState.Loading
            // The empty fallback is never reached, since this is only called after init has
            // checked that homeworkId is non-empty.
            val result = homeworkDetailsRepository.getHomeworkDetails(homeworkId.orEmpty())
            if (result is UiState.Success) {
                // The fields are filled before _detailsState is published, so a collector that
                // sees Success finds the form already prefilled.
                result.data?.let { data ->
                    createdHomeworkId = data.unique_id
                    title = data.title.orEmpty()
                    description = data.description.orEmpty()
                    selectedGrade = data.grade_name.orEmpty()
                    selectedSection = data.section_name.orEmpty()
                    selectedSubject = data.subject_name.orEmpty()
                    // "N/A" counts as no group: for example, group_name "N/A" or null both give an
                    // empty selection.
                    selectedGroup = data.group_name?.takeIf { it != "N/A" }.orEmpty()
                    selectedDateUi = data.date.orEmpty()
                    // The API date is derived from the UI-format date, and a missing date turns
                    // into an empty string before the conversion.
                    selectedDateApi = convertUiDateToApi(data.date.orEmpty())
                    fileUrl = data.file
                }
            }
            // The result is published whatever it is. On failure or null data the form fields keep
            // their previous values.
            _detailsState.value = result
        }
    }

    fun updateTitle(value: String) {
        title = value
    }

    fun updateDescription(value: String) {
        description = value
    }

    fun updateSelectedGrade(value: String) {
        selectedGrade = value
    }

    fun updateSelectedSection(value: String) {
        selectedSection = value
    }

    fun updateSelectedGroup(value: String) {
        selectedGroup = value
    }

    fun updateSelectedSubject(value: String) {
        selectedSubject = value
    }

    /**
     * Resetting to Idle means a collector that arrives later does not see the previous result
     * again.
     */
    fun clearCreateState() {
        _createState.value = UiState.Idle
    }

    fun clearUpdateState() {
        _updateState.value = UiState.Idle
    }

    // Submit create homework request and store created unique ID.
    fun createHomework(
        title: String,
        description: String,
        gradeId: String,
        sectionId: String,
        subjectId: String,
        groupId: String
    ) {
        // The date comes from the view model's state, not from the parameters. It is sent empty if
        // no date was ever selected.
        viewModelScope.launch {
            _createState.value = UiState.Loading
            val request = CreateHomeworkRequest(
                title = title,
                description = description,
                date = selectedDateApi,
                grade_id = gradeId,
                section_id = sectionId,
                group_id = groupId,
                subject_id = subjectId
            )
            val result = createHomeworkRepository.createHomework(request)
            if (result is UiState.Success) {
                // The new id is stored before the result is published, so observers of Success can
                // read createdHomeworkId.
                createdHomeworkId = result.data.data?.unique_id
            }
            _createState.value = result
        }
    }

    // Submit update homework request for existing assignment.
    fun updateHomework(
        title: String,
        description: String,
        gradeId: String,
        sectionId: String,
        subjectId: String,
        groupId: String
    ) {
        // Without an id the call returns quietly, and updateState stays at whatever value it
        // already had.
        if (homeworkId.isNullOrEmpty()) return
        viewModelScope.launch {
            _updateState.value = UiState.Loading
            val request = UpdateHomeworkRequest(
                title = title,
                description = description,
                date = selectedDateApi,
                grade_id = gradeId,
                section_id = sectionId,
                subject_id = subjectId,
                group_id = groupId
            )
            // homeworkId is a val checked above, so it is smart-cast to a non-null String here.
            val result = updateHomeworkRepository.updateHomework(
                uniqueId = homeworkId,
                request = request
            )
            _updateState.value = result
        }
    }
}
