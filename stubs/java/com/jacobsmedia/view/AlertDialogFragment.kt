/*
 * Stand-in for com.jacobsmedia.view.AlertDialogFragment from Jacobs Media's private Android
 * library, which this build cannot get. A DialogFragment showing a message in an AlertDialog,
 * written from the app's call sites only:
 *  - newInstance(message, cancelable) and newInstance(title, message, cancelable), each with string
 *    resources or plain strings: an OK button, and when cancelable a Cancel button as well;
 *  - newInstance(message, positiveButton, negativeButton) with string resources for the button
 *    labels; 0 leaves the negative button out (and gives the positive button "OK").
 * The dialog can always be closed with back or a tap outside; that reports to the cancel listener.
 * A button press reports to the listener set with setAlertDialogFragmentListener, or, when none was
 * set (as after recreation), to a parent fragment or activity that implements the interface.
 * The arguments live in the fragment's Bundle, so a recreated dialog shows the same text; the
 * listeners are not kept across recreation.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

class AlertDialogFragment : DialogFragment() {

    /**
     * Told which button was pressed. Every method has a default, so an implementation overrides
     * only the form it wants: [onAlertDialogFragmentButtonClicked] gets every press with its
     * DialogInterface.BUTTON_* code; unless overridden it hands a positive press to
     * [onAlertDialogPositiveButton] and [onPositiveButtonClick], and a negative press to
     * [onAlertDialogNegativeButton] and [onNegativeButtonClick].
     */
    interface AlertDialogFragmentListener {
        fun onAlertDialogFragmentButtonClicked(dialog: AlertDialogFragment, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    onAlertDialogPositiveButton(dialog)
                    onPositiveButtonClick()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    onAlertDialogNegativeButton(dialog)
                    onNegativeButtonClick()
                }
            }
        }

        fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {}

        fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {}

        fun onPositiveButtonClick() {}

        fun onNegativeButtonClick() {}
    }

    /** Told when the dialog is closed without a button (back, a tap outside). */
    fun interface AlertDialogFragmentCancelListener {
        fun onAlertDialogFragmentCancelled(dialog: AlertDialogFragment)
    }

    private var listener: AlertDialogFragmentListener? = null
    private var cancelListener: AlertDialogFragmentCancelListener? = null

    fun setAlertDialogFragmentListener(listener: AlertDialogFragmentListener?) {
        this.listener = listener
    }

    /** Lambda form: `{ dialog, which -> }`, which being a DialogInterface.BUTTON_* code. */
    fun setAlertDialogFragmentListener(listener: (dialog: AlertDialogFragment, which: Int) -> Unit) {
        this.listener = object : AlertDialogFragmentListener {
            override fun onAlertDialogFragmentButtonClicked(dialog: AlertDialogFragment, which: Int) {
                listener(dialog, which)
            }
        }
    }

    fun setAlertDialogFragmentCancelListener(listener: AlertDialogFragmentCancelListener?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val onClick = DialogInterface.OnClickListener { _, which -> deliver(which) }

        fun text(resKey: String, stringKey: String): CharSequence? {
            val res = args.getInt(resKey)
            return if (res != 0) context.getText(res) else args.getCharSequence(stringKey)
        }

        val builder = DialogBuilder(context)
            .title(text(ARG_TITLE_RES, ARG_TITLE))
            .message(text(ARG_MESSAGE_RES, ARG_MESSAGE))

        val positiveRes = args.getInt(ARG_POSITIVE_RES)
        builder.positive(
            context.getText(if (positiveRes != 0) positiveRes else android.R.string.ok),
            onClick
        )
        val negativeRes = args.getInt(ARG_NEGATIVE_RES)
        if (negativeRes != 0) {
            builder.negative(context.getText(negativeRes), onClick)
        } else if (args.getBoolean(ARG_CANCELABLE)) {
            builder.negative(context.getText(android.R.string.cancel), onClick)
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onAlertDialogFragmentCancelled(this)
    }

    private fun deliver(which: Int) {
        val target = listener
            ?: parentFragment as? AlertDialogFragmentListener
            ?: activity as? AlertDialogFragmentListener
        target?.onAlertDialogFragmentButtonClicked(this, which)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_MESSAGE = "message"
        private const val ARG_MESSAGE_RES = "message_res"
        private const val ARG_POSITIVE_RES = "positive_res"
        private const val ARG_NEGATIVE_RES = "negative_res"
        private const val ARG_CANCELABLE = "cancelable"

        private fun create(args: Bundle.() -> Unit): AlertDialogFragment =
            AlertDialogFragment().apply { arguments = Bundle().apply(args) }

        /** A message with OK, and Cancel too when [cancelable]. */
        @JvmStatic
        fun newInstance(@StringRes message: Int, cancelable: Boolean): AlertDialogFragment = create {
            putInt(ARG_MESSAGE_RES, message)
            putBoolean(ARG_CANCELABLE, cancelable)
        }

        /** A message with OK, and Cancel too when [cancelable]. */
        @JvmStatic
        fun newInstance(message: String, cancelable: Boolean): AlertDialogFragment = create {
            putCharSequence(ARG_MESSAGE, message)
            putBoolean(ARG_CANCELABLE, cancelable)
        }

        /** A titled message with OK, and Cancel too when [cancelable]. */
        @JvmStatic
        fun newInstance(
            @StringRes title: Int,
            @StringRes message: Int,
            cancelable: Boolean
        ): AlertDialogFragment = create {
            putInt(ARG_TITLE_RES, title)
            putInt(ARG_MESSAGE_RES, message)
            putBoolean(ARG_CANCELABLE, cancelable)
        }

        /** A titled message with OK, and Cancel too when [cancelable]. */
        @JvmStatic
        fun newInstance(title: String, message: String, cancelable: Boolean): AlertDialogFragment =
            create {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_MESSAGE, message)
                putBoolean(ARG_CANCELABLE, cancelable)
            }

        /**
         * A message with its own button labels; a [negativeButton] of 0 leaves that button out, a
         * [positiveButton] of 0 makes it "OK".
         */
        @JvmStatic
        fun newInstance(
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            @StringRes negativeButton: Int
        ): AlertDialogFragment = create {
            putInt(ARG_MESSAGE_RES, message)
            putInt(ARG_POSITIVE_RES, positiveButton)
            putInt(ARG_NEGATIVE_RES, negativeButton)
        }
    }
}
