package com.zalmevik.app.view.main.leaveTab.list

/**
 * Four values held together, so a `when` can yield them at once and the caller can destructure
 * them by position: `val (a, b, c, d) = Quad(...)`.
 */
data class Quad<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
