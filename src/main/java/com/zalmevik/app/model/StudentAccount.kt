/*
 * Student account's name, grade and image, all as non-null strings.
 */
package com.zalmevik.app.model

data class StudentAccount(
    val name: String,
    val grade: String,
    val image: String
)
