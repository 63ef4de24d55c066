package com.zalmevik.app.view.main.settingsTab.delete

import com.zalmevik.app.utils.UiState

interface DeleteAccountRepository {
    /**
     * Success carries the server's message; failures come back as UiState.Error.
     */
    suspend fun deleteAccount(password: String): UiState<String>
}
