/*
 * Relays error messages to errorFlow collectors. With no replay or buffer, emit waits for the
 * active collectors, and a message sent while none collect is lost.
 */
package com.zalmevik.app.domain

import jakarta.inject.Inject
import jakarta.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class GlobalEventManager @Inject constructor() {

    private val _errorFlow = MutableSharedFlow<String>()
    val errorFlow: SharedFlow<String> = _errorFlow.asSharedFlow()

    suspend fun showError(message: String) {
        _errorFlow.emit(message)
    }
}
