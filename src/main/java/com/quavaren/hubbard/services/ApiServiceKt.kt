/*
 * Turns string maps and content or file Uris into OkHttp bodies for multipart uploads such as
 * sendFeedbackWithFile. Uri bodies do not copy the file; they read it through the ContentResolver
 * each time the body is written.
 */
package com.quavaren.hubbard.services

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.source

fun Map<String, String>.toPartMap(): Map<String, RequestBody> {
    // Every value gets the multipart/form-data type, ready for a @PartMap parameter.
    return mapValues { it.value.toRequestBody(MultipartBody.FORM) }
}

fun Uri.asRequestBody(
    contentResolver: ContentResolver,
    contentType: MediaType? = null,
): RequestBody {
    val scheme = scheme
    // Any other scheme, such as http, fails here with IllegalArgumentException before a body
    // exists.
    require(scheme == ContentResolver.SCHEME_CONTENT || scheme == ContentResolver.SCHEME_FILE) {
        "Only content and file Uri supported."
    }
    return object : RequestBody() {
        /**
         * A null type leaves the Content-Type header off the part.
         */
        override fun contentType(): MediaType? = contentType

        /**
         * contentLength is not overridden, so the length stays unknown (-1); if openInputStream
         * returns null, nothing is written and the part is empty without an error.
         */
        override fun writeTo(sink: BufferedSink) {
            contentResolver.openInputStream(this@asRequestBody)?.use { stream ->
                sink.buffer.writeAll(stream.source())
            }
        }

        // The stream is opened from the Uri on each write, so the body is only sent once
        override fun isOneShot(): Boolean = true
    }
}

fun Uri.asMultipartBodyPart(
    contentResolver: ContentResolver,
    partName: String,
    contentType: MediaType? = null,
): MultipartBody.Part {
    return when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // An explicit contentType takes precedence; otherwise the resolver's MIME type is
            // used, and if both are null the part has no type.
            val mediaType = contentType
                ?: contentResolver.getType(this)?.toMediaType()
            // The display name falls back to lastPathSegment when the cursor is null, has no row,
            // or lacks the column, since getColumnIndexOrThrow throws IllegalArgumentException.
            val filename = contentResolver.query(
                this,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null,
            )?.use { cursor ->
                try {
                    if (cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    } else {
                        lastPathSegment
                    }
                } catch (err: IllegalArgumentException) {
                    lastPathSegment
                }
            } ?: lastPathSegment
            MultipartBody.Part.createFormData(
                name = partName,
                filename = filename,
                body = asRequestBody(contentResolver, mediaType),
            )
        }
        // File Uris get no MIME lookup, so the part uses only the contentType given, which may be
        // null.
        ContentResolver.SCHEME_FILE -> {
            MultipartBody.Part.createFormData(
                name = partName,
                filename = lastPathSegment,
                body = asRequestBody(contentResolver, contentType),
            )
        }
        else -> throw IllegalArgumentException("Only content and file Uri supported.")
    }
}
