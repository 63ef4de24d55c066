package com.zalmevik.app.core

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.zalmevik.app.utils.UiState

@Composable
fun <T> HandleUiState(
    state: UiState<T>,
    successMessage: ((T) -> String?)? = null,
    onSuccess: (T) -> Unit = {},
    onErrorConsumed: () -> Unit = {}
) {
    val context = LocalContext.current

    // The state object itself is the key, so a new UiState instance
    // re-runs the effect even if the variant stays the same.
    LaunchedEffect(state) {
        when (state) {
            is UiState.Success -> {
                val message = successMessage?.invoke(state.data)
                // A null or blank message skips the toast, but onSuccess still runs.
                if (!message.isNullOrBlank()) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                onSuccess(state.data)
            }
            is UiState.Error -> {
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                // Called after the toast so the caller can clear the error state.
                onErrorConsumed()
            }
            else -> { /* Other states require no side effects/toasts */ }
        }
    }
}

@Composable
fun HandleUiError(
    state: UiState<*>,
    onErrorConsumed: () -> Unit = {}
) {
    val context = LocalContext.current

    // Only the Error variant produces a toast; all other states do nothing.
    LaunchedEffect(state) {
        if (state is UiState.Error) {
            Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            onErrorConsumed()
        }
    }
}
