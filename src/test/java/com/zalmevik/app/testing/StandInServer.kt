package com.zalmevik.app.testing

import org.junit.rules.ExternalResource
import stubserver.SchoolServer

/**
 * Starts the school server stand-in on a free local port for one test and points the app at it
 * through the "api.base.url" setting. Order it before the activity rule.
 */
class StandInServer : ExternalResource() {
    lateinit var server: SchoolServer
        private set

    override fun before() {
        server = SchoolServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("api.base.url")
    }
}
