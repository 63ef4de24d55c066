/*
 * Outcome of a validation check; errorMessage defaults to null when omitted.
 */
package com.zalmevik.app.model

data class ValidationResult(
    val successful: Boolean,
    val errorMessage : String? = null)
