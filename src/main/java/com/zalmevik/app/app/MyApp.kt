/*
 * Sets up the application process: it starts Firebase with Crashlytics collection on, then
 * requests the FCM token and saves it through a token manager taken from the Hilt graph. It also
 * fixes font scale and density on the base context, so every context derived from the application
 * ignores the user's text-size setting.
 */
package com.zalmevik.app.app

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmevik.app.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class MyApp() : Hilt_MyApp() {
    override fun onCreate() {
        super.onCreate()

        // Firebase is initialized before the Crashlytics and messaging calls below, which use the
        // default app.
        FirebaseApp.initializeApp(this)

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        Firebase.crashlytics.log("App launched. BuildType=release")

        // Runs after super.onCreate(), which sets up Hilt, so the entry point can resolve
        // tokenManager.
        val appEntryPoint =
            EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java)

        val tokenManager = appEntryPoint.tokenManager()

// Get FCM token
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                Log.d("FCM_TOKEN", "FCM token received")

                // Persist the token off the main thread
                CoroutineScope(Dispatchers.IO).launch {
                    // Saving runs on the IO dispatcher because task listeners run on the main
                    // thread by default.
                    tokenManager.saveFcmToken(token)
                }
            }
            .addOnFailureListener {
                Log.e("FCM_TOKEN", "Failed to get FCM token", it)
            }

    }

    /**
     * A null base is passed through unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        if (base == null) {
            super.attachBaseContext(null)
            return
        }

        // A copy is changed so the base resources stay untouched; a user font scale of 1.3, for
        // example, becomes 1.0.
        val configuration = Configuration(base.resources.configuration).apply {
            // 1. This stops the app from growing text when user changes phone settings
            fontScale = 1.0f
            // 2. This keeps the UI density at the device's stable value
            densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        }

        val context = base.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }
}
