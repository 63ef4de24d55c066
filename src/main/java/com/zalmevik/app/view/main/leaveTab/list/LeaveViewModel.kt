/*
 * Holds the state for a two-tab leave list screen and exposes one paged list of leave items per
 * tab, both loaded from the repository. Each list combines its own refresh counter with a shared
 * status flow, so any change to either makes flatMapLatest drop the old pager and query again.
 * cachedIn keeps loaded pages in viewModelScope. isTeacher starts false and is filled in
 * asynchronously at init.
 */
package com.zalmevik.app.view.main.leaveTab.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepository
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import jakarta.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class LeaveViewModel @Inject constructor(
    private val repository: LeaveRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    // ── Role ──────────────────────────────────────────────────────────────────
    var isTeacher by mutableStateOf(false)
        private set

    // ── Tab (0 = Student Leaves, 1 = My Leaves) ───────────────────────────────
    var selectedTab by mutableIntStateOf(0)

    // ── Filter state (applied) ────────────────────────────────────────────────
    var selectedStatus   by mutableStateOf("")   // "" = All, else "Pending"|"Approved"|"Rejected"
        /**
         * It is changed only together with statusFlow, in updateStatusFilter and resetFilters, so
         * the label shown and the API code sent stay in step.
         */
        private set

    // ── Refresh signals ───────────────────────────────────────────────────────
    private val studentRefreshSignal  = MutableStateFlow(0)
    /**
     * Each tab has its own counter, so refreshing one tab does not restart the other tab's pager.
     */
    private val myLeaveRefreshSignal  = MutableStateFlow(0)

    // ── Filter signal (API status code, null = no status filter) ──────────────
    private val statusFlow = MutableStateFlow<String?>(null)

    // ── Paging flows ──────────────────────────────────────────────────────────
    @OptIn(ExperimentalCoroutinesApi::class)
    val studentLeaves: Flow<PagingData<LeaveItem>> = combine(
        studentRefreshSignal, statusFlow
    ) { _, status -> status }
        .flatMapLatest { status -> repository.getStudentLeaves(status) }
        .cachedIn(viewModelScope)

    /**
     * This shares statusFlow with studentLeaves, so a filter change restarts both pagers, not only
     * the visible one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val myLeaves: Flow<PagingData<LeaveItem>> = combine(
        myLeaveRefreshSignal, statusFlow
    ) { _, status -> status }
        .flatMapLatest { status -> repository.getMyLeaves(status) }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Until this coroutine finishes, isTeacher reads false, so refreshCurrentTab bumps
            // myLeaveRefreshSignal even when tab 0 is selected.
            isTeacher = sessionManager.isTeacher()
        }
    }

    // ── Count helper ──────────────────────────────────────────────────────────
    fun getFilterCount(): Int = listOf(selectedStatus).count { it.isNotEmpty() }

    // ── Actions ───────────────────────────────────────────────────────────────
    fun refreshCurrentTab() {
        // MutableStateFlow skips equal values, so bumping the counter is what makes combine
        // re-emit and flatMapLatest start a fresh pager for this tab only, even with an unchanged
        // status. A parent has only myLeaves, whatever selectedTab holds.
        if (isTeacher && selectedTab == 0) studentRefreshSignal.value += 1
        else                  myLeaveRefreshSignal.value  += 1
    }

    /**
     * For example, "Approved" sets the label to "Approved" and statusFlow to "1", and both lists
     * reload. A label outside the three known ones maps to null, which means no status filter.
     */
    fun updateStatusFilter(status: String) {
        selectedStatus = status
        statusFlow.value = status.toApiStatus()
    }

    fun resetFilters() {
        selectedStatus = ""
        // If statusFlow already holds null, the StateFlow skips the equal value and no reload
        // happens.
        statusFlow.value = null
    }
}

/**
 * This matches exact, case-sensitive labels only, so "pending" falls through to null.
 */
private fun String.toApiStatus(): String? = when (this) {
    "Pending"  -> "0"
    "Approved" -> "1"
    "Rejected" -> "2"
    else       -> null
}
