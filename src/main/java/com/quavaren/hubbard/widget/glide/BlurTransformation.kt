/*
 * Glide bitmap transformation that blurs a copy of the incoming bitmap with the RenderScript blur
 * intrinsic, running the pass repeat times at one radius. equals, hashCode and updateDiskCacheKey
 * all derive from the class id, the clamped radius and repeat but not the context. As a result,
 * Glide treats two transformations with equal settings as the same cache entry.
 */
package com.quavaren.hubbard.widget.glide

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util

import java.nio.ByteBuffer
import java.security.MessageDigest

class BlurTransformation(
    private val context: Context,
    radius: Int,
    private val repeat: Int = 1
) : BitmapTransformation() {

    /**
     * Clamped into RADIUS_RANGE, so 40 becomes 25 and 0 becomes 1.
     */
    private val radius = radius.coerceIn(RADIUS_RANGE)

    override fun equals(other: Any?): Boolean {
        return if (other !is BlurTransformation) false else {
            radius == other.radius && repeat == other.repeat
        }
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius, Util.hashCode(repeat)))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Each int is written as four big-endian bytes after the id, so every radius and repeat
        // pair adds distinct bytes to the key.
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(radius).array())
        messageDigest.update(ByteBuffer.allocate(Int.SIZE_BYTES).putInt(repeat).array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val startTime = System.currentTimeMillis()
        val bitmap = Bitmap.createBitmap(toTransform)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        theIntrinsic.setRadius(radius.toFloat())
        // Each pass wraps the current bitmap in a fresh input allocation and copies the output
        // back into that same bitmap, so the next pass blurs the previous result.
        repeat(repeat) {
            val tmpIn = Allocation.createFromBitmap(rs, bitmap)
            val tmpOut = Allocation.createTyped(rs, tmpIn.type)
            theIntrinsic.setInput(tmpIn)
            theIntrinsic.forEach(tmpOut)
            tmpOut.copyTo(bitmap)
        }
        rs.destroy()
        Log.d("BlurTransformation", "Blur Time: ${System.currentTimeMillis()-startTime}ms")

        return bitmap
    }

    companion object {
        private const val ID = "com.quavaren.hubbard.widget.glide.BlurTransformation"
        private val ID_BYTES = ID.toByteArray()
        private val RADIUS_RANGE = 1..25
    }

}
