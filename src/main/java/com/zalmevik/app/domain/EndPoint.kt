/*
 * Environment names that Constant compares, and API path constants.
 */
package com.zalmevik.app.domain

object EndPoint {

    const val ENVIRONMENT_STAGING: String = "STAGING"
    const val ENVIRONMENT_LIVE: String = "LIVE"


    // API endpoint paths
    const val LOGIN = "/api/auth/login"

}
