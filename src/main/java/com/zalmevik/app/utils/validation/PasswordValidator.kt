/*
 * Checks a password against fixed rules, and a confirmation against the password; each returns
 * only the first failing message, or null when all pass.
 */
package com.zalmevik.app.utils.validation

/* PASSWORD VALIDATION */

fun validatePassword(password: String): String? {

    if (password.isBlank())
        return "Password cannot be empty"

    if (password.length < 8)
        return "Minimum 8 characters required"

    if (!password.any { it.isUpperCase() })
        return "Must contain uppercase letter"

    if (!password.any { it.isLowerCase() })
        return "Must contain lowercase letter"

    if (!password.any { it.isDigit() })
        return "Must contain number"

    // A character that is neither letter nor digit counts here, so a space also satisfies this
    // rule.
    if (!password.any { !it.isLetterOrDigit() })
        return "Must contain special character"

    return null
}

/* CONFIRM PASSWORD VALIDATION */

fun validateConfirmPassword(
    password: String,
    confirmPassword: String
): String? {

    if (confirmPassword.isBlank())
        return "Confirm password cannot be empty"

    // The comparison is exact, so case and surrounding spaces must match too.
    if (password != confirmPassword)
        return "Passwords do not match"

    return null
}
