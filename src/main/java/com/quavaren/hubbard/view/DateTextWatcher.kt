/*
 * afterTextChanged rewrites the whole text with format and puts the cursor back after the same
 * number of digits via cursorAfterDigits. A flag makes it ignore the change its own replace
 * causes.
 */
package com.quavaren.hubbard.view

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a date as it is typed into MM/dd/yyyy: only digits are kept (at most 8) and a slash is put
 * after the month and after the day as soon as a digit follows them, so "1231" reads "12/31" and
 * "12312000" reads "12/31/2000". A slash is never left dangling at the end, which lets backspace
 * remove it together with the digit before it. The cursor stays after the same digit it followed.
 */
class DateTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * True while the watcher edits the text itself; the replace call fires afterTextChanged again,
     * and that call returns at once.
     */
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        val formatted = format(s.toString())
        // Text that is already formatted is left alone, which also ends the cycle after a rewrite.
        if (formatted == s.toString()) return
        isFormatting = true
        try {
            // Selection end is -1 when the text has no cursor, and the end of the text is used
            // then.
            val cursor = Selection.getSelectionEnd(s).let { if (it < 0) s.length else it }
            val digitsBeforeCursor = s.subSequence(0, cursor.coerceAtMost(s.length)).count { it.isDigit() }
            s.replace(0, s.length, formatted)
            // For example, typing 3 after "12" gives "123" with 3 digits before the cursor; in the
            // result "12/3" the cursor lands at 4, after the 3.
            val newCursor = cursorAfterDigits(formatted, digitsBeforeCursor)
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
        private const val MAX_DIGITS = 8

        /** "MM/dd/yyyy" built from the digits of [text], as far as they go. */
        fun format(text: String): String {
            val digits = text.filter { it.isDigit() }.take(MAX_DIGITS)
            val out = StringBuilder()
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) out.append('/')
                out.append(c)
            }
            return out.toString()
        }
    }
}

/** The index in [formatted] just after its [digits]-th digit (0 for none). */
internal fun cursorAfterDigits(formatted: String, digits: Int): Int {
    if (digits <= 0) return 0
    var seen = 0
    formatted.forEachIndexed { i, c ->
        if (c.isDigit()) {
            seen++
            if (seen == digits) return i + 1
        }
    }
    // Fewer digits than asked for put the cursor at the end.
    return formatted.length
}
