/*
 * Reformats a phone field's text on every edit into a fixed US pattern and puts the cursor back
 * after the same digit. afterTextChanged builds the target text with format, then swaps in the
 * whole text. It counts the digits in front of the cursor before the swap and uses that count
 * afterwards. The isFormatting flag must be set around the replace, because the replace fires this
 * watcher again. droppedCountryCode is shared by format and the cursor count, so the two agree on
 * whether a leading 1 was removed.
 */
package com.quavaren.hubbard.view

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a US phone number as it is typed into "(xxx) xxx-xxxx": only digits are kept (at most 10;
 * a leading country code 1 on an 11-digit number is dropped) and the punctuation appears as soon as
 * a digit follows it: "(555", "(555) 12", "(555) 123-4". Nothing is left dangling at the end, so
 * backspace removes punctuation together with the digit before it. The cursor stays after the same
 * digit it followed.
 */
class PhoneTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * True only while afterTextChanged replaces the text; the nested callback then returns at
     * once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        val formatted = format(s.toString())
        // Already-formatted text is left alone, which also ends the second pass. Backspace over
        // "(555) 123-4" leaves "(555) 123-", which formats to "(555) 123", so the dash goes too.
        if (formatted == s.toString()) return
        isFormatting = true
        try {
            // getSelectionEnd gives a negative value when there is no selection; the end of the
            // text is used then.
            val cursor = Selection.getSelectionEnd(s).let { if (it < 0) s.length else it }
            var digitsBeforeCursor = s.subSequence(0, cursor.coerceAtMost(s.length)).count { it.isDigit() }
            // The dropped leading 1 is not in the new text, so it must not count as a digit before
            // the cursor.
            if (droppedCountryCode(s.toString()) && digitsBeforeCursor > 0) digitsBeforeCursor--
            s.replace(0, s.length, formatted)
            val newCursor = cursorAfterDigits(formatted, digitsBeforeCursor).let {
                // Before any digit the cursor goes after the opening parenthesis, if there is one.
                if (digitsBeforeCursor == 0 && formatted.isNotEmpty()) 1 else it
            }
            // The view's own setSelection is used only when s is the view's Editable; otherwise
            // the selection is set on s directly. Both are clamped to the text length.
            if (editText.text === s) {
                editText.setSelection(newCursor.coerceAtMost(editText.length()))
            } else {
                Selection.setSelection(s, newCursor.coerceAtMost(s.length))
            }
        } finally {
            isFormatting = false
        }
    }

    companion object {
        private const val MAX_DIGITS = 10

        /**
         * True for more than ten digits starting with 1, e.g. "15551234567"; "25551234567" keeps
         * its 2 and loses the trailing digit instead.
         */
        private fun droppedCountryCode(text: String): Boolean {
            val digits = text.filter { it.isDigit() }
            return digits.length > MAX_DIGITS && digits.startsWith("1")
        }

        /** "(xxx) xxx-xxxx" built from the digits of [text], as far as they go. */
        fun format(text: String): String {
            var digits = text.filter { it.isDigit() }
            if (droppedCountryCode(text)) digits = digits.substring(1)
            digits = digits.take(MAX_DIGITS)
            // No digits gives an empty field, never a lone "(".
            if (digits.isEmpty()) return ""
            val out = StringBuilder("(")
            // ") " goes before the fourth digit and "-" before the seventh, so punctuation only
            // appears once a digit follows it: "5551234" gives "(555) 123-4".
            digits.forEachIndexed { i, c ->
                when (i) {
                    3 -> out.append(") ")
                    6 -> out.append('-')
                }
                out.append(c)
            }
            return out.toString()
        }
    }
}
