/*
 * Holds Compose-observable state for a holiday list screen and loads it from the repository,
 * filtered by the current search text. Creating the model starts the first load. Each search edit
 * or refresh cancels the job still held in holidaysJob before launching a new one. Every completed
 * load then clears the progress and searching flags.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepository
import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.response.HolidayItem
import jakarta.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HolidayViewModel @Inject constructor(
    private val repository: HolidayRepository
) : ViewModel() {
    var search by mutableStateOf("")
        private set

    var isSearching by mutableStateOf(false)
        private set

    var holidays by mutableStateOf<List<HolidayItem>>(emptyList())
        private set

    var isLoading by mutableStateOf(false)
        private set

    var isRefreshing by mutableStateOf(false)
        private set

    var errorMessage by mutableStateOf<String?>(null)
        private set

    private var holidaysJob: Job? = null

    init {
        getHolidays()
    }

    fun stopSearching() {
        isSearching = false
    }

    fun onSearchChange(value: String) {
        search = value
        // isSearching stays true until a load started after this point finishes, or until
        // stopSearching is called.
        isSearching = true
        getHolidays()
    }

    /**
     * isPullRefresh picks which progress flag is set: true sets isRefreshing and false sets
     * isLoading; both are cleared once the request returns.
     */
    fun getHolidays(isPullRefresh: Boolean = false) {
        holidaysJob?.cancel()
        holidaysJob = viewModelScope.launch {
            if (isPullRefresh) {
                isRefreshing = true
            } else {
                isLoading = true
            }
            errorMessage = null
            when (val result = repository.getHolidays(search)) {
                is UiState.Success -> {
                    // Null entries are dropped, and a null list becomes empty; on Error, the
                    // previously loaded holidays stay in place.
                    holidays = result.data?.filterNotNull() ?: emptyList()
                }

                is UiState.Error -> {
                    errorMessage = result.message
                }

                else -> Unit
            }
            // This runs after Success, Error or any other state alike, so no flag stays set once a
            // request completes.
            isLoading = false
            isRefreshing = false
            isSearching = false
        }
    }

}
