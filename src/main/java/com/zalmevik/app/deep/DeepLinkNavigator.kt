/*
 * Holds one app-wide nullable token in Compose state, so composables that read it recompose
 * whenever it is set.
 */
package com.zalmevik.app.deep

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

object DeepLinkNavigator {

    var token: String? by mutableStateOf(null)

}
