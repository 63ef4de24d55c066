package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepository
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class FeesPaymentsViewModel @Inject constructor(
    private val repository: FeesRepository
) : ViewModel() {

    var selectedStatus by mutableStateOf<String?>(null)
        private set

    /**
     * Holds the API code, not the label; equal values are dropped, so reselecting the same status
     * reloads nothing unless refreshFees is called.
     */
    private val statusFlow = MutableStateFlow<String?>(null)
    var isSearching by mutableStateOf(false)
        private set
    private val refreshTrigger = MutableStateFlow(0)

    // Each bump of refreshTrigger re-emits the current status and reloads the pages
    val fees: Flow<PagingData<FeeItem>> = combine(statusFlow, refreshTrigger) { status, _ ->
        status
    }
        .flatMapLatest { status ->
            // The new status now loads, and the list's refresh state shows that load. The flag is
            // cleared here because a fast reply can pass Loading between two frames, and the
            // screen, waiting to see the refresh change, would keep it set for good.
            isSearching = false
            repository.getFees(status)
        }
        .cachedIn(viewModelScope)
    /**
     * Either 0 or 1; an empty label counts as no filter.
     */
    val filterCount: Int
        get() = listOf(selectedStatus).count { !it.isNullOrEmpty() }

    fun refreshFees() {
        refreshTrigger.update { it + 1 }
    }
    fun updateStatusFilter(status: String?) {
        selectedStatus = status
        // A label toApiStatus does not know becomes null, so the list loads unfiltered while
        // selectedStatus still shows the label.
        val code = status?.toApiStatus()
        // An equal code is dropped by the flow, so nothing would load and clear the flag.
        isSearching = code != statusFlow.value
        statusFlow.value = code
    }

    fun stopSearching() {
        isSearching = false
    }
    /**
     * Leaves isSearching unchanged.
     */
    fun resetFilters() {
        selectedStatus = null
        statusFlow.value = null
    }
}
