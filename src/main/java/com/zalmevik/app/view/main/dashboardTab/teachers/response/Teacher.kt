/*
 * Models one teacher as received, with display helpers for subject colour, picture and name.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.response

import androidx.compose.ui.graphics.Color
import com.zalmevik.app.utils.orNA

data class Teacher(
    val full_name: String? = null,
    val teacher_picture: String? = null,
    val email: String? = null,
    val subject: String? = null,
    val mobile: String? = null
) {
    /**
     * Matches the subject case-insensitively, so "Maths" and "MATHS" give the same colour; a null
     * or unlisted subject gets the last colour.
     */
    val subjectColor: Color
        get() = when (subject?.lowercase()) {
            "maths" -> Color(0xFF4F46E5)
            "science" -> Color(0xFF16A34A)
            "social" -> Color(0xFFF59E0B)
            "english" -> Color(0xFFDC2626)
            else -> Color(0xFF7C3AED)
        }

    val image: String
        get() = teacher_picture.orEmpty()
    val name: String
        get() = full_name.orNA()
}
