/*
 * Holds the four optional lookup lists carried in a lookup response's data.
 */
package com.zalmevik.app.view.main.lookup

data class LookupData(
    val grades: List<LookupItem>? = null,
    val sections: List<LookupItem>? = null,
    val groups: List<LookupItem>? = null,
    val subjects: List<LookupItem>? = null
)
