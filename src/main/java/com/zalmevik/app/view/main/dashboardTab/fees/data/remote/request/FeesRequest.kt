/*
 * Parameters for one fee page: the 1-based page number and an optional status filter.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.request

data class FeesRequest(
    val page: Int,
    val status: String? = null
)
