package com.zalmevik.app.session

import jakarta.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor @Inject constructor(
    private val sessionExpiredManager: SessionExpiredManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // The server answers 401 once it no longer holds a session for this app.
        if (response.code == 401) {
            sessionExpiredManager.notifySessionExpired()
        }

        return response
    }
}
