/*
 * Request body carrying the email of the account being logged out.
 */
package com.zalmevik.app.view.main.settingsTab.logout

data class LogoutRequest(
    val email: String
)
