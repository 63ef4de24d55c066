/*
 * Backs a leave form that either creates a new leave or edits an existing one, depending on
 * whether a leaveId arrives in the saved state. Leave types load as soon as the ViewModel is
 * created. In edit mode the leave's details are fetched once and matched against the loaded types
 * before the form fields are filled. Apply and update both read the same form values, format the
 * dates for the API, and publish the repository's result through applyLeaveState. The screen
 * resets that state with clearApplyLeaveState.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.convertUiDateToMillis
import com.zalmevik.app.utils.formatDateForApi
import com.zalmevik.app.utils.orNA
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.leaveTab.apply.repository.ApplyLeaveRepository
import com.zalmevik.app.view.main.leaveTab.apply.repository.LeaveTypeRepository
import com.zalmevik.app.view.main.leaveTab.apply.request.ApplyLeaveRequest
import com.zalmevik.app.view.main.leaveTab.apply.response.ApplyLeaveResponse
import com.zalmevik.app.view.main.leaveTab.apply.response.LeaveTypeItem
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsData
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsRepository
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepository
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRequest
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ApplyLeaveViewModel @Inject constructor(
    private val leaveTypeRepository: LeaveTypeRepository,
    private val applyLeaveRepository: ApplyLeaveRepository,
    private val updateLeaveRepository: UpdateLeaveRepository,
    private val leaveDetailsRepository: LeaveDetailsRepository,
    savedStateHandle: SavedStateHandle // Holds the leaveId of the leave being edited
) : ViewModel() {

    /**
     * A null or empty leaveId means a new leave, and any other value switches init into edit mode.
     */
    private val leaveId: String? = savedStateHandle["leaveId"]

    var isEditMode by mutableStateOf(false)
        private set

    private val _leaveTypesState = MutableStateFlow<UiState<List<LeaveTypeItem>>>(UiState.Loading)
    val leaveTypesState = _leaveTypesState.asStateFlow()

    private val _applyLeaveState = MutableStateFlow<UiState<ApplyLeaveResponse>>(UiState.Idle)
    val applyLeaveState: StateFlow<UiState<ApplyLeaveResponse>> = _applyLeaveState

    private val _leaveDetailsState = MutableStateFlow<UiState<LeaveDetailsData>>(UiState.Idle)
    val leaveDetailsState = _leaveDetailsState.asStateFlow()

    var selectedLeaveTypeId by mutableStateOf("")
    /**
     * Null until the user chooses or the details load, and any value other than true is sent as 0.
     */
    var isHalfDay by mutableStateOf<Boolean?>(null)
    var reason by mutableStateOf("")

    /**
     * Dates are kept as milliseconds and only turned into API strings when a request is built.
     */
    private val _startDate = MutableStateFlow<Long?>(null)
    val startDate: StateFlow<Long?> = _startDate

    private val _endDate = MutableStateFlow<Long?>(null)
    val endDate: StateFlow<Long?> = _endDate

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        // Set the initial mode and fetch the necessary data.
        getLeaveTypes()
        if (!leaveId.isNullOrEmpty()) {
            updateEditMode(true)
        }
    }

    fun clearApplyLeaveState() {
        _applyLeaveState.value = UiState.Idle
    }

    fun updateEditMode(value: Boolean) {
        isEditMode = value

        // Passing false only changes the flag. Fields already filled from loaded details are kept.
        // The details load once per form (init and the screen both set edit mode), so a later
        // reply never replaces what the user has picked or typed.
        if (value) {
            // After the first call the details state leaves Idle, so later calls from the screen
            // do not fetch again.
            if (!leaveId.isNullOrEmpty() && _leaveDetailsState.value is UiState.Idle) {
                getLeaveDetails()
            }
        }
    }


    private fun getLeaveDetails() {
        viewModelScope.launch {
            _leaveDetailsState.value = UiState.Loading

            // An empty id is sent if leaveId is null, though this function is only reached with a
            // non-empty id.
            val response = leaveDetailsRepository.getLeaveDetails(leaveId ?: "")
            _leaveDetailsState.value = response

            if (response is UiState.Success) {
                val details = response.data

                // The types may still be loading; the name can only be matched once they are in.
                val leaveTypes =
                    (_leaveTypesState.first { it !is UiState.Loading } as? UiState.Success<List<LeaveTypeItem>>)?.data

                // The type is matched by name. For example, types Sick→"a1" and Casual→"b2" with
                // leave_type "Casual" give "b2". If the types failed or no name matches,
                // selectedLeaveTypeId keeps its current value.
                val selectedId = leaveTypes
                    ?.firstOrNull { it.name == details.leave_type }
                    ?.unique_id
                if (selectedId != null) selectedLeaveTypeId = selectedId


                reason = orNA(details.reason)
                // Only exactly 1 counts as a half day, and 0 or any other value gives false.
                isHalfDay = details.is_half_day == 1
                _startDate.value = convertUiDateToMillis(details.start_date)
                _endDate.value = convertUiDateToMillis(details.end_date)
            }
        }

    }

    private fun getLeaveTypes() {
        viewModelScope.launch {
            _leaveTypesState.value = UiState.Loading
            val response = leaveTypeRepository.getLeaveTypes()
            _leaveTypesState.value = response
        }
    }

    /**
     * The reason argument goes into the request, not the reason field.
     */
    fun applyLeave(reason: String) {
        viewModelScope.launch {
            // Without both dates the call returns quietly and applyLeaveState is left as it was,
            // so the screen sees neither Loading nor a result.
            val start = _startDate.value ?: return@launch
            val end = _endDate.value ?: return@launch
            _applyLeaveState.value = UiState.Loading
            val request = ApplyLeaveRequest(
                leave_type_id = selectedLeaveTypeId,
                start_date = formatDateForApi(start),
                end_date = formatDateForApi(end),
                reason = reason,
                is_half_day = if (isHalfDay == true) 1 else 0
            )
            // Apply and update write to this same flow, so the screen watches one outcome for
            // either action.
            _applyLeaveState.value = applyLeaveRepository.applyLeave(request)
        }
    }


    fun updateLeave(reason: String) {
        viewModelScope.launch {
            val start = _startDate.value ?: return@launch
            val end = _endDate.value ?: return@launch

            _applyLeaveState.value = UiState.Loading
            val request = UpdateLeaveRequest(
                leave_type_id = selectedLeaveTypeId,
                start_date = formatDateForApi(start),
                end_date = formatDateForApi(end),
                reason = reason,
                is_half_day = if (isHalfDay == true) 1 else 0
            )
            // Sends the update against the leave loaded for editing, with an empty id if leaveId
            // is null.
            _applyLeaveState.value = updateLeaveRepository.updateLeave(leaveId ?: "", request)
        }
    }


    fun setStartDate(date: Long?) {
        _startDate.value = date
        // Moving the start past the end clears the end. For example, end 1000 and new start 2000
        // make the end null, while an equal start keeps it. Setting the start to null keeps the
        // end.
        _endDate.value?.let { end ->
            if (date != null && end < date) {
                _endDate.value = null
            }
        }
        validate()
    }

    fun setEndDate(date: Long?) {
        // An earlier end is rejected and the end stays unchanged. Because validate is skipped, the
        // error remains until a later successful setter call or clearDates. An end equal to the
        // start is accepted.
        if (_startDate.value != null && date != null && date < _startDate.value!!) {
            _error.value = "End date must be after start date"
            return
        }
        _endDate.value = date
        validate()
    }

    /**
     * Also clears any pending date error, so the form starts clean.
     */
    fun clearDates() {
        _startDate.value = null
        _endDate.value = null
        _error.value = null
    }

    /**
     * Every successful date change ends here, which wipes an error left by a rejected end date.
     */
    private fun validate() {
        // Currently no validation needed for dates
        _error.value = null
    }

}
