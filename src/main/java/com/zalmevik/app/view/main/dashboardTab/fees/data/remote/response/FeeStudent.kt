/*
 * Student details nested in each fee record, all fields nullable.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response

data class FeeStudent(
    val unique_id: String?,
    val name: String?,
    val grade: String?,
    val section: String?,
    val picture: String?
)
