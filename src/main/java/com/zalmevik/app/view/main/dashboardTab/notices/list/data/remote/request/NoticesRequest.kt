/*
 * Holds the page number of a notices request.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.request

data class NoticesRequest(
    val page: Int
)
