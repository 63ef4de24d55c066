/*
 * Declares how one static page's text is fetched as a UiState.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

import com.zalmevik.app.utils.UiState

interface StaticPageRepository {
    suspend fun getStaticPage(type: StaticPageType): UiState<String>
}
