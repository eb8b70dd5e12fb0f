/*
 * A binding adapter that sets a title and, only when restricted is true, an end-side lock icon.
 */
package com.quavaren.hubbard.widget.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.R

/**
 * A drawer or stream title; members-only content gets the lock mark after the label. The end
 * drawable is set in both branches, so a recycled row does not keep an old mark.
 */
@BindingAdapter("restrictedLabel", "restricted", requireAll = false)
fun bindRestrictedLabel(view: TextView, label: String?, restricted: Boolean?) {
    view.text = label
    // Relative placement keeps the lock at the end in right-to-left text too; 0 means no drawable,
    // so null and false both clear it.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, if (restricted == true) R.drawable.ic_restricted_lock else 0, 0
    )
}
