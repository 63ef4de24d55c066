/*
 * Returns an error message for a blank or malformed email, or null when it passes.
 */
package com.zalmevik.app.utils.validation

import android.util.Patterns

fun validateEmail(email: String): String? {
    if (email.isBlank())
        return "Email cannot be empty"

    if (!Patterns.EMAIL_ADDRESS
            .matcher(email)
            .matches())
        return "Enter valid email"

    return null
}
