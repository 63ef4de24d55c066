/*
 * Pairs an optional student profile with an optional parent profile in one response; either may be
 * absent and defaults to null.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo

import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.ParentProfileData
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.response.StudentProfileData

data class ParentProfileResponse(
    val studentProfile: StudentProfileData? = null,

    val parentProfile: ParentProfileData? = null
)
