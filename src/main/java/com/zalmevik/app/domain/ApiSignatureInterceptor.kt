/*
 * Adds signing headers to every request whose path does not contain the login path. It reads the
 * stored token, keys, role and student id from TokenManager, passes them with the request's
 * encoded path and HTTP method to SecurityUtils.createHeadersAndSignature, and copies the first
 * element of the result onto a rebuilt request.
 */
package com.zalmevik.app.domain

import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.domain.secure.SecurityUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ApiSignatureInterceptor @Inject constructor(
    private val tokenManager: TokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.encodedPath

        // This is a substring check, so any path containing the login path is also sent unsigned.
        if (url.contains(EndPoint.LOGIN)) {
            return chain.proceed(originalRequest)
        }

        // Fetch saved credentials
        val accessToken = runBlocking { tokenManager.getToken() }
        // Each runBlocking blocks the OkHttp calling thread until the TokenManager read finishes.
        val apiKey = runBlocking { tokenManager.getApiKey()}
        val saltKey = runBlocking { tokenManager.getSaltKey()}

        val role = runBlocking { tokenManager.getRole()}
        val studentId = runBlocking { tokenManager.getStudentId()}

        val encryptedResult = SecurityUtils.createHeadersAndSignature(
            endpoint = url,
            token = accessToken,
            apiKey = apiKey,
            encryptedSaltKey = saltKey,
            httpMethod = originalRequest.method,
            roleKey = role,
            studentId = studentId
        )

        val encryptedHeaders = encryptedResult.first
        val requestBuilder = originalRequest.newBuilder()

        // addHeader appends, so a header of the same name already on the request stays alongside
        // the new one.
        encryptedHeaders.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        return chain.proceed(requestBuilder.build())

    }

}
