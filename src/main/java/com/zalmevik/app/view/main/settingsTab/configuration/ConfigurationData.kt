/*
 * Holds the notification settings returned by the server, read from their snake_case JSON keys as
 * nullable Ints.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationData(
    @SerializedName("push_notifications_allowed") val pushNotificationsAllowed: Int? = null,
    @SerializedName("email_notifications_allowed") val emailNotificationsAllowed: Int? = null
)
