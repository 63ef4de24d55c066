/*
 * Pairs an optional StudentInfoData payload with a nullable message, success flag and status code.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo.data.response

data class StudentInfoResponse(
    val message: String?,
    val data: StudentInfoData?,
    val success: Boolean?,
    val status_code: Int?
)
