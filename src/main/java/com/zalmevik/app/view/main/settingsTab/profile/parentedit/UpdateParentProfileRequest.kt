/*
 * Holds the eight parent fields that updateParentProfile sends with the update call, all non-null
 * strings.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit

data class UpdateParentProfileRequest(
    val father_name: String,
    val father_mobile: String,
    val mother_name: String,
    val mother_mobile: String,
    val address: String,
    val father_occupation: String,
    val mother_occupation: String,
    val emergency_contact: String
)
