/*
 * Turns a raw status value into one of three leave states, with PENDING as the fallback.
 */
package com.zalmevik.app.view.main.leaveTab.status

enum class LeaveStatus {
    PENDING,
    APPROVED,
    REJECTED;

    companion object {
        fun from(value: String?): LeaveStatus {

            // The value is trimmed and lowercased first, so " Approved " and "1" both map to
            // APPROVED; null or unknown input gives PENDING.
            return when (value?.trim()?.lowercase()) {
                "1", "approved" -> APPROVED
                "2", "rejected" -> REJECTED
                else -> PENDING
            }
        }
    }
}
