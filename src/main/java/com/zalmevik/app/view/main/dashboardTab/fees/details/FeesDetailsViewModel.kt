/*
 * Holds two independent UiState flows for the fee details screen, one for loading the fee and one
 * for downloading its invoice. Both are keyed by the feeId read from the navigation arguments.
 * Each action sets Loading, suspends on its repository, then publishes whatever UiState the
 * repository returns. Nothing loads until getFeeDetails is called.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeeIntentResponse
import com.zalmevik.app.view.main.download.DownloadInvoiceRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeesDetailsViewModel @Inject constructor(
    private val repository: FeeDetailsRepository,
    savedStateHandle: SavedStateHandle,
    private val downloadInvoiceRepository: DownloadInvoiceRepository
) : ViewModel() {

    /**
     * The fee the route carries ("fees_details/{feeId}").
     */
    private val feeId: String = savedStateHandle["feeId"] ?: ""

    private val _uiState = MutableStateFlow<UiState<FeeDetailsData>>(UiState.Idle)
    val uiState: StateFlow<UiState<FeeDetailsData>> = _uiState.asStateFlow()

    private val _downloadState = MutableStateFlow<UiState<FeeIntentResponse>>(UiState.Idle)
    val downloadState: StateFlow<UiState<FeeIntentResponse>> = _downloadState.asStateFlow()

    /**
     * Each call launches a new coroutine. If calls overlap, both write to _uiState and the one
     * that finishes last decides the final state.
     */
    fun getFeeDetails() {
        viewModelScope.launch {
            _uiState.value = UiState.Loading
            _uiState.value = repository.getFeeDetails(feeId)
        }
    }

    /**
     * This updates only downloadState, so an invoice download never disturbs the details already
     * shown through uiState.
     */
    fun downloadInvoice() {
        viewModelScope.launch {
            _downloadState.value = UiState.Loading
            _downloadState.value = downloadInvoiceRepository.downloadInvoice(feeId)
        }
    }

    /**
     * Puts downloadState back to Idle. Nothing else in this class resets it after a download
     * finishes.
     */
    fun clearDownloadState() {
        _downloadState.value = UiState.Idle
    }
}
