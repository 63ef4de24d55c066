/*
 * Encodes a bitmap as a quality-100 JPEG into a new temporary file and returns that file's Uri.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload

import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream

fun bitmapToUri(bitmap: Bitmap): Uri {
    val file = File.createTempFile("camera_image", ".jpg")

    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
    }

    return Uri.fromFile(file)
}
