/*
 * Holds the chat screen's state: search text, grade/section/group filters, tab index and refresh
 * and searching flags, all as Compose state. Search and filter changes go through updateQuery,
 * which publishes a new StudentFilterQuery. The chats and students paging flows each wait 500 ms
 * after the latest query, then switch to a new repository call and drop the earlier one. For
 * non-teachers, the teacher list loads at startup and again on every search change. isSearching
 * turns on when input changes and turns off through stopSearching or when a teacher load finishes.
 */
package com.zalmevik.app.view.main.dashboardTab.chat

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.students.data.Student
import com.zalmevik.app.view.main.dashboardTab.students.list.StudentFilterQuery
import com.zalmevik.app.view.main.dashboardTab.students.remote.repository.StudentRepository
import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepository
import com.zalmevik.app.view.main.dashboardTab.teachers.response.Teacher
import jakarta.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ChatViewModel @Inject constructor(
    private val repository: ChatRepository,
    private val studentRepository: StudentRepository,
    private val teacherRepository: TeacherRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    var isTeacher by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            // isTeacher stays false until this suspending read returns, so a search made before
            // then also starts a teacher load.
            isTeacher = sessionManager.isTeacher()

            if (!isTeacher) {
                getTeachers()
            }
        }
    }

    var search by mutableStateOf("")
        private set

    /**
     * Public setter; nothing in this class reads the tab, so changing it does not touch the
     * queries.
     */
    var selectedTab by mutableIntStateOf(0)

    var isPullRefreshing by mutableStateOf(false)
        private set

    var isSearching by mutableStateOf(false)
        private set

    var selectedGrade by mutableStateOf<String?>(null)
        private set

    var selectedSection by mutableStateOf<String?>(null)
        private set

    var selectedGroup by mutableStateOf<String?>(null)
        private set

    // Single source of truth for search and filters
    private val queryFlow = MutableStateFlow(StudentFilterQuery())

    // Chats flow
    val chats: Flow<PagingData<Student>> =
        queryFlow
            .debounce(500)
            .flatMapLatest { query ->
                repository.getChats(
                    query.search,
                    query.gradeId,
                    query.sectionId,
                    query.groupId
                )
            }
            .cachedIn(viewModelScope)

    // Students flow
    val students: Flow<PagingData<Student>> =
        queryFlow
            .debounce(500)
            .flatMapLatest { query ->
                studentRepository.getStudents(
                    query.search,
                    query.gradeId,
                    query.sectionId,
                    query.groupId
                )
            }
            .cachedIn(viewModelScope)

    // ---------------- Teachers ----------------

    private val _teachersState =
        MutableStateFlow<UiState<List<Teacher>>>(UiState.Idle)

    /**
     * Moves Idle, then Loading, then the repository's result on each getTeachers call.
     */
    val teachersState: StateFlow<UiState<List<Teacher>>> = _teachersState.asStateFlow()

    private var teachersJob: Job? = null

    fun onPullRefresh() {
        isPullRefreshing = true
    }

    fun stopPullRefresh() {
        isPullRefreshing = false
    }

    fun stopSearching() {
        isSearching = false
    }

    /**
     * Counts only non-null, non-empty filters. For example, grade "3", section "" and group null
     * give 1.
     */
    val filterCount: Int
        get() = listOf(
            selectedGrade,
            selectedSection,
            selectedGroup
        ).count { !it.isNullOrEmpty() }

    fun getTeachers() {
        // Cancelling first keeps a slower earlier response from overwriting the result for newer
        // search text.
        teachersJob?.cancel()
        teachersJob = viewModelScope.launch {
            _teachersState.value = UiState.Loading

            // Reads search when the coroutine runs, so it uses the latest text, not the text from
            // when the call was made.
            val result = teacherRepository.getTeachers(search)

            _teachersState.value = result

            // Also clears the flag after the startup load, even though no search was made.
            isSearching = false
        }
    }

    fun onSearchChange(value: String) {
        search = value
        // For teachers no teacher load runs, so this stays true until the UI calls stopSearching.
        isSearching = true

        updateQuery()

        if (!isTeacher) {
            getTeachers()
        }
    }

    fun updateFilters(grade: String?, section: String?, group: String?) {
        selectedGrade = grade
        selectedSection = section
        selectedGroup = group

        // Setting the same filter values again still republishes the query.
        isSearching = true

        updateQuery()
    }

    /**
     * Unlike updateFilters, this leaves isSearching unchanged.
     */
    fun resetFilters() {
        selectedGrade = null
        selectedSection = null
        selectedGroup = null

        updateQuery()
    }

    private fun updateQuery() {
        // An empty search is sent as null rather than "", so no text filter applies.
        // Whitespace-only text is still sent as is.
        queryFlow.value = StudentFilterQuery(
            search.takeIf { it.isNotEmpty() },
            selectedGrade,
            selectedSection,
            selectedGroup
        )
    }
}
