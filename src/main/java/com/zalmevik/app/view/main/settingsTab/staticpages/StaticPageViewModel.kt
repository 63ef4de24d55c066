/*
 * Loads the HTML of one static page, whose type comes from saved navigation state, and exposes it
 * both as Compose state (isLoading, htmlContent) and as a UiState StateFlow. The load runs once,
 * at construction.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmevik.app.utils.UiState
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StaticPageViewModel @Inject constructor(
    private val repository: StaticPageRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "type" key falls back to HELP, but a string matching no constant makes valueOf
     * throw.
     */
    private val type: StaticPageType =
        StaticPageType.valueOf(savedStateHandle["type"] ?: "HELP")

    var isLoading by mutableStateOf(false)
        private set
    var htmlContent by mutableStateOf("")
        private set

    private val _pageState = MutableStateFlow<UiState<String>>(UiState.Idle)
    val pageState: StateFlow<UiState<String>> = _pageState.asStateFlow()

    init { getPage() }

    private fun getPage() {
        viewModelScope.launch {
            isLoading = true
            _pageState.value = UiState.Loading
            val result = repository.getStaticPage(type)
            _pageState.value = result
            // Only a Success updates htmlContent, so a failed load leaves the previous content in
            // place, which starts out as "".
            if (result is UiState.Success) {
                htmlContent = result.data
            }
            isLoading = false
        }
    }

    /**
     * Resets only the flow: htmlContent and isLoading keep their values.
     */
    fun clearPageState() { _pageState.value = UiState.Idle }

    fun getTitle(): String = type.title

    fun getPageUrl(): String = when (type) {
        StaticPageType.PRIVACY_POLICY -> "https://learnhub.example/privacy-policy"
        StaticPageType.TERMS_AND_CONDITIONS -> "https://learnhub.example/terms-of-service"
        StaticPageType.HELP -> "https://learnhub.example/contact-us"
    }
}
