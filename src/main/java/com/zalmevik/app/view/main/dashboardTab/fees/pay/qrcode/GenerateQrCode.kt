/*
 * Turns a string into a square black-and-white QR bitmap and can stamp a logo on the centre of a
 * copy. addLogoToQr accepts any bitmap, such as one that generateQrCode returns.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

fun generateQrCode(content: String, size: Int = 800): Bitmap {
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, // High error correction
        EncodeHintType.MARGIN to 1 // Small margin
    )

    // The matrix comes back at size by size. Level H error correction leaves room for a logo that
    // hides part of the centre.
    val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    for (x in 0 until size) {
        for (y in 0 until size) {
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}

fun addLogoToQr(qrBitmap: Bitmap, logoBitmap: Bitmap): Bitmap {
    // Copying to a mutable bitmap leaves the caller's bitmap untouched and lets the Canvas draw on
    // it.
    val qrBitmapCopy = qrBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(qrBitmapCopy)

    // For an 800-pixel code the logo is 160 pixels, drawn at 320,320.
    val logoSize = qrBitmap.width / 5f // Logo size 20% of QR code width
    val posX = (qrBitmap.width - logoSize) / 2f
    val posY = (qrBitmap.height - logoSize) / 2f

    val resizedLogo = Bitmap.createScaledBitmap(logoBitmap, logoSize.toInt(), logoSize.toInt(), true)
    canvas.drawBitmap(resizedLogo, posX, posY, null)

    return qrBitmapCopy
}
