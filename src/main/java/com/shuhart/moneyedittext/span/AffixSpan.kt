/*
 * Draws a text range with fixed strings before and after it, so the affixes show on screen without
 * being in the text itself.
 */
package com.shuhart.moneyedittext.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

internal class AffixSpan(private val before: String = "", private val after: String = "") :
    ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawText("$before${text.subSequence(start, end)}$after", x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width must match what draw paints, so the same affixed string is measured; fm is
        // never changed, so the paint's own line metrics stay in effect.
        val spanText = "$before${text.subSequence(start, end)}$after"
        return Math.round(paint.measureText(spanText, 0, spanText.length))
    }
}
