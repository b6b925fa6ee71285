package com.quavefen.ripcoin.Activity.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import java.util.Random
import kotlin.math.min

/**
 * An identicon for an address: a generator seeded by the address picks three colours (background,
 * main, spot) and the left half of an 8x8 grid, which the right half mirrors. The same address
 * always gives the same picture. Callers set the address, then invalidate().
 */
class BlockiesIdenticon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Clips the grid to a circle; false draws it square. */
    var isRound = true
        set(value) {
            field = value
            invalidate()
        }

    private var seedText = ""
    /** One entry a cell, row by row: 0 background, 1 main colour, 2 spot colour. */
    private val cells = IntArray(SIZE * SIZE)
    private val colors = IntArray(3)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()

    init {
        setAddress("")
    }

    fun setAddress(address: String) {
        seedText = address
        val random = Random(seedOf(address.trim().lowercase()))
        colors[1] = randomColor(random, 0.55f, 0.85f)
        colors[0] = randomColor(random, 0.15f, 0.35f)
        colors[2] = randomColor(random, 0.80f, 1.00f)
        for (row in 0 until SIZE) {
            for (col in 0 until SIZE / 2) {
                val roll = random.nextInt(100)
                val cell = if (roll < 43) 0 else if (roll < 87) 1 else 2
                cells[row * SIZE + col] = cell
                cells[row * SIZE + SIZE - 1 - col] = cell
            }
        }
    }

    fun getAddress(): String = seedText

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val preferred = (DEFAULT_DP * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(preferred + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(preferred + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val innerWidth = width - paddingLeft - paddingRight
        val innerHeight = height - paddingTop - paddingBottom
        val side = min(innerWidth, innerHeight).toFloat()
        if (side <= 0f) return
        val left = paddingLeft + (innerWidth - side) / 2f
        val top = paddingTop + (innerHeight - side) / 2f
        val cell = side / SIZE

        canvas.save()
        if (isRound) {
            clip.reset()
            clip.addCircle(left + side / 2f, top + side / 2f, side / 2f, Path.Direction.CW)
            canvas.clipPath(clip)
        }
        paint.color = colors[0]
        canvas.drawRect(left, top, left + side, top + side, paint)
        for (i in cells.indices) {
            if (cells[i] == 0) continue
            paint.color = colors[cells[i]]
            val x = left + (i % SIZE) * cell
            val y = top + (i / SIZE) * cell
            // A hair wider than the cell, so anti-aliased neighbours leave no seams between them.
            canvas.drawRect(x, y, x + cell + 0.5f, y + cell + 0.5f, paint)
        }
        canvas.restore()
    }

    companion object {
        private const val SIZE = 8
        private const val DEFAULT_DP = 40

        /** FNV-1a over the characters, 64 bits. */
        private fun seedOf(text: String): Long {
            var hash = -0x340d631b7bdddcdbL
            for (c in text) {
                hash = hash xor c.code.toLong()
                hash *= 0x100000001b3L
            }
            return hash
        }

        /** Any hue, a fair saturation, and a brightness in [minValue, maxValue). */
        private fun randomColor(random: Random, minValue: Float, maxValue: Float): Int {
            val hue = random.nextFloat() * 360f
            val saturation = 0.45f + random.nextFloat() * 0.5f
            val value = minValue + random.nextFloat() * (maxValue - minValue)
            return Color.HSVToColor(floatArrayOf(hue, saturation, value))
        }
    }
}
