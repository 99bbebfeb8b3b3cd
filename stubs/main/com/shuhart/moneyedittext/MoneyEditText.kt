// Stand-in for com.shuhart.moneyedittext.MoneyEditText: an amount field that keeps plain decimal text and shows its whole part grouped.
package com.shuhart.moneyedittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.shuhart.moneyedittext.format.DecimalTextCorrector
import com.shuhart.moneyedittext.format.NumberParser
import com.shuhart.moneyedittext.span.AffixSpan

class MoneyEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    private val corrector = DecimalTextCorrector()
    private val parser = NumberParser()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            private var beforeText = ""
            private var changeStart = 0
            private var correcting = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!correcting) beforeText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!correcting) changeStart = start
            }

            override fun afterTextChanged(s: Editable) {
                if (correcting) return
                val typed = s.toString()
                var (text, cursor) = corrector.correctInput(s, beforeText, changeStart, typed, selectionEnd)
                // Not a number (a second dot) or more decimals than money has: keep the previous text
                val value = parser.toBigDecimal(text)
                if (text.isNotEmpty() && (value == null || value.scale() > DECIMALS)) {
                    text = beforeText
                    cursor = changeStart
                }
                if (text != typed) {
                    correcting = true
                    s.replace(0, s.length, text)
                    correcting = false
                    setSelection(cursor.coerceIn(0, s.length))
                }
                group(s)
            }
        })
    }

    /** The text stays digits and a dot; spans paint a separator after each digit that ends a group of thousands. */
    private fun group(s: Editable) {
        s.getSpans(0, s.length, AffixSpan::class.java).forEach { s.removeSpan(it) }
        val whole = s.indexOf('.').let { if (it < 0) s.length else it }
        for (i in 0 until whole - 1) {
            if ((whole - 1 - i) % 3 == 0) {
                s.setSpan(AffixSpan(after = SEPARATOR), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private companion object {
        const val DECIMALS = 2
        const val SEPARATOR = ","
    }
}
