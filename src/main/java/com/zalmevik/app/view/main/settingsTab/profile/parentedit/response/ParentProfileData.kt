package com.zalmevik.app.view.main.settingsTab.profile.parentedit.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in parent's profile. The server's keys are snake_case, as in the update request.
 */
data class ParentProfileData(
    @SerializedName("unique_id") val uniqueId: String? = null,
    val picture: String? = null,
    @SerializedName("father_name") val fatherName: String? = null,
    @SerializedName("mother_name") val motherName: String? = null,
    @SerializedName("father_mobile") val fatherMobile: String? = null,
    @SerializedName("mother_mobile") val motherMobile: String? = null,
    @SerializedName("father_occupation") val fatherOccupation: String? = null,
    @SerializedName("mother_occupation") val motherOccupation: String? = null,
    @SerializedName("emergency_contact") val emergencyContact: String? = null,
    val email: String? = null,
    val address: String? = null
)
