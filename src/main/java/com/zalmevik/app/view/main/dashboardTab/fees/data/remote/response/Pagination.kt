/*
 * Four nullable paging counters: total records, total pages, current page and page limit.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response

data class Pagination(

    val total_records: Int?,
    val total_pages: Int?,
    val current_page: Int?,
    val limit: Int?
)
