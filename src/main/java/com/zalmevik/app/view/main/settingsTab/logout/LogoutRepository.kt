/*
 * Suspending logout contract: takes an email and returns a UiState holding a message.
 */
package com.zalmevik.app.view.main.settingsTab.logout

import com.zalmevik.app.utils.UiState

interface LogoutRepository {
    suspend fun logout(email: String): UiState<String>
}
