/*
 * OkHttp interceptor that runs the environment checks before every request. When they fail, it
 * returns a locally built response instead of sending the request on.
 */
package com.zalmevik.app.domain.secure

import android.content.Context
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class SecurityInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (SecurityCheckUtil.isDeviceUnsafe(context)) {
            // The response is built locally with a 403 code and a body of {}, so callers see an
            // ordinary HTTP error and the chain is never called.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(403) // Forbidden
                .message("Blocked: Unsafe device environment")
                .body("{}".toResponseBody("application/json".toMediaType()))
                .build()
        }

        return chain.proceed(chain.request())
    }
}
