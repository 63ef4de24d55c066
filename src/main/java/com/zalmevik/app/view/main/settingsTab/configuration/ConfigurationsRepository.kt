/*
 * Declares loading and saving of the notification configuration, with each call reporting its
 * outcome as a UiState.
 */
package com.zalmevik.app.view.main.settingsTab.configuration

import com.zalmevik.app.utils.UiState

interface ConfigurationsRepository {
    suspend fun getConfigurations(): UiState<ConfigurationData>
    suspend fun updateConfigurations(
        request: ConfigurationRequest
    ): UiState<String>
}
