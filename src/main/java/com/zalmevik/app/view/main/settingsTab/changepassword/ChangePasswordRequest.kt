/*
 * Old and new password sent as the change-password request body.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword

data class ChangePasswordRequest(
    val old_password: String,
    val new_password: String
)
