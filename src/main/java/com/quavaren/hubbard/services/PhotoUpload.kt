package com.quavaren.hubbard.services

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The file as the "photo" part of a multipart upload, typed with the given MIME type.
 */
fun File.wrapPhotoUpload(mime: String): MultipartBody.Part =
    MultipartBody.Part.createFormData("photo", name, asRequestBody(mime.toMediaType()))
