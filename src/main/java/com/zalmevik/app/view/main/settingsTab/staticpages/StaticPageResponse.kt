/*
 * Wraps the static page reply: a message, a success flag and the page data, all nullable.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

data class StaticPageResponse(
    val message: String? = null,
    val data: StaticPageData? = null,
    val success: Boolean? = null
)
