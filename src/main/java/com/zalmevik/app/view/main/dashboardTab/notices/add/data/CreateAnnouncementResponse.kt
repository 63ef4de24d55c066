/*
 * Reply body whose success flag and message decide the repository's UiState result.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add.data

data class CreateAnnouncementResponse(
    val message: String?,
    val success: Boolean?,
    val status_code: Int?
)
