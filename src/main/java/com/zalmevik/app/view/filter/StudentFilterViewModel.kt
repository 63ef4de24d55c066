/*
 * Supplies the filter screen with grade, section and group lookup lists fetched from
 * LookupRepository, each exposed as a read-only StateFlow of UiState, and holds the user's current
 * filter selections as Compose state. loadLookups is the entry point: it launches a fetch in
 * viewModelScope for each requested list not yet loaded, and each fetch writes Loading and then
 * the repository's result into its own flow. resetFilters clears all selections without touching
 * the loaded lists.
 */
package com.zalmevik.app.view.filter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.lookup.LookupItem
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StudentFilterViewModel @Inject constructor(
    private val lookupRepository: LookupRepository
) : ViewModel() {
    /**
     * Starts as Loading, so collectors see a loading state until a fetch assigns the repository
     * result.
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
     * Selections start empty and resetFilters sets them back; being Compose state, changes
     * recompose any composable reading them.
     */
    var selectedGrade by mutableStateOf("")
    var selectedSection by mutableStateOf("")
    var selectedGroup by mutableStateOf("")
    val statusList: List<String> = listOf("All", "Pending", "Processing", "Paid", "Partial", "Overdue", "Failed")
    var selectedStatus by mutableStateOf("")
    /**
     * Lists already in Success are skipped and any other state refetches, e.g. showSection true
     * with sections not yet Success calls getSections. A call made while a fetch is still running
     * launches a second one, since that state is still Loading.
     */
    fun loadLookups(showGrade: Boolean, showSection: Boolean, showGroup: Boolean) {
        // Only fetch if not already loaded and feature is enabled
        if (showGrade && _gradesState.value !is UiState.Success) getGrades()
        if (showSection && _sectionsState.value !is UiState.Success) getSections()
        if (showGroup && _groupsState.value !is UiState.Success) getGroups()
    }

    /*
    * fetch grades -> gradesState
    * */
    private fun getGrades(){
        viewModelScope.launch {
            _gradesState.value = UiState.Loading
            _gradesState.value = lookupRepository.getGrades()
        }
    }

    /*
    * fetch sections -> sectionsState
    * */
    private fun getSections(){
        viewModelScope.launch {
            _sectionsState.value = UiState.Loading
            _sectionsState.value = lookupRepository.getSections()
        }
    }

    /*
    * fetch groups -> groupsState
    * */
    private fun getGroups(){
        viewModelScope.launch {
            _groupsState.value = UiState.Loading
            _groupsState.value = lookupRepository.getGroups()
        }
    }

    fun resetFilters(){
        selectedGrade = ""
        selectedSection = ""
        selectedGroup = ""
        selectedStatus = ""
    }
    val statusListForLeave = listOf("All", "Pending", "Approved", "Rejected")

}
