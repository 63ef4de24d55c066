/*
 * Paging counts for a notices page; each may be null, so check before use.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response

data class Pagination(
    val total_records: Int?,
    val total_pages: Int?,
    val current_page: Int?,
    val limit: Int?
)
