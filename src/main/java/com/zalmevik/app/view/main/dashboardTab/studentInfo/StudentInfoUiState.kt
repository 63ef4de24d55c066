/*
 * Holds a screen's loading flag, an optional student and optional error text.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo

import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData

data class StudentInfoUiState(
    val isLoading: Boolean = false,
    val student: StudentInfoData? = null,
    val error: String? = null
)
