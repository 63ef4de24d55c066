/*
 * Unit-checks leave logic without the UI: status parsing, counting and formatting days, how the
 * paging source turns the server's pagination into page keys and errors, and which status code the
 * view model sends for each filter label. The paging and view-model tests replace the network with
 * a lambda or a fake repository, then inspect what came back or what was sent. Robolectric
 * supplies the Android context and the main looper that the view model's work runs on.
 */
package com.zalmevik.app.view.main.leaveTab

import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.zalmevik.app.core.SessionManager
import com.zalmevik.app.db.UserPreferencesDataStore
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.Pagination
import com.zalmevik.app.view.main.leaveTab.apply.presentation.components.calculateDays
import com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel
import com.zalmevik.app.view.main.leaveTab.list.data.paging.LeavePagingSource
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepository
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveData
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveItem
import com.zalmevik.app.view.main.leaveTab.list.data.remote.response.LeaveResponse
import com.zalmevik.app.view.main.leaveTab.status.LeaveStatus
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LeaveRulesTest {

    @Test
    fun leaveStatusReadsCodesAndWordsAndDefaultsToPending() {
        assertEquals(LeaveStatus.APPROVED, LeaveStatus.from("1"))
        assertEquals(LeaveStatus.APPROVED, LeaveStatus.from(" Approved "))
        assertEquals(LeaveStatus.REJECTED, LeaveStatus.from("2"))
        assertEquals(LeaveStatus.REJECTED, LeaveStatus.from("REJECTED"))
        // Anything unrecognised, including null, the empty string and unknown words, falls back to
        // PENDING.
        listOf("0", "Pending", "", null, "cancelled").forEach { assertEquals(LeaveStatus.PENDING, LeaveStatus.from(it)) }
    }

    @Test
    fun dayCountOfARangeAndOfAHalfDay() {
        // Turns a date into its local midnight in epoch milliseconds, the form calculateDays
        // takes.
        fun day(d: String) = LocalDate.parse(d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(1, calculateDays(day("2026-12-31"), day("2026-12-31")))
        // Both ends count: the same day twice gives 1, and four calendar days across a year
        // boundary give 4.
        assertEquals(4, calculateDays(day("2026-12-30"), day("2027-01-02")))
        // The server's total_days as shown: whole days without a decimal, a half day as 0.5.
        assertEquals("2", 2.0.formatDays())
        assertEquals("0.5", 0.5.formatDays())
        assertEquals("2.5", 2.5.formatDays())
    }

    @Test
    fun pagesFollowTheServersPaginationAndAFailureIsAnError() = runBlocking {
        var reply = page(current = 1, total = 2)
        // The lambda reads the var on each load, so reassigning reply changes what the next load
        // returns.
        val source = LeavePagingSource { reply }
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // Page 1 of 2 has no previous key, and its next key is 2.
        assertEquals(null to 2, first.prevKey to first.nextKey)
        reply = page(current = 2, total = 2)
        val last = source.load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Page
        // Page 2 of 2 has previous key 1 and no next key.
        assertEquals(1 to null, last.prevKey to last.nextKey)
        // A reply with HTTP 200, success false and no data must still become an Error that carries
        // the server's message.
        reply = Response.success(LeaveResponse("Only teachers can see students' leaves", null, false, 200))
        val error = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Error
        assertEquals("Only teachers can see students' leaves", error.throwable.message)
    }

    @Test
    fun statusFilterSendsPending0Approved1Rejected2AndNothingForAll() {
        val sent = mutableListOf<String?>()
        val repository = object : LeaveRepository {
            override fun getStudentLeaves(status: String?) = flowOf(PagingData.empty<LeaveItem>())
            // Only getMyLeaves records a status, so sent lists the status of each my-leaves query
            // the view model starts.
            override fun getMyLeaves(status: String?) = flowOf(PagingData.empty<LeaveItem>()).also { sent += status }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = LeaveViewModel(repository, SessionManager(UserPreferencesDataStore(context)))
        // Collecting keeps myLeaves active, so each filter change reaches the repository. Idling
        // the main looper runs that work before the next change.
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.myLeaves.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        listOf("Pending", "Approved", "Rejected", "All", "").forEach {
            viewModel.updateStatusFilter(it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        collecting.cancel()
        // Six filter states give five entries: the first load sends null, then Pending, Approved
        // and Rejected send 0, 1 and 2. All and the empty string both map to null, so the second
        // of them starts no new query.
        assertEquals(listOf(null, "0", "1", "2", null), sent)
    }

    /**
     * Builds a successful reply with no leaves; only the second and third Pagination arguments
     * change between calls.
     */
    private fun page(current: Int, total: Int) = Response.success(
        LeaveResponse("ok", LeaveData(listOf(), Pagination(12, total, current, 10)), true, 200)
    )
}
