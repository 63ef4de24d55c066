/*
 * Wraps a server reply as a success flag, an optional message and optional settings data, all
 * nullable.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

data class ConfigurationResponse(
    val message: String? = null,
    val data: ConfigurationData? = null,
    val success: Boolean? = null
)
