/*
 * Four states for UI work. Because T is declared out, Idle, Loading and Error, typed with Nothing,
 * fit any UiState<T>.
 */
package com.zalmevik.app.utils

sealed class UiState<out T> {
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
