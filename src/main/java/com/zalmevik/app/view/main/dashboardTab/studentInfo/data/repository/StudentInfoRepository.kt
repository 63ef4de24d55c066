/*
 * Declares fetching one student's details, with failure returned inside UiState rather than
 * thrown.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository

import com.zalmevik.app.utils.UiState
import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response.StudentInfoData

interface StudentInfoRepository {
    suspend fun getStudentInfo(studentId: String): UiState<StudentInfoData>
}
