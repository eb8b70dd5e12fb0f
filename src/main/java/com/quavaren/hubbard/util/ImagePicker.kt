/*
 * Turns a camera capture or a gallery pick into a downscaled, upright JPEG at a single cache path.
 * Both entry points pass a URI to getImageFromResult. It decodes a reduced bitmap and rotates it,
 * reading the angle from EXIF data for camera files or from the MediaStore orientation column for
 * gallery items. It then writes the result over that same cache file. getContentUri hands out a
 * FileProvider URI for the file, where a camera capture is expected to land before
 * getImageFromCamera reads it back. Each call returns null when decoding or saving fails.
 */
package com.quavaren.hubbard.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

private const val PICK_IMAGE_FILE = "profile.jpg"

/**
 * Returns null when the file's location is not covered by the FileProvider registered under the
 * package name plus ".fileprovider".
 */
fun getContentUri(context: Context): Uri? {
    return try {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", context.imageFile)
    } catch (e: IllegalArgumentException) {
        null
    }
}

fun getImageFromCamera(context: Context) : File? {
    // Reads the cache file through a file URI so its path can be handed to ExifInterface.
    return context.getImageFromResult(Uri.fromFile(context.imageFile), true)
}

fun getImageFromGallery(context: Context, selectedImage: Uri) : File? {
    return context.getImageFromResult(selectedImage, false)
}

private fun Context.getImageFromResult(selectedImage: Uri, isFromCamera: Boolean): File? {
    val scaledBitmap = getImageResized(this, selectedImage) ?: return null
    val rotatedBitmap = rotate(scaledBitmap, if (isFromCamera) getRotationFromCamera(selectedImage) else getRotationFromGallery(this, selectedImage))
    // rotate returns the same bitmap for a zero angle, so only a distinct rotated copy lets the
    // scaled one be recycled without destroying the bitmap about to be saved.
    if (scaledBitmap != rotatedBitmap) {
        scaledBitmap.recycle()
    }
    val screenshotFile = imageFile

    // The result overwrites the file a camera capture was read from; decoding has already finished
    // by this point.
    return if (saveBitmap(rotatedBitmap, screenshotFile)) screenshotFile else null
}

private val Context.imageFile: File
    get() {
        // Creates the cache directory before the file is opened for writing.
        externalCacheDir?.mkdirs()
        return File(externalCacheDir, PICK_IMAGE_FILE)
    }

/**
 * Tries sample sizes from coarsest to finest and keeps the first decode wider than 500 or taller
 * than 240, so the image ends up near that size without a full-resolution decode. For example, a
 * decode of 400x200 is within both limits and is recycled, while a following decode of 667x333
 * exceeds the width limit and is returned. Sample size 1 is returned whatever its size, and a
 * failed decode returns null at once.
 */
private fun getImageResized(context: Context, picUri: Uri) : Bitmap? {
    var sampleSize: Int
    var bitmap: Bitmap?
    for (sample in arrayOf(5, 3, 2, 1)) {
        sampleSize = sample
        bitmap = decodeBitmap(context, picUri, sampleSize)
        if (bitmap == null || bitmap.width > 500 || bitmap.height > 240 || sampleSize == 1) {
            return bitmap
        }
        // Still within 500x240 at this sample size, so drop it and decode again at a larger size
        bitmap.recycle()
    }
    return null
}

private fun saveBitmap(bitmap: Bitmap, file: File): Boolean {
    try {
        SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { fos ->
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
        }
    } catch (e: FileNotFoundException) {
        return false
    }
}

/**
 * Opens the URI through the content resolver, so both file and content URIs work; a null
 * descriptor or an IOException yields null.
 */
private fun decodeBitmap(context: Context, selectedImage: Uri, size: Int): Bitmap? {
    try {
        context.contentResolver.openAssetFileDescriptor(selectedImage, "r")?.use {
            return BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, BitmapFactory.Options().apply {
                inSampleSize = size
            })
        }
    } catch (e: IOException) {
        return null
    }
    return null
}

private fun getRotationFromCamera(selectedImage: Uri): Int {
    var rotate = 0
    try {
        val imageFile = selectedImage.path ?: return rotate
        val exif = ExifInterface(imageFile)
        // Any other EXIF orientation, mirrored ones included, maps to 0.
        rotate = when (exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            else -> 0
        }
    } catch (e: IOException) {
        // Unreadable EXIF data leaves the rotation at 0
    }
    return rotate
}

private fun getRotationFromGallery(context: Context, imageUri: Uri): Int {
    var result = 0
    val columns = arrayOf(MediaStore.Images.Media.ORIENTATION)
    // A null cursor, an empty result or a missing orientation column leaves the angle at 0.
    context.contentResolver.query(imageUri, columns, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val orientationColumnIndex = cursor.getColumnIndex(columns[0])
            if (orientationColumnIndex >= 0) {
                result = cursor.getInt(orientationColumnIndex)
            }
        }
    }

    return result
}

/**
 * Rotates the given bitmap to the given number of degrees.
 *
 * @param input The bitmap to rotate.
 * @param degrees The number of degrees to rotate clockwise.
 * @return The input itself when degrees is 0, otherwise a rotated copy of the bitmap.
 */
private fun rotate(input: Bitmap, degrees: Int): Bitmap {
    return if (degrees == 0) {
        input
    } else {
        val w = input.width
        val h = input.height
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Filtering smooths the rotated pixels; for 90 or 270 degrees the new bitmap has width and
        // height swapped.
        Bitmap.createBitmap(input, 0, 0, w, h, matrix, true)
    }
}
