/*
 * Parses text into a Double or BigDecimal, giving null instead of throwing when it is not a
 * number.
 */
package com.shuhart.moneyedittext.format

import java.math.BigDecimal

class NumberParser {
    fun toDouble(text: String): Double? {
        return text.toDoubleOrNull()
    }

    fun toBigDecimal(text: String): BigDecimal? {
        return text.toBigDecimalOrNull()
    }
}
