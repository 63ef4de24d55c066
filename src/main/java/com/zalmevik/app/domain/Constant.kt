package com.zalmevik.app.domain

object Constant {

    /**
     * This is evaluated on every read, picking the URL from ENVIRONMENT.
     */
    val BASE_URL: String
        get() = when (ENVIRONMENT) {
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
