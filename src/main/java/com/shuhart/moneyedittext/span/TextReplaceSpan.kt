/*
 * Paints one fixed string in place of whatever range it covers, so the covered characters affect
 * neither drawing nor width.
 */
package com.shuhart.moneyedittext.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

internal open class TextReplaceSpan(private val replaceText: String) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas, @Suppress("UNUSED_PARAMETER") sequence: CharSequence?,
        @Suppress("UNUSED_PARAMETER") start: Int,
        @Suppress("UNUSED_PARAMETER") end: Int, x: Float, @Suppress("UNUSED_PARAMETER") top: Int,
        y: Int, @Suppress("UNUSED_PARAMETER") bottom: Int, paint: Paint
    ) {
        // Draws from x on baseline y, so the replacement lines up with the text around it.
        canvas.drawText(replaceText, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        @Suppress("UNUSED_PARAMETER") sequence: CharSequence?,
        @Suppress("UNUSED_PARAMETER") start: Int,
        @Suppress("UNUSED_PARAMETER") end: Int,
        @Suppress("UNUSED_PARAMETER") fmi: Paint.FontMetricsInt?
    ): Int {
        // Width depends only on replaceText: a span over five characters that is replaced by "$"
        // is as wide as one "$".
        return Math.round(paint.measureText(replaceText, 0, replaceText.length))
    }
}
