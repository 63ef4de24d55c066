/*
 * Declares the two leave lists the screen can page through, each optionally filtered by a status
 * string.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.repository

import androidx.paging.PagingData
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import kotlinx.coroutines.flow.Flow

interface LeaveRepository {
    fun getStudentLeaves(status: String?): Flow<PagingData<LeaveItem>>
    fun getMyLeaves(status: String?): Flow<PagingData<LeaveItem>>
}
