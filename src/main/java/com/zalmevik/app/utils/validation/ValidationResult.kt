/*
 * Carries a pass flag and an optional message for the failure case.
 */
package com.zalmevik.app.utils.validation

data class ValidationResult(
    val successful: Boolean,
    val errorMessage: String? = null
)
