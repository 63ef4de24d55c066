/*
 * Wraps the blank check in a ValidationResult instead of returning a nullable message.
 */
package com.zalmevik.app.utils.validation

object ValidationUtils {

    fun validateRequired(value: String, fieldName: String): ValidationResult {

        if (value.isBlank())
            return ValidationResult(false, "$fieldName cannot be empty")

        return ValidationResult(true)
    }
}
