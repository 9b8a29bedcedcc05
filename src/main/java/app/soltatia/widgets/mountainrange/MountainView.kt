/*
 * Draws a bezier curve through a list of points on top of what the parent image view draws,
 * rendering the curve first into an offscreen bitmap the size of the view. onSizeChanged creates
 * or drops that bitmap and its canvas. onDraw runs the parent's drawing, then clears the bitmap,
 * draws the curve into it through drawBezierCurve, and copies it onto the view canvas at the
 * origin.
 */
package app.soltatia.widgets.mountainrange

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import app.soltatia.extensions.drawBezierCurve
import app.soltatia.widgets.animation.AnimatableTouchImageView

class MountainView : AnimatableTouchImageView {

    private val path = Path()
    private val paint = Paint().apply {
        this.style = Paint.Style.STROKE
        this.isAntiAlias = true
        this.color = Color.TRANSPARENT
        this.strokeWidth = 5f
    }

    // used for mountain rendering
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    private val bezierPoints = mutableListOf<PointF>()
    /**
     * Read-only view of the same live list, not a copy, so later changes to bezierPoints show
     * through it.
     */
    val bezierPointList: List<PointF>
        get() = bezierPoints

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun drawMountainPath(canvas: Canvas) {
        drawBezierCurve(canvas, bezierPoints, paint, path)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing extra is drawn until onSizeChanged has run with a positive size, because bitmap
        // and canvas stay null before then.
        bitmap?.let { bitmap ->
            bitmapCanvas?.let { bitmapCanvas ->
                // clear bitmap
                bitmap.eraseColor(Color.TRANSPARENT)
                // clear actual bitmap canvas
                bitmapCanvas.drawColor(Color.TRANSPARENT)
                // save canvas state
                canvas.save()
                // draw graph on bitmap canvas
                drawMountainPath(bitmapCanvas)
                // draw bitmap on view canvas
                canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
                // restore original
                canvas.restore()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws for a zero or negative dimension, so the bitmap is dropped
        // instead and onDraw skips the curve.
        if (w <= 0 || h <= 0) {
            bitmap = null
            bitmapCanvas = null
            return
        }
        // A new bitmap is allocated on every size change; for example, 1080x600 at four bytes per
        // pixel takes 2,592,000 bytes.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!)
    }

}
