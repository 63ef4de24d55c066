/*
 * Checks that each validator returns a message naming the field when it fails and null when the
 * value is valid.
 */
package com.zalmevik.app.utils.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValidateRequiredTest {

    @Test
    fun requiredNameAndMobileFieldsReportWhatIsMissing() {
        // Whitespace alone counts as empty.
        assertEquals("Religion cannot be empty", validateRequired("  ", "Religion"))
        assertNull(validateRequired("Hindu", "Religion"))
        assertEquals("Father name cannot be empty", validateName("", "Father name"))
        // A single letter is empty-free but too short to be a valid name.
        assertEquals("Enter valid Father name", validateName("R", "Father name"))
        assertNull(validateName("Ravi", "Father name"))
        assertEquals("Mobile number cannot be empty", validateMobile(" "))
        // Five digits fail; the ten-digit number below passes.
        assertEquals("Enter valid mobile number", validateMobile("98765"))
        assertNull(validateMobile("9876543210"))
    }
}
