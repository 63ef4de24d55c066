package com.zalmevik.app.view.components

import androidx.compose.runtime.State

/**
 * Per-tab-change animation state bundle.
 *
 *   [lumpProgress]     : swelling neck / merging pill.
 *   [bubbleYProgress]  : vertical bubble offset.
 *   [baseScale]        : icon scale.
 *   [presenceProgress] : pill opacity.
 *   [squashProgress]   : squash toward the travel direction.
 */
private class TabMotion(
    val lumpProgress: State<Float>,
    val bubbleYProgress: State<Float>,
    val baseScale: State<Float>,
    val presenceProgress: State<Float>,
    val squashProgress: State<Float>,
)
