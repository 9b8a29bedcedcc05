/*
 * An image view that shows one of two mountain backgrounds. For the big one it also draws a green
 * path and a ringed marker at a point set by progress. Paths are written in a 1080 by 1920 space.
 * createFitMatrix scales that space to cover the view, anchored at its bottom right. onDraw and
 * getPointOnPath both use pathMeasure from the last show call, so one of the show methods must run
 * before anything is drawn.
 */
package app.soltatia.widgets.mountainrange

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import app.soltatia.R
import kotlin.math.max

class MountainPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private var path: Path? = null
    private var pathMeasure: PathMeasure? = null
    private val paint = Paint().apply { pathEffect = null }

    private var hasTracer = false
    private var progress: Float = 0.1f

    /**
     * Scale is the larger of the two ratios, so the space covers the view and the overflow is
     * cropped from the left and top; for a 1080 by 1080 view the scale is 1 and the destination
     * top is 1080 - 1920 = -840.
     */
    private fun createFitMatrix(newHeight: Int, newWidth: Int): Matrix {
        val scale = max(
            newWidth / MOUNTAIN_LINE_WIDTHF,
            newHeight / MOUNTAIN_LINE_HEIGHTF,
        )
        val newLineWidth = scale * MOUNTAIN_LINE_WIDTHF
        val newLineHeight = scale * MOUNTAIN_LINE_HEIGHTF

        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(
                0.0f, 0.0f,
                MOUNTAIN_LINE_WIDTHF,
                MOUNTAIN_LINE_HEIGHTF,
            ),
            RectF(
                -(newLineWidth - newWidth),
                -(newLineHeight - newHeight),
                newWidth.toFloat(),
                newHeight.toFloat(),
            ),
            Matrix.ScaleToFit.FILL,
        )
        return matrix
    }

    /**
     * Uses 0.55 of progress, raised to at least minProgress; progress 1.0 lands at 55% of the
     * length and progress 0.1 gives 0.055, raised to 0.1. The returned point is in path space, and
     * the same array comes back untouched when no path is set.
     */
    fun getPointOnPath(progress: Float, minProgress: Float = 0f): FloatArray {
        val pos = floatArrayOf(1f, 2f)

        pathMeasure?.let {
            val targetProgress: Float = max(progress * 0.55f, minProgress)
            it.getPosTan(targetProgress * it.length, pos, null)
        }

        return pos
    }

    fun showBigMountainPath() {
        val simpleHelix =
            "M540.733 756C536.631 771.104 533.219 786.466 530.175 801.841C525.529 825.485 520.238 851.307 523.287 875.473C527.282 906.984 557.057 929.099 585.598 936.802C607.514 942.712 630.407 947.06 644.201 966.652C661.033 990.566 671.897 1019.35 666.687 1048.91C662.197 1074.41 647.338 1096.63 629.887 1115.13C593.813 1153.38 546.781 1179.07 501.685 1204.87C440.195 1240.07 379.055 1282.78 340.571 1343.89C330.859 1359.31 322.368 1375.98 316.777 1393.35C311.266 1410.47 308.837 1430.18 317.891 1446.55C326.445 1462.02 344.553 1472.25 347.158 1490.79C350.289 1513.24 330.94 1532.46 316.827 1547.18C260.772 1605.6 193.841 1651.71 127.986 1698.07C95.8199 1720.72 63.7412 1743.52 32.9336 1768.01"
        path = PathParser.createPathFromPathData(simpleHelix)
        // forceClosed is true, so the length includes the closing segment back to the start.
        pathMeasure = PathMeasure(path, true)

        hasTracer = true
        setImageResource(R.drawable.bgd_mountain_big)
        invalidate()
    }

    fun showSimpleMountainPath() {
        val simpleHelix = "M87 1389.5L992 484.5"
        // The simple path is moved into view coordinates using the size at call time; it is not
        // drawn, because hasTracer is false.
        path = PathParser.createPathFromPathData(simpleHelix)?.apply {
            transform(createFitMatrix(height, width))
        }
        pathMeasure = PathMeasure(path, true)

        hasTracer = false
        setImageResource(R.drawable.bgd_mountain_simple)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without a path, only the background image is drawn.
        val path = path ?: return

        canvas.save()
        paint.apply {
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
        }
        canvas.drawPaint(paint)

        // Runs inside save and restore, so the fit matrix affects only this frame's path and
        // marker.
        canvas.setMatrix(createFitMatrix(height, width))

        if (hasTracer) {
            paint.apply {
                strokeWidth = 4.0f
                color = ContextCompat.getColor(context, R.color.core_neon_green)
                style = Paint.Style.STROKE
            }
            canvas.drawPath(path, paint)

            val pos = getPointOnPath(progress, 0.1f)
            paint.apply {
                strokeWidth = 0f
                color = ContextCompat.getColor(context, R.color.core_neon_green)
                style = Paint.Style.FILL
            }
            // The radius is in path units, so the marker grows and shrinks with the fit scale.
            canvas.drawCircle(pos[0], pos[1], 20f, paint)

            paint.apply {
                strokeWidth = 5f
                color = ContextCompat.getColor(context, R.color.core_white)
                style = Paint.Style.STROKE
            }
            canvas.drawCircle(pos[0], pos[1], 20f, paint)
        }

        canvas.restore()
    }

    /**
     * Nothing clamps progress; getPointOnPath applies only the 0.1 floor that onDraw passes.
     */
    fun setProgress(progress: Float) {
        this.progress = progress

        invalidate()
    }

    companion object {
        // Size of the coordinate space the mountain paths are drawn in
        private const val MOUNTAIN_LINE_WIDTHF = 1080f
        private const val MOUNTAIN_LINE_HEIGHTF = 1920f
    }
}
