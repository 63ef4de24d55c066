/*
 * Carries the two notification flags sent when saving configurations; both are required.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

data class ConfigurationRequest(
    val push_notifications_allowed: Int,
    val email_notifications_allowed: Int
)
