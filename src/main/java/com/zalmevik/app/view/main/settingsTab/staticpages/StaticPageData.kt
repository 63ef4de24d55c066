package com.zalmevik.app.view.main.settingsTab.staticpages

import com.google.gson.annotations.SerializedName

/**
 * Holds the three static page texts, which Gson reads from snake_case JSON keys; any key that is
 * absent leaves its field null.
 */
data class StaticPageData(
    @SerializedName("privacy_policy")
    val privacyPolicy: String? = null,

    @SerializedName("terms_and_conditions")
    val termsAndConditions: String? = null,

    @SerializedName("help")
    val help: String? = null
)
