package com.pelvivex.app.qibla.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.calendar.events.model.PrayerTimes
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.sin

/**
 * The day's sun path: an arc from sunrise to sunset over the hours of the day, a mark at each
 * prayer time, and the sun at the current time, raised by its altitude (negative below the line).
 */
class SunView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField
    var prayTimes: PrayerTimes? = null

    @JvmField
    var sunAltitude: Double = 0.0

    /** 0..1 of the way from the left edge to the sun's place; animated by startAnimation. */
    private var progress = 1f

    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.rgb(0xFF, 0xB3, 0x00)
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2F, 0xA8, 0x74) }
    private val sunPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0x8F, 0x00) }
    private val horizonPaint = Paint().apply { color = Color.GRAY; strokeWidth = 2f }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val times = prayTimes ?: return
        val w = width.toFloat()
        val horizon = height * 0.7f
        val top = height * 0.1f
        canvas.drawLine(0f, horizon, w, horizon, horizonPaint)
        val rise = times.sunrise.hours
        val set = times.sunset.hours
        fun x(hours: Double) = (hours / 24 * w).toFloat()
        fun y(hours: Double) = horizon - ((horizon - top) * sin(PI * (hours - rise) / (set - rise))).toFloat()
        var previous: Pair<Float, Float>? = null
        var h = rise
        while (h <= set) {
            val point = x(h) to y(h)
            previous?.let { canvas.drawLine(it.first, it.second, point.first, point.second, pathPaint) }
            previous = point
            h += 0.25
        }
        for (time in listOf(times.fajr, times.dhuhr, times.asr, times.maghrib, times.isha)) {
            val hours = time.hours
            val markY = if (hours in rise..set) y(hours) else horizon
            canvas.drawCircle(x(hours), markY, 6f, markPaint)
        }
        val now = Calendar.getInstance()
        val nowHours = (now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0) * progress
        val sunY = horizon - (sunAltitude / 90.0 * (horizon - top)).toFloat()
        canvas.drawCircle(x(nowHours), sunY, 14f, sunPaint)
    }

    /** Moves the sun from the left edge to its place, or puts it there at once. */
    fun startAnimation(animate: Boolean = true) {
        if (!animate) {
            progress = 1f
            invalidate()
            return
        }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    companion object {
        /** startAnimation with its defaults: bit 1 of mask means "animate" takes its default. */
        @JvmStatic
        fun startAnimation(view: SunView, animate: Boolean, mask: Int) =
            view.startAnimation(if (mask and 1 != 0) true else animate)
    }
}
