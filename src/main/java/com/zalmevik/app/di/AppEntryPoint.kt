/*
 * Lets classes that Hilt cannot inject fetch the TokenManager from the application-wide component
 * through EntryPoints.
 */
package com.zalmevik.app.di

import com.zalmevik.app.data.local.TokenManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun tokenManager(): TokenManager
}
