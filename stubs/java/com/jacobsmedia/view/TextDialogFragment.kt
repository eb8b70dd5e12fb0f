/*
 * Stand-in for com.jacobsmedia.view.TextDialogFragment from Jacobs Media's private Android
 * library, which this build cannot get. A DialogFragment asking for a line of text: an
 * AlertDialog with a title, a message, a single-line EditText, an OK button and, when cancelable,
 * a Cancel button; written from the app's one call site (the delete-account confirmation):
 *  - newInstance(title, message, cancelable); when not cancelable, back and a tap outside do not
 *    close it either.
 *  - setConfigurator { dialog, editText -> } runs on the EditText each time the dialog is built
 *    (input type, hint, ...).
 *  - setListener { dialog, which, text -> } gets each button press with its DialogInterface.BUTTON_*
 *    code and the text as typed. Closing by back reports nothing.
 * The typed text survives recreation (the EditText keeps its state); the configurator and listener
 * do not.
 */
package com.jacobsmedia.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class TextDialogFragment : DialogFragment() {

    fun interface TextDialogFragmentConfigurator {
        fun configure(dialog: TextDialogFragment, editText: EditText)
    }

    fun interface TextDialogFragmentListener {
        fun onTextDialogFragmentButtonClicked(dialog: TextDialogFragment, which: Int, text: String)
    }

    private var configurator: TextDialogFragmentConfigurator? = null
    private var listener: TextDialogFragmentListener? = null

    fun setConfigurator(configurator: TextDialogFragmentConfigurator?) {
        this.configurator = configurator
    }

    fun setListener(listener: TextDialogFragmentListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val cancelable = args.getBoolean(ARG_CANCELABLE)
        isCancelable = cancelable

        val editText = EditText(context).apply {
            id = android.R.id.edit
            isSingleLine = true
        }
        configurator?.configure(this, editText)
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics
        ).toInt()
        val container = FrameLayout(context).apply {
            setPadding(padding, 0, padding, 0)
            addView(editText)
        }

        val onClick = DialogInterface.OnClickListener { _, which ->
            val target = listener
                ?: parentFragment as? TextDialogFragmentListener
                ?: activity as? TextDialogFragmentListener
            target?.onTextDialogFragmentButtonClicked(this, which, editText.text?.toString().orEmpty())
        }
        val builder = DialogBuilder(context)
            .title(args.getCharSequence(ARG_TITLE))
            .message(args.getCharSequence(ARG_MESSAGE))
            .view(container)
            .positive(context.getText(android.R.string.ok), onClick)
        if (cancelable) {
            builder.negative(context.getText(android.R.string.cancel), onClick)
        }
        return builder.create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CANCELABLE = "cancelable"

        @JvmStatic
        fun newInstance(title: String, message: String, cancelable: Boolean): TextDialogFragment =
            TextDialogFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(ARG_TITLE, title)
                    putCharSequence(ARG_MESSAGE, message)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }
    }
}
