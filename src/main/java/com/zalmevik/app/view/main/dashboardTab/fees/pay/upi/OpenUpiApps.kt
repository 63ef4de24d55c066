/*
 * Opens the UPI payment link through a chooser of apps that can handle it. If starting fails, a
 * short toast is shown instead.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.upi

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Context.openUpiApps(
    upiUrl: String,
) {
    try {
        val smsAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(upiUrl))
        startActivity(Intent.createChooser(smsAppIntent, "Choose UPI App"))

    } catch (e: Exception) {
        Toast.makeText(this, "No UPI App Found", Toast.LENGTH_SHORT).show()
    }
}
