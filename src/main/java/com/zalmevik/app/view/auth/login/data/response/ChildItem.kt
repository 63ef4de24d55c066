/*
 * Describes one child from a login response, with every field optional, and builds display text
 * from its name, grade and section.
 */
package com.zalmevik.app.view.auth.login.data.response

import com.zalmevik.app.utils.orNA

data class ChildItem(
    val unique_id: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val grade: String? = null,
    val section: String? = null,
    val picture: String? = null
) {
    /**
     * Null or blank name parts are dropped before joining, so a lastname alone gives just that
     * name with no leading space, and no names give an empty string.
     */
    val fullName: String
        get() = listOf(firstname, lastname)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")

    val gradeFormatted: String
        get() = "${orNA(grade)} - ${orNA(section)}"
}
