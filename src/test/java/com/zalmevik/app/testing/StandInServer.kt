package com.zalmevik.app.testing

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.zalmevik.app.db.appDataStore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import stubserver.SchoolServer

/**
 * Each test starts as a fresh install against its own server: the school server stand-in runs on
 * a free local port, the app is pointed at it through the "api.base.url" setting, and the app's
 * preferences are emptied (their DataStore lives as long as the test JVM). Order it before the
 * activity rule.
 */
class StandInServer : ExternalResource() {
    lateinit var server: SchoolServer
        private set

    override fun before() {
        server = SchoolServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        runBlocking { ApplicationProvider.getApplicationContext<Context>().appDataStore.edit { it.clear() } }
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}
