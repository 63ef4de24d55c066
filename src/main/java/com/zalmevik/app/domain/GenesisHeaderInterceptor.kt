/*
 * Adds two fixed headers to every outgoing request before passing it on down the chain.
 */
package com.zalmevik.app.domain

import okhttp3.Interceptor
import okhttp3.Response

class GenesisHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("genesis", "portal.tenant.example")
            .addHeader("x-mobile-secret", "YOUR_MOBILE_SECRET")
            .build()

        return chain.proceed(request)
    }
}
