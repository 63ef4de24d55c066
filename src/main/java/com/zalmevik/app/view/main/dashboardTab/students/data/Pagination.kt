/*
 * Paging counters from the server; current_page and total_pages decide whether more pages load.
 */
package com.zalmevik.app.view.main.dashboardTab.students.data

data class Pagination(
    val total_records: Int?,
    val total_pages: Int?,
    val current_page: Int?,
    val limit: Int?
)
