package com.zalmevik.app.view.main.dashboardTab.students.data

import com.google.gson.annotations.SerializedName

/**
 * Property names match the snake_case JSON keys, so only class needs renaming.
 */
data class Student(
    val unique_id: String?,
    val full_name: String?,
    @SerializedName("class")  // JSON key is "class", a reserved word in Kotlin
    val class_name: String?,
    val student_picture: String?
)
