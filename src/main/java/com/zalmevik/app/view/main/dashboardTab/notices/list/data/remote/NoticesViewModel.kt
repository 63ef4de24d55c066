/*
 * Holds the notices list screen's state for Compose: a paged notice stream, the user's role and a
 * pull-to-refresh flag. Each refreshNotices call bumps a counter that restarts the repository's
 * pager. The stream is cached in the ViewModel scope so it outlives recomposition.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepository
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.response.NoticeItem

import jakarta.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class NoticesViewModel @Inject constructor(
    private val repository: NoticesRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    // ── Search ──
    var search by mutableStateOf("")
        private set

    // ── Role: false = Student, true = Teacher ──
    var isTeacher by mutableStateOf(false)
        private set

    // ── Pull-to-refresh ──
    var isPullRefreshing by mutableStateOf(false)
        private set

    // ── Flows ──
    private val searchFlow = MutableStateFlow("")
    private val refreshSignal = MutableStateFlow(0)

    init {
        getRole()
    }

    /**
     * flatMapLatest cancels the previous pager when the counter changes, so collectors see only
     * the newest load.
     */
    val notices: Flow<PagingData<NoticeItem>> = refreshSignal
        .flatMapLatest {
            repository.getAnnouncements()
        }
        .cachedIn(viewModelScope)

    private fun getRole() {
        viewModelScope.launch {
            isTeacher = sessionManager.isTeacher()
        }
    }

    fun onPullRefresh() {
        isPullRefreshing = true
    }

    fun stopPullRefresh() {
        isPullRefreshing = false
    }

    fun refreshNotices() {
        // A StateFlow emits only distinct values, so counting up (0, 1, 2) makes every call
        // trigger a reload.
        refreshSignal.value += 1
    }
}
