/*
 * Checks each response body as JSON and, when it carries a non-blank message with success false,
 * passes the message to GlobalEventManager on an IO coroutine. The response is returned unchanged
 * either way.
 */
package com.zalmevik.app.domain

import jakarta.inject.Inject
import jakarta.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONObject

@Singleton
class ErrorInterceptor @Inject constructor(
    private val globalEventManager: GlobalEventManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)

        try {
            // peekBody reads a copy, so the caller can still consume the original body.
            val bodyString = response.peekBody(Long.MAX_VALUE).string()
            val jsonObject = JSONObject(bodyString)

            // A missing "success" counts as true, so only an explicit false reports.
            val success = jsonObject.optBoolean("success", true)
            val message = jsonObject.optString("message")

            if (!success && message.isNotBlank()) {
                CoroutineScope(Dispatchers.IO).launch {
                    globalEventManager.showError(message)
                }
            }

        } catch (_: Exception) {
            // If not JSON or no message → ignore
        }

        return response
    }
}
