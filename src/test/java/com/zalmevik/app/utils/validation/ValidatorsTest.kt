/*
 * Checks the password, confirm-password and email validators, which return a message string on
 * failure and null when the input passes.
 */
package com.zalmevik.app.utils.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValidatorsTest {

    @Test
    fun passwordRulesReportTheFirstFailingRuleInOrder() {
        // Password rules run in a fixed order: empty, length, uppercase, lowercase, digit, special
        // character; only the first failure is reported.
        assertEquals("Password cannot be empty", validatePassword("   "))
        assertEquals("Minimum 8 characters required", validatePassword("Ab1!"))
        assertEquals("Must contain uppercase letter", validatePassword("abcdefg1!"))
        assertEquals("Must contain lowercase letter", validatePassword("ABCDEFG1!"))
        assertEquals("Must contain number", validatePassword("Abcdefgh!"))
        assertEquals("Must contain special character", validatePassword("Abcdefgh1"))
        // A space satisfies the special-character rule.
        assertNull(validatePassword("Abcdef g1"))
    }

    @Test
    fun confirmPasswordMustMatchExactly() {
        assertEquals("Confirm password cannot be empty", validateConfirmPassword("Secret#12", ""))
        // Matching is case-sensitive.
        assertEquals("Passwords do not match", validateConfirmPassword("Secret#12", "secret#12"))
        assertNull(validateConfirmPassword("Secret#12", "Secret#12"))
    }

    @Test
    fun emailMustBeAWellFormedAddress() {
        assertEquals("Email cannot be empty", validateEmail(""))
        // A domain without a dot is rejected.
        assertEquals("Enter valid email", validateEmail("parent@school"))
        assertNull(validateEmail("parent@school.test"))
    }
}
