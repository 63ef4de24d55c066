/*
 * Builds API request headers whose signature is a chain of three HMAC-SHA256 steps over a seconds
 * timestamp, the last path segment and the HTTP method, keyed by a salt that arrives encrypted.
 * decryptSaltKey and encryptTimestamp share one payload format: Base64 of a JSON object holding
 * iv, value and mac, where mac is the hex HMAC-SHA256 of the Base64 iv string joined to the Base64
 * value string. Both use the same key decoded from ENCRYPTION_KEY for AES and for the HMAC.
 * createHeadersAndSignature calls decryptSaltKey first, then encryptTimestamp to append the
 * timestamp. All three public methods catch exceptions and return an empty or null result instead
 * of throwing.
 */
package com.zalmevik.app.domain.secure

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

object SecurityUtils {

    /**
     * Must Base64-decode to exactly 32 bytes, or decryptSaltKey and encryptTimestamp both return
     * null.
     */
    private const val ENCRYPTION_KEY =
        "YOUR_BASE64_ENCRYPTION_KEY"

    fun createHeadersAndSignature(
        endpoint: String,
        token: String,
        apiKey: String,
        encryptedSaltKey: String,
        httpMethod: String,
        roleKey: String? = null,
        studentId: String? = null
    ): Pair<Map<String, String>, String?> {

        return try {

            val saltKey = decryptSaltKey(encryptedSaltKey) ?: ""

            // timestamp in SECONDS
            val timeStamp = (System.currentTimeMillis() / 1000).toString()

            // Keeps only the last non-empty path segment. For example, "api/v1/students/" splits
            // to api, v1, students and an empty string, and the result is "/students". An empty
            // endpoint gives "/". A query string stays attached: "a/b?x=1" gives "/b?x=1".
            val endpointForSign =
                "/" + (endpoint.split("/")
                    .filter { it.isNotEmpty() }
                    .lastOrNull() ?: "")

            val requestType = httpMethod.uppercase()

            // Each HMAC output becomes the key for the next step, so the result depends on the
            // salt, timestamp, path and method in that order. Reordering the steps changes the
            // signature.
            val kDate = hmacSHA256(
                saltKey.toByteArray(Charsets.UTF_8),
                timeStamp
            )

            val kService = hmacSHA256Bytes(
                kDate,
                endpointForSign
            )

            val kSigning = hmacSHA256Bytes(
                kService,
                requestType
            )

            // 32 HMAC bytes become 64 lowercase hex characters.
            val signatureHex = toHex(kSigning)

            // 🔥 Encrypt timestamp using AES/CBC/PKCS5Padding
            val encryptedTimestamp =
                encryptTimestamp(timeStamp) ?: timeStamp

            // Gives "<64 hex>.<Base64 payload>". Base64 has no '.', so the first dot splits the
            // two parts.
            val finalSignature =
                "$signatureHex.$encryptedTimestamp"

            val headers = mutableMapOf(
                "Authorization" to "Bearer $token",
                "X-Api-Key" to apiKey,
                "X-Api-Signature" to finalSignature
            )

            // The comparison is case-sensitive, and the header is added only for the exact role
            // "parent" with a non-null id.
            if (roleKey == "parent" && studentId != null) {
                headers["student-id"] = studentId
            }

            headers to finalSignature

        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap<String, String>() to null
        }
    }

    // Decrypts a Base64 JSON payload of iv, value and mac after checking its HMAC
    fun decryptSaltKey(encryptedSaltKey: String): String? {

        return try {

            val keyBytes =
                Base64.decode(ENCRYPTION_KEY, Base64.DEFAULT)

            // Checks the key length before any payload parsing.
            if (keyBytes.size != 32) return null

            val decodedPayload =
                Base64.decode(encryptedSaltKey, Base64.DEFAULT)

            val payload =
                JSONObject(String(decodedPayload, Charsets.UTF_8))

            val ivBase64 = payload.getString("iv")
            val valueBase64 = payload.getString("value")
            val macFromPayload = payload.getString("mac")

            val iv = Base64.decode(ivBase64, Base64.DEFAULT)
            val value = Base64.decode(valueBase64, Base64.DEFAULT)

            // The MAC covers the Base64 text exactly as it appears in the JSON, not the decoded
            // bytes. This must match the input built in encryptTimestamp. Hex case is ignored in
            // the comparison.
            val macInput = ivBase64 + valueBase64
            val calculatedMac =
                toHex(hmacSHA256(keyBytes, macInput))

            if (macFromPayload.lowercase() !=
                calculatedMac.lowercase()
            ) return null

            val cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")

            val secretKey =
                SecretKeySpec(keyBytes, "AES")

            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(iv)
            )

            val decrypted =
                cipher.doFinal(value)

            val decryptedString =
                String(decrypted, Charsets.UTF_8)

            // Unwraps a serialized-string form. For example, s:8:"abcdefgh"; splits on :" with the
            // last piece being abcdefgh"; and removing "; leaves abcdefgh. Every "; in that piece
            // is removed, not just a trailing one.
            if (decryptedString.contains(":\"")) {
                decryptedString
                    .split(":\"")
                    .last()
                    .replace("\";", "")
            } else {
                decryptedString
            }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Encrypts into a Base64 JSON payload of iv, value and mac
    fun encryptTimestamp(plainText: String): String? {

        return try {

            val keyBytes =
                Base64.decode(ENCRYPTION_KEY, Base64.DEFAULT)

            if (keyBytes.size != 32) return null

            // A fresh random 16-byte IV (one AES block) on each call means the same timestamp
            // encrypts differently every time.
            val iv = ByteArray(16)
            SecureRandom().nextBytes(iv)

            val cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")

            val secretKey =
                SecretKeySpec(keyBytes, "AES")

            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKey,
                IvParameterSpec(iv)
            )

            val encrypted =
                cipher.doFinal(
                    plainText.toByteArray(Charsets.UTF_8)
                )

            // NO_WRAP keeps the strings on one line, so they can be placed in JSON and in a
            // header.
            val ivBase64 =
                Base64.encodeToString(iv, Base64.NO_WRAP)

            val encryptedBase64 =
                Base64.encodeToString(encrypted, Base64.NO_WRAP)

            val macInput = ivBase64 + encryptedBase64
            val mac =
                toHex(hmacSHA256(keyBytes, macInput))

            val payload = JSONObject().apply {
                put("iv", ivBase64)
                put("value", encryptedBase64)
                put("mac", mac)
            }

            Base64.encodeToString(
                payload.toString().toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Creates a new Mac instance on each call, so no state is shared between calls.
     */
    private fun hmacSHA256(
        key: ByteArray,
        value: String
    ): ByteArray {
        val secretKey =
            SecretKeySpec(key, "HmacSHA256")

        val mac =
            Mac.getInstance("HmacSHA256")

        mac.init(secretKey)

        return mac.doFinal(
            value.toByteArray(Charsets.UTF_8)
        )
    }

    private fun hmacSHA256Bytes(
        key: ByteArray,
        value: String
    ): ByteArray {
        val secretKey =
            SecretKeySpec(key, "HmacSHA256")

        val mac =
            Mac.getInstance("HmacSHA256")

        mac.init(secretKey)

        return mac.doFinal(
            value.toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * Formats each byte as two hex digits. Negative bytes are printed unsigned, so -1 gives "ff"
     * and 10 gives "0a".
     */
    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }
}
