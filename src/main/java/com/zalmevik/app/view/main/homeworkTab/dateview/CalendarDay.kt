/*
 * Wraps one LocalDate as a single day for a calendar view.
 */
package com.zalmevik.app.view.main.homeworkTab.dateview

import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate
)
