/*
 * Contract for getting notices as a paged Flow, so the ViewModel does not depend on how pages are
 * fetched.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository

import androidx.paging.PagingData

import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

import kotlinx.coroutines.flow.Flow

interface NoticesRepository {
    fun getAnnouncements(): Flow<PagingData<NoticeItem>>
}
