package com.zalmevik.app.view.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box content for the background samples
internal val screenBackgroundContent: @Composable BoxScope.() -> Unit = {
    }

/**
 * The content lambda is empty, so nothing is placed inside the background.
 */
internal val screenBackgroundSample: @Composable () -> Unit = {
        ScreenBackground(screenBackgroundContent)
    }

// Empty box content for the new background samples
internal val screenBackgroundNewContent: @Composable BoxScope.() -> Unit = {
    }

/**
 * Same as screenBackgroundSample, for ScreenBackgroundNew.
 */
internal val screenBackgroundNewSample: @Composable () -> Unit = {
        ScreenBackgroundNew(screenBackgroundNewContent)
    }
