/*
 * Builds the app's networking stack for Hilt: a base URL and timeout, a lenient Gson, a chain of
 * interceptors, one OkHttpClient and the Retrofit ApiService built on it. Hilt fills
 * provideOkHttpClient's time from the Long binding and provideRetrofit's baseUrl from the String
 * binding. Data therefore flows from URL and timeout into the client and Retrofit, and every
 * ApiService call passes through the interceptor chain. Every provider here is @Singleton, so the
 * app shares one client, one connection pool and one ApiService.
 */
package com.zalmevik.app.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmevik.app.data.local.TokenManager
import com.zalmevik.app.data.remote.ApiService
import com.zalmevik.app.domain.ApiSignatureInterceptor
import com.zalmevik.app.domain.Constant
import com.zalmevik.app.domain.ErrorInterceptor
import com.zalmevik.app.domain.GenesisHeaderInterceptor
import com.zalmevik.app.domain.GlobalEventManager
import com.zalmevik.app.domain.secure.SecurityCheckUtil
import com.zalmevik.app.domain.secure.SecurityInterceptor
import com.zalmevik.app.session.SessionExpiredManager
import com.zalmevik.app.session.SessionInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * This is bound by plain type with no qualifier, so it must be the only unqualified String in
     * this component; a second one would clash at compile time.
     */
    @Provides
    @Singleton
    fun provideUrl() = Constant.BASE_URL

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names, when
     * ApiService converts bodies.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    /**
     * The Long counterpart of the URL binding: it is the only unqualified Long, and it becomes the
     * time parameter of provideOkHttpClient.
     */
    @Provides
    @Singleton
    fun provideTimeOut() = Constant.NETWORK_TIMEOUT

    /**
     * It takes the application context, which lives as long as this singleton, so no shorter-lived
     * context is retained.
     */
    @Provides
    @Singleton
    fun provideSecurityInterceptor(@ApplicationContext context: Context) = SecurityInterceptor(context)

    @Provides
    @Singleton
    fun provideSessionInterceptor(
        sessionExpiredManager: SessionExpiredManager
    ): SessionInterceptor = SessionInterceptor(sessionExpiredManager)

    @Provides
    @Singleton
    fun provideErrorInterceptor(globalEventManager: GlobalEventManager): ErrorInterceptor =
        ErrorInterceptor(globalEventManager)

    @Provides
    @Singleton
    fun provideApiSignatureInterceptor(tokenManager: TokenManager): ApiSignatureInterceptor =
        ApiSignatureInterceptor(tokenManager)

    @Provides
    @Singleton
    fun provideGenesisHeaderInterceptor(): GenesisHeaderInterceptor = GenesisHeaderInterceptor()

    /**
     * Application interceptors run in the order they are added for requests, and in reverse for
     * responses. The Genesis headers are set first, then the signature step sees them, and the
     * logger prints the request as sent. On the way back, errorInterceptor sees the response
     * before sessionInterceptor does. time is applied in seconds to connect, read and write
     * separately; for example, 30 allows 30 s for each phase.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        time: Long,
        genesisHeaderInterceptor: GenesisHeaderInterceptor,
        securityInterceptor: SecurityInterceptor,
        apiSignatureInterceptor: ApiSignatureInterceptor,
        sessionInterceptor: SessionInterceptor,
        errorInterceptor: ErrorInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // Headers and bodies carry passwords, tokens and signatures, so only a debuggable build
        // logs them.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (SecurityCheckUtil.isAppDebuggable(context)) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
        }

        // Connection retries happen below these application interceptors, so each of them runs
        // once per call even if OkHttp reconnects.
        return OkHttpClient.Builder()
            .addInterceptor(genesisHeaderInterceptor)
            .addInterceptor(apiSignatureInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(sessionInterceptor)
            .addInterceptor(errorInterceptor)
            .connectTimeout(time, TimeUnit.SECONDS)
            .readTimeout(time, TimeUnit.SECONDS)
            .writeTimeout(time, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * baseUrl must end in '/' or Retrofit rejects it, and each ApiService path is resolved against
     * it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(baseUrl: String, gson: Gson, client: OkHttpClient): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(ApiService::class.java)

    /**
     * This makes a plain, unqualified Context injectable as the Application, so this binding never
     * hands out an activity.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application
}
