/*
 * Holds one nullable flag per feature area; each defaults to null when not given, so null stays
 * distinct from false.
 */
package com.zalmevik.app.view.auth.login.data.response

data class Permissions(
    val dashboard: Boolean? = null,
    val student: Boolean? = null,
    val teacher: Boolean? = null,
    val fees: Boolean? = null,
    val homework: Boolean? = null,
    val leave: Boolean? = null,
    val announcements: Boolean? = null,
    val holiday: Boolean? = null,
    val settings: Boolean? = null
)
