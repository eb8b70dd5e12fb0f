/*
 * Takes the middle base64url segment of a dot-separated token and parses it into a JwtPayload,
 * returning null rather than throwing on malformed input.
 */
@file:JvmName("JwtPayloadKt")

package com.quavaren.hubbard.widget.jwt

import android.util.Base64

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException

fun String.extractJwtPayloadFromToken(moshi: Moshi): JwtPayload? {
    val parts = split(".")
    // Fewer than three segments cannot be header.payload.signature, so nothing is parsed.
    if (parts.size < 3) return null
    val payloadBase64 = parts[1]

    val decoded = try {
        Base64.decode(
            payloadBase64, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        ).toString(Charsets.UTF_8)
    } catch (ignore: IllegalArgumentException) {
        null
    } ?: return null

    return try {
        moshi.adapter(JwtPayload::class.java).fromJson(decoded)
    } catch (ignore: JsonDataException) {
        null
    } catch (ignore: IOException) {
        null
    }
}
