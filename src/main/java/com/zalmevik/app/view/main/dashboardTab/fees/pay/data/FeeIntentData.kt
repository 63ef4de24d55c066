/*
 * Response payload carrying the upi_url string returned for one fee.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data

data class FeeIntentData(
    val upi_url: String?
)
