/*
 * Polls device-environment checks and shows a blocking dialog while any of them reports true.
 * SecurityGuard and DeveloperModeDialog each run their own loop every 2000 ms that calls
 * isDeviceUnsafe. The guard composes the dialog once its flag is set. The dialog keeps a second
 * flag and logs the reasons from getUnsafeReasons each time that flag flips. The dialog's only way
 * out is the confirm button, which calls onExit.
 */
package com.zalmevik.app.domain.secure

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import java.io.File

// === UI ===
@Composable
fun DeveloperModeDialog(context: Context, onExit: () -> Unit) {
    // Starts false, so nothing is shown until the loop below has run its first check.
    var showDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the loop starts once when the dialog enters composition and is cancelled
    // when it leaves; cancellation takes effect at the delay call.
    LaunchedEffect(Unit) {
        while (true) {
            val isUnsafe = SecurityCheckUtil.isDeviceUnsafe(context)
            // Acts only on a change, so a run of safe, unsafe, unsafe, safe results writes two log
            // lines, not four.
            if (isUnsafe != showDialog) {
                showDialog = isUnsafe
                if (isUnsafe) {
                    // Runs each check again to name it, so the list can differ from the verdict if
                    // settings change between the two reads.
                    val reasons = getUnsafeReasons(context)
                    Log.e("SECURITY_CHECK", "Unsafe environment detected: $reasons")
                } else {
                    Log.i("SECURITY_CHECK", "Environment is now safe ✅")
                }
            }
            kotlinx.coroutines.delay(2000)
        }
    }

    if (showDialog) {
        // Dismiss requests such as a back press or an outside tap are ignored, so the dialog stays
        // until onExit acts or a later check clears the flag.
        AlertDialog(
            onDismissRequest = { /* Không cho tắt */ },
            confirmButton = {
                TextButton(onClick = { onExit() }) {

                }
            },
            title = {
            },
            text = {
            }
        )
    }
}

/**
 * Runs the same checks as isDeviceUnsafe but does not stop at the first hit. It returns one label
 * per check that is true, or an empty list when none is.
 */
fun getUnsafeReasons(context: Context): List<String> {
    val reasons = mutableListOf<String>()
    if (SecurityCheckUtil.isDeveloperOptionsEnabled(context)) reasons.add("Developer Options Enabled")
    if (SecurityCheckUtil.isAdbEnabled(context)) reasons.add("ADB Enabled")
    if (SecurityCheckUtil.isMockLocationEnabled(context)) reasons.add("Mock Location Enabled")
    if (SecurityCheckUtil.isDeviceRooted()) reasons.add("Rooted Device")
    if (SecurityCheckUtil.isAppDebuggable(context)) reasons.add("Debuggable Build")
    if (SecurityCheckUtil.isEmulator()) reasons.add("Running on Emulator")
    if (SecurityCheckUtil.isHookingDetected()) reasons.add("Hooking Framework Detected")
    return reasons
}


@Composable
fun SecurityGuard(onExit: () -> Unit) {
    val context = LocalContext.current
    var isUnsafe by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        while (true) {
            isUnsafe = SecurityCheckUtil.isDeviceUnsafe(context)
            kotlinx.coroutines.delay(2000)
        }
    }

    // The dialog starts with its own false flag, so it shows only after its own loop has also seen
    // an unsafe result.
    if (isUnsafe) {
        DeveloperModeDialog(context, onExit)
    }
}

/**
 * Checks of the device environment that SecurityInterceptor and SecurityGuard act on. Each check
 * reads the system as it is now; nothing is cached.
 */
object SecurityCheckUtil {

    /**
     * Stops at the first check that returns true, so the checks after it are skipped.
     */
    fun isDeviceUnsafe(context: Context): Boolean =
        isDeveloperOptionsEnabled(context) || isAdbEnabled(context) ||
            isMockLocationEnabled(context) || isDeviceRooted() || isAppDebuggable(context) ||
            isEmulator() || isHookingDetected()

    /**
     * A missing setting reads as the default 0 and counts as disabled.
     */
    fun isDeveloperOptionsEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    fun isAdbEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0

    /**
     * A null or "0" value counts as off, and any other string counts as on.
     */
    @Suppress("DEPRECATION")
    fun isMockLocationEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION)
            .let { it != null && it != "0" }

    /**
     * Here the infix and binds tighter than !=, so the FLAG_DEBUGGABLE bit is masked first and
     * then compared with 0.
     */
    fun isAppDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * A null TAGS counts as false; otherwise true if the tags contain test-keys or if any listed
     * su path exists.
     */
    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su").any { File(it).exists() }

    /**
     * The substring matches are case-sensitive, so each literal must appear exactly as written in
     * the build property.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    /**
     * A class counts as present if Class.forName loads it; any throwable from the lookup counts as
     * absent.
     */
    fun isHookingDetected(): Boolean =
        listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS").any {
            runCatching { Class.forName(it) }.isSuccess
        }
}
