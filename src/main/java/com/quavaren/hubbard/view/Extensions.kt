/*
 * View helpers for hiding the soft keyboard, painting a shadowed rectangle behind a view, and
 * clearing a field's error once the user types text.
 */
package com.quavaren.hubbard.view

import android.content.Context
import android.os.Build
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Replaces the view's background with a filled rectangle that casts a shadow of the given color.
 * The cornerRadius dimension serves as the shadow blur, as the rectangle's inset on each side and
 * as the padding, so content clears the shadow; extraPadding adds to the padding only. For
 * example, a 12px radius with 4px extra gives 16px padding on every side and a rectangle inset by
 * 12px. The fill comes from backgroundColorResource, or else from the current ColorDrawable
 * background, which is why other background types throw.
 */
fun View.setShadow(
    @ColorRes shadowColor: Int,
    @DimenRes cornerRadius: Int,
    @DimenRes extraPadding: Int = 0,
    @ColorRes backgroundColorResource: Int = 0
) {
    val res = context.resources
    require(background != null || backgroundColorResource != 0) { "Must include backgroundColorResource or set a background on the view." }
    if (backgroundColorResource == 0 && background != null && background !is ColorDrawable) {
        throw RuntimeException("${background.javaClass.name} is not supported. Set background as ColorDrawable or pass background as a resource.")
    }
    val radius = res.getDimensionPixelSize(cornerRadius)
    val padding = if (extraPadding == 0) radius else radius + res.getDimensionPixelSize(extraPadding)
    val shadowFinalColor = ContextCompat.getColor(context, shadowColor)
    val finalBackgroundColor = if (backgroundColorResource != 0) {
        ContextCompat.getColor(context, backgroundColorResource)
    } else {
        (background as ColorDrawable).color
    }

    val shape = ShapeDrawable()
    shape.paint.color = finalBackgroundColor
    shape.paint.setShadowLayer(radius.toFloat(), 0f, 0f, shadowFinalColor)
    shape.shape = RectShape()

    // Shadow layers on drawn shapes render only in software before API 28, so on those versions
    // the whole view switches to a software layer.
    if (Build.VERSION.SDK_INT < 28) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, shape.paint)
    }
    // Overwrites any padding the view already had.
    setPadding(padding, padding, padding, padding)

    val drawable = LayerDrawable(arrayOf<Drawable>(shape))
    drawable.setLayerInset(0, radius, radius, radius, radius)

    background = drawable
}

/**
 * Calls clearError each time the text changes to something non-empty; erasing the text leaves the
 * error in place.
 */
fun TextView.addClearErrorWatcher(clearError: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                clearError()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Same rule as the overload above, but clears the layout's error message directly.
 */
fun TextView.addClearErrorWatcher(textInputLayout: TextInputLayout) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                textInputLayout.error = null
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
