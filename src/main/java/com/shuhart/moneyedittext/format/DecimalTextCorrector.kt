/*
 * Works out which text and cursor position an edit should leave, given the text before and after
 * the change.
 */
package com.shuhart.moneyedittext.format

import android.util.Log

internal class DecimalTextCorrector {

    fun correctInput(
        s: CharSequence,
        beforeText: String,
        start: Int,
        currentText: String,
        selectionCursorPosition: Int
    ): Pair<String, Int> {
        Log.d(tag, "currentText = $currentText, beforeText = $beforeText")
        // Order matters: a dot-free text over 10 characters, such as 11 digits, goes back to
        // beforeText with the cursor at start; an empty text gets past that branch to clear, and
        // ".5" becomes "0.5".
        return when {
            // Too many integer digits: keep the previous text
            !currentText.contains(".") && currentText.length > 10 -> Pair(beforeText, start)
            currentText.isEmpty() -> Pair("", 0)
            // Don't start with .
            currentText.startsWith(".") -> Pair("0$currentText", selectionCursorPosition)

            else -> Pair(currentText, selectionCursorPosition)
        }
    }

    private val tag: String = this::class.java.simpleName
}
