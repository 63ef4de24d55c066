package com.zalmevik.app.domain

object Constant {

    /**
     * This is evaluated on every read: the "api.base.url" system property when set (local runs
     * and tests point it at the server stand-in), otherwise the URL picked from ENVIRONMENT.
     */
    val BASE_URL: String
        get() = System.getProperty("api.base.url") ?: when (ENVIRONMENT) {
            EndPoint.ENVIRONMENT_STAGING  -> {
                "https://api.learnapp.example"
            }

            else -> { //LIVE
                "https://api.learnapp.example"
            }
        }

    /**
     * Any value other than staging falls through to the live branch.
     */
    const val ENVIRONMENT: String =
        EndPoint.ENVIRONMENT_STAGING

    const val NETWORK_TIMEOUT = 5*60L
}
