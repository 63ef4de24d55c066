/*
 * Brand colours shared by the colour schemes and the button gradient.
 */
package com.zalmevik.app.ui.theme

import androidx.compose.ui.graphics.Color

val Primary = Color(0xFF2F5BD6)
val PrimaryDark = Color(0xFF1E3FA8)
val PrimaryLight = Color(0xFF6F8FEA)
val Tertiary = Color(0xFF0E9F6E)
