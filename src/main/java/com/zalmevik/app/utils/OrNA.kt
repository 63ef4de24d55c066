package com.zalmevik.app.utils

/**
 * Blank counts as missing, and other text comes back trimmed.
 */
fun String?.orNA(): String =
    if (this.isNullOrBlank()) "N/A" else this.trim()

fun String?.orEmptyText(): String =
    if (this.isNullOrBlank()) "" else this.trim()

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

fun <T> List<T>?.orEmptyList(): List<T> =
    this ?: emptyList()

/**
 * The same rule as String?.orNA(), for callers that pass the value as an argument. Both compile to
 * the same JVM signature, so this one takes another JVM name.
 */
@JvmName("orNAOf")
fun orNA(value: String?): String = value.orNA()
