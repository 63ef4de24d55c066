/*
 * Payload of a fees response: the page's items, empty by default, plus optional pagination info.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response

data class FeesData(
    val fees: List<FeeItem> = emptyList(),
    val pagination: Pagination?
)
