/*
 * Checks the date helpers under Locale.US, restoring the default afterwards. UI dates ("dd MMM
 * yyyy") convert to API dates ("yyyy-MM-dd"); any other input, including an API date, null or
 * empty, gives "".
 */
package com.zalmevik.app.utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class FormatDateTest {
    private val locale = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.US)
    @After fun restore() = Locale.setDefault(locale)

    @Test
    fun uiDatesConvertToApiDatesAndAnythingElseToEmpty() {
        assertEquals("2026-12-18", convertUiDateToApi("18 Dec 2026"))
        assertEquals("2025-03-05", convertUiDateToApi("05 Mar 2025"))
        assertEquals("", convertUiDateToApi("2026-12-18"))
        assertEquals("", convertUiDateToApi(null))
        assertEquals("", convertUiDateToApi(""))
    }

    @Test
    fun millisRoundTripThroughTheUiAndApiForms() {
        // Millis parsed from a UI date must format back to the same UI and API forms.
        val millis = convertUiDateToMillis("05 Mar 2025")
        assertEquals("05 Mar 2025", formatDate(millis))
        assertEquals("05 Mar 2025", formatDateForUi(millis))
        assertEquals("2025-03-05", formatDateForApi(millis))
        // Text not in the UI form parses to null.
        assertNull(convertUiDateToMillis("March 5"))
        // Only formatDate has a placeholder for null; the other two give "".
        assertEquals("Select*", formatDate(null))
        assertEquals("", formatDateForUi(null))
        assertEquals("", formatDateForApi(null))
    }
}
