/*
 * Checks the fee-status helpers alone, with no app or server: which status code a filter label
 * sends, which status strings count as paid, and which subtitle, icon and color each status gets
 * for a fee. Each test compares fixed inputs with the outputs it expects, so there is no shared
 * state and no call order.
 */
package com.zalmevik.app.view.main.dashboardTab.fees

import androidx.compose.ui.graphics.Color
import com.zalmevik.app.view.main.dashboardTab.fees.data.isPaidStatus
import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.response.FeeItem
import com.zalmevik.app.view.main.dashboardTab.fees.data.toFeeStatusUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeeStatusRulesTest {

    @Test fun filterLabelsBecomeTheServersStatusCodes() {
        val codes = mapOf("Pending" to "0", "Paid" to "1", "Failed" to "2", "Partial" to "3", "Overdue" to "4", "Processing" to "5")
        // The label is also the assertion message, so a failure names the label that mapped
        // wrongly.
        codes.forEach { (label, code) -> assertEquals(label, code, label.toApiStatus()) }
        // "All" (the filter sheet's first option), the empty reset value and other cases send no status
        listOf("All", "", "paid", "Unknown").forEach { assertNull(it, it.toApiStatus()) }
    }

    @Test fun onlyPaidInAnyCaseCountsAsPaid() {
        listOf("Paid", "paid", "PAID").forEach { assertTrue(it, it.isPaidStatus()) }
        listOf(null, "", "Partial", "Processing", "Unpaid").forEach { assertFalse("$it", it.isPaidStatus()) }
    }

    @Test fun eachStatusGetsItsOwnSubtitleAndUnknownOnesFallBackToGray() {
        // The due date and the paid date differ, so each expected subtitle shows which of the two
        // that status reads.
        val fee = FeeItem("FEE-1", null, "Exam Fee", "15 Oct 2026", "10 Oct 2026", null, "0", "1500", null)
        val subtitles = mapOf(
            "Paid" to "Paid on: 10 Oct 2026", "PENDING" to "Due on: 15 Oct 2026", "Partial" to "Partially Paid: 15 Oct 2026",
            "Failed" to "Payment Failed", "overdue" to "Overdue: 15 Oct 2026", "Processing" to "Payment Processing"
        )
        subtitles.forEach { (status, text) -> assertEquals(status, text, status.toFeeStatusUi().subtitle(fee)) }
        // Six statuses give a set of six icons only if no two of them share an icon.
        assertEquals(subtitles.size, subtitles.keys.map { it.toFeeStatusUi().icon }.toSet().size)
        // A fee with no paid date still gets the prefix, with nothing after it.
        assertEquals("Paid on: ", "Paid".toFeeStatusUi().subtitle(fee.copy(paid_date = null)))
        listOf(null, "Refunded").forEach {
            assertEquals("-", it.toFeeStatusUi().subtitle(fee))
            assertEquals(Color.Gray, it.toFeeStatusUi().color)
        }
    }
}
