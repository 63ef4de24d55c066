package com.zalmevik.app.view.main.settingsTab.delete

/**
 * The account's password, which confirms the deletion.
 */
data class DeleteAccountRequest(
    val password: String
)
