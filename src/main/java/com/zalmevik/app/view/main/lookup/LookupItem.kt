/*
 * One lookup entry, with a nullable identifier and a nullable display name.
 */
package com.zalmevik.app.view.main.lookup

data class LookupItem(
    val unique_id: String?,
    val name: String?
)
