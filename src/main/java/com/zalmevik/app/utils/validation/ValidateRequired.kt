/*
 * Checks names and mobile numbers for blankness and then length, plus a bare required check; each
 * returns a message built from field, or null.
 */
package com.zalmevik.app.utils.validation

fun validateName(value: String, field: String): String? {

    if (value.isBlank())
        return "$field cannot be empty"

    if (value.length < 2)
        return "Enter valid $field"

    return null
}

fun validateMobile(value: String): String? {

    if (value.isBlank())
        return "Mobile number cannot be empty"

    // Counts characters, not digits, so "123-456-78" passes.
    if (value.length < 10)
        return "Enter valid mobile number"

    return null
}

/* REQUIRED FIELD */
fun validateRequired(value: String, field: String): String? {
    return if (value.isBlank()) "$field cannot be empty" else null
}
