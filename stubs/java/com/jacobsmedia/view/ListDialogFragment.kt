/*
 * Stand-in for com.jacobsmedia.view.ListDialogFragment from Jacobs Media's private Android
 * library, which this build cannot get. A DialogFragment with a titled single-choice list in an
 * AlertDialog, written from the app's one call site (the state picker on the edit-profile screen):
 * newSingleChoiceInstance(title, items, checkedItem, cancelable, allowNone).
 *  - Tapping a row reports its index to the listener and closes the dialog.
 *  - checkedItem is the row shown as chosen, -1 for none.
 *  - cancelable: back, a tap outside or the Cancel button close the dialog without a choice and
 *    report to the cancel listener; when false the dialog stays until a choice is made.
 *  - allowNone: adds a "None" button that reports index -1 (the caller clears its field then).
 * The listener and cancel listener are not kept across recreation; the arguments are.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

class ListDialogFragment : DialogFragment() {

    /** Told the chosen row's index, or -1 for "None". */
    fun interface ListDialogFragmentListener {
        fun onListDialogFragmentItemSelected(dialog: ListDialogFragment, which: Int)
    }

    /** Told when the dialog is closed without a choice. */
    fun interface ListDialogFragmentCancelListener {
        fun onListDialogFragmentCancelled(dialog: ListDialogFragment)
    }

    private var listener: ListDialogFragmentListener? = null
    private var cancelListener: ListDialogFragmentCancelListener? = null

    fun setListDialogFragmentListener(listener: ListDialogFragmentListener?) {
        this.listener = listener
    }

    fun setListDialogFragmentCancelListener(listener: ListDialogFragmentCancelListener?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val cancelable = args.getBoolean(ARG_CANCELABLE)
        isCancelable = cancelable

        val builder = DialogBuilder(context)
            .title(context.getText(args.getInt(ARG_TITLE_RES)))
            .singleChoiceItems(
                args.getCharSequenceArray(ARG_ITEMS) ?: emptyArray(),
                args.getInt(ARG_CHECKED)
            ) { _, which ->
                deliver(which)
                dismiss()
            }
        if (cancelable) {
            // A button press does not reach onCancel, so the Cancel button reports by itself.
            builder.negative(context.getText(android.R.string.cancel)) { _, _ ->
                cancelListener?.onListDialogFragmentCancelled(this)
            }
        }
        if (args.getBoolean(ARG_ALLOW_NONE)) {
            builder.neutral(NONE_LABEL) { _, _ -> deliver(-1) }
        }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onListDialogFragmentCancelled(this)
    }

    private fun deliver(which: Int) {
        val target = listener
            ?: parentFragment as? ListDialogFragmentListener
            ?: activity as? ListDialogFragmentListener
        target?.onListDialogFragmentItemSelected(this, which)
    }

    companion object {
        private const val ARG_TITLE_RES = "title_res"
        private const val ARG_ITEMS = "items"
        private const val ARG_CHECKED = "checked"
        private const val ARG_CANCELABLE = "cancelable"
        private const val ARG_ALLOW_NONE = "allow_none"
        private const val NONE_LABEL = "None"

        @JvmStatic
        fun newSingleChoiceInstance(
            @StringRes title: Int,
            items: Array<out CharSequence>,
            checkedItem: Int,
            cancelable: Boolean,
            allowNone: Boolean
        ): ListDialogFragment = ListDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TITLE_RES, title)
                putCharSequenceArray(ARG_ITEMS, Array(items.size) { items[it] })
                putInt(ARG_CHECKED, if (checkedItem in items.indices) checkedItem else -1)
                putBoolean(ARG_CANCELABLE, cancelable)
                putBoolean(ARG_ALLOW_NONE, allowNone)
            }
        }

        /** The same for items held in a list. */
        @JvmStatic
        fun newSingleChoiceInstance(
            @StringRes title: Int,
            items: List<CharSequence>,
            checkedItem: Int,
            cancelable: Boolean,
            allowNone: Boolean
        ): ListDialogFragment =
            newSingleChoiceInstance(title, items.toTypedArray(), checkedItem, cancelable, allowNone)
    }
}
