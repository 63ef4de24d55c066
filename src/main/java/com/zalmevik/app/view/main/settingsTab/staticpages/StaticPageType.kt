/*
 * Lists the static page kinds with display titles; the repository picks the response field by
 * kind.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages

enum class StaticPageType(val title: String) {
    HELP("Help"),
    PRIVACY_POLICY("Privacy Policy"),
    TERMS_AND_CONDITIONS("Terms & Conditions")
}
