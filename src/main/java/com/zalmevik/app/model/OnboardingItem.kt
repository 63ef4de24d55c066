/*
 * One onboarding page: drawable resource ID, title and description text.
 */
package com.zalmevik.app.model

import androidx.annotation.DrawableRes

data class OnboardingItem(
    @DrawableRes val image: Int,
    val title: String,
    val desc: String
)
