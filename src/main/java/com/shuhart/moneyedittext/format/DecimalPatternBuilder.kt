package com.shuhart.moneyedittext.format

import java.text.DecimalFormat

class DecimalPatternBuilder(decimals: Int = 2) {
    private var decimals = decimals

    /**
     * Must stay below decimals, which getValidDecimals reads; 3 gives "0.000", -1 gives "0.00".
     */
    private val pattern = "0." + "0".repeat(getValidDecimals(decimals))

    // Falls back to two decimals when a negative count is given
    private fun getValidDecimals(decimals: Int): Int {
        if (decimals < 0) this.decimals = 2
        return this.decimals
    }

    init {
        DecimalFormat(pattern)
    }

}
