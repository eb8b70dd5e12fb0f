/*
 * Part of the stand-in for Jacobs Media's dialog fragments (com.jacobsmedia.view), a private
 * library that this build cannot get. Not a class of that library: a small internal helper that
 * the stand-in AlertDialogFragment, ListDialogFragment and TextDialogFragment share. It builds an
 * androidx.appcompat AlertDialog when the context has an AppCompat theme (the app's themes are
 * MaterialComponents, so this is the usual case) and android.app.AlertDialog otherwise, so a
 * dialog can still be shown from an activity with a plain framework theme.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View

internal class DialogBuilder(private val context: Context) {
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var view: View? = null
    private var positive: Pair<CharSequence, DialogInterface.OnClickListener>? = null
    private var negative: Pair<CharSequence, DialogInterface.OnClickListener>? = null
    private var neutral: Pair<CharSequence, DialogInterface.OnClickListener>? = null
    private var items: Array<out CharSequence>? = null
    private var checkedItem: Int = -1
    private var itemListener: DialogInterface.OnClickListener? = null

    fun title(title: CharSequence?) = apply { this.title = title }
    fun message(message: CharSequence?) = apply { this.message = message }
    fun view(view: View?) = apply { this.view = view }

    fun positive(label: CharSequence, listener: DialogInterface.OnClickListener) =
        apply { positive = label to listener }

    fun negative(label: CharSequence, listener: DialogInterface.OnClickListener) =
        apply { negative = label to listener }

    fun neutral(label: CharSequence, listener: DialogInterface.OnClickListener) =
        apply { neutral = label to listener }

    fun singleChoiceItems(
        items: Array<out CharSequence>,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener
    ) = apply {
        this.items = items
        this.checkedItem = checkedItem
        this.itemListener = listener
    }

    fun create(): Dialog = if (hasAppCompatTheme(context)) createAppCompat() else createFramework()

    private fun createAppCompat(): Dialog {
        val b = androidx.appcompat.app.AlertDialog.Builder(context)
        title?.let { b.setTitle(it) }
        message?.let { b.setMessage(it) }
        view?.let { b.setView(it) }
        items?.let { b.setSingleChoiceItems(it, checkedItem, itemListener) }
        positive?.let { (label, l) -> b.setPositiveButton(label, l) }
        negative?.let { (label, l) -> b.setNegativeButton(label, l) }
        neutral?.let { (label, l) -> b.setNeutralButton(label, l) }
        return b.create()
    }

    private fun createFramework(): Dialog {
        val b = android.app.AlertDialog.Builder(context)
        title?.let { b.setTitle(it) }
        message?.let { b.setMessage(it) }
        view?.let { b.setView(it) }
        items?.let { b.setSingleChoiceItems(it, checkedItem, itemListener) }
        positive?.let { (label, l) -> b.setPositiveButton(label, l) }
        negative?.let { (label, l) -> b.setNegativeButton(label, l) }
        neutral?.let { (label, l) -> b.setNeutralButton(label, l) }
        return b.create()
    }

    private companion object {
        /** AppCompat's own dialogs refuse to start without this attribute in the theme. */
        fun hasAppCompatTheme(context: Context): Boolean =
            context.theme.resolveAttribute(
                androidx.appcompat.R.attr.windowActionBar,
                TypedValue(),
                true
            )
    }
}
