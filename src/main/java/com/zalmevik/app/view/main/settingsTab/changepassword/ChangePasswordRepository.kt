/*
 * Contract for the change-password call, returning a UiState with a message.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword

import com.zalmevik.app.utils.UiState

interface ChangePasswordRepository {
    suspend fun changePassword(request: ChangePasswordRequest): UiState<String>
}
