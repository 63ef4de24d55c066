/*
 * Exposes upload progress as a StateFlow of UiState and keeps the chosen image Uri in Compose
 * state. uploadImage sets Loading, launches the repository call in viewModelScope and publishes
 * its result, and clearUploadState resets to Idle.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UploadViewModel @Inject constructor(
    private val repository: UploadRepository
) : ViewModel() {

    /**
     * This is set when an upload starts and stays set whatever the upload's result.
     */
    var imageUri: Uri? by mutableStateOf(null)

    private val _uploadState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val uploadState: StateFlow<UiState<String>> = _uploadState.asStateFlow()

    fun clearUploadState() {
        _uploadState.value = UiState.Idle
    }

    fun uploadImage(
        uri: Uri,
        module: String,
        action: String,
        uniqueId: String?
    ) {

        // Loading is set before the coroutine starts. If uploads overlap, whichever finishes last
        // writes the final state.
        _uploadState.value = UiState.Loading

        imageUri = uri

        viewModelScope.launch {
            _uploadState.value = repository.uploadFile(uri, module,action, uniqueId)           }
    }
}
