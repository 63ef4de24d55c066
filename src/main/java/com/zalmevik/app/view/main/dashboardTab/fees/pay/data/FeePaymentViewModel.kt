/*
 * Loads the payment link for one fee and exposes it to Compose. The feeId and amount values come
 * from SavedStateHandle. Construction immediately calls getUpiIntent, which asks
 * FeePaymentRepository and publishes Loading, then Success or Error, on upiIntentState. On
 * success, upi_url is passed through SecurityUtils.decryptSaltKey and stored in decryptedUrl
 * before Success is emitted, so collectors of Success see decryptedUrl already set.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalmevik.app.domain.secure.SecurityUtils
import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import jakarta.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeePaymentViewModel @Inject constructor(
    private val repository: FeePaymentRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, and that empty id is still sent to the
     * repository.
     */
    val feeId: String = savedStateHandle["feeId"] ?: ""
    val amount: String = savedStateHandle["amount"] ?: ""
    private val _upiIntentState =
        MutableStateFlow<UiState<FeeIntentResponse>>(UiState.Idle)
    val upiIntentState = _upiIntentState.asStateFlow()
    var decryptedUrl by mutableStateOf("")
        private set

    init {
        getUpiIntent()
    }

    fun clearUpiIntentState() {
        // Only the state goes back to Idle; decryptedUrl keeps its last value.
        _upiIntentState.value = UiState.Idle
    }

    /* ------------------------------
       Fetch UPI Intent from API
       ------------------------------ */
    fun getUpiIntent() {
        viewModelScope.launch {
            _upiIntentState.value = UiState.Loading
            when (val result = repository.getFeeIntent(feeId)) {
                is UiState.Success -> {
                    // A null upi_url, or a null result from decryptSaltKey, both leave
                    // decryptedUrl empty.
                    decryptedUrl = SecurityUtils.decryptSaltKey(result.data.data?.upi_url ?: "") ?: ""
                    _upiIntentState.value = UiState.Success(result.data)

                }
                is UiState.Error -> {
                    _upiIntentState.value = UiState.Error(result.message)
                }
                else -> {}
            }
        }
    }
}
