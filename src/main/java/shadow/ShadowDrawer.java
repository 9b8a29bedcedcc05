/*
 * Paints soft shadows onto a Canvas. Corners use a radial gradient in an arc, and edges use a
 * vertical linear gradient in a rectangle. setColors derives the start, mid and end colors that
 * both drawing methods read. The color and stop arrays are static, so every instance overwrites
 * the same arrays on each call. Both draw methods resize the RectF the caller passes in, and each
 * restores the canvas state it saved.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowDrawer {
    private final Path arcPath = new Path();
    private final Paint cornerPaint;
    private final Paint edgePaint;
    private Paint arcPaint = new Paint();
    private final Paint circlePaint = new Paint();
    /**
     * Gradient colors and stops are refilled before each use instead of being allocated per draw.
     */
    private static final int[] colors4 = new int[4];
    private static final float[] positions4 = new float[] { 0f, 0f, 0.5f, 1f };
    private static final int[] colors3 = new int[3];
    private static final float[] positions3 = new float[] { 0f, 0.5f, 1f };

    private int startColor;

    private int midColor;

    private int endColor;

    /**
     * Defaults to a black shadow.
     */
    public ShadowDrawer() {
        this(Color.BLACK);
    }


    public ShadowDrawer(int shadowColor) {
        setColors(shadowColor);

        arcPaint.setColor(Color.TRANSPARENT);

        // edgePaint is copied from cornerPaint, so both share the dither flag and fill style.
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }


    public void drawCorner(Canvas canvas, Matrix translateMatrix, RectF rectF,
                           int inset, float startAngle, float sweepAngle) {
        // A negative sweep selects the inside variant. It reverses the color order, skips the
        // wedge clip, and leaves rectF unchanged.
        boolean inside = sweepAngle < 0;
        Path path = arcPath;
        if (inside) {
            colors4[0] = Color.TRANSPARENT;
            colors4[1] = endColor;
            colors4[2] = midColor;
            colors4[3] = startColor;
        } else {
            // The wedge runs from the rect's centre along the arc. It is clipped out below, so
            // only the ring beyond the original rect gets shadow.
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();

            float inset2 = -inset;
            // Grows the caller's rectF outward by inset on every side.
            rectF.inset(inset2, inset2);

            colors4[0] = Color.TRANSPARENT;
            colors4[1] = startColor;
            colors4[2] = midColor;
            colors4[3] = endColor;
        }

        final float radius = rectF.width() / 2f;
        // An empty or negative width draws nothing, although the shared color array has already
        // been changed.
        if (radius <= 0) {

            return;
        }
        // Stops fall at 0, innerBound, halfway from innerBound to 1, and 1. Example: a radius of
        // 20 and an inset of 10 give stops 0, 0.5, 0.75 and 1.
        float innerBound = 1 - inset / radius;
        positions4[1] = innerBound;
        positions4[2] = innerBound + (1f - innerBound) / 2;

        RadialGradient radialGradient = new RadialGradient(
                rectF.centerX(), rectF.centerY(), radius,
                colors4, positions4, Shader.TileMode.CLAMP);
        Paint paint = this.cornerPaint;
        paint.setShader(radialGradient);

        canvas.save();
        canvas.concat(translateMatrix);
        // Scales the y axis by height over width, so the circular gradient covers an elliptical
        // rect.
        canvas.scale(1, rectF.height() / rectF.width());
        if (!inside) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, arcPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix translateMatrix, RectF rectF, int inset) {
        // Growing the bottom by inset and then shifting up by inset moves only the top. For
        // example, top 100 and bottom 100 with an inset of 8 end as top 92 and bottom 100.
        rectF.bottom += inset;

        rectF.offset(0, -inset);

        final int[] colors = colors3;
        colors[0] = endColor;
        colors[1] = midColor;
        colors[2] = startColor;

        final float top = rectF.top;
        Paint paint = this.edgePaint;
        // The gradient runs top to bottom, from endColor to startColor.
        paint.setShader(new LinearGradient(rectF.left, top, rectF.left, rectF.bottom,
                colors, positions3, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(translateMatrix);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public Paint getCirclePaint() {
        return circlePaint;
    }


    /**
     * Derives the three shade colors from one base color using the same helper with decreasing
     * second arguments. The circle paint takes the start color.
     */
    public void setColors(int color) {
        startColor = androidx.core.graphics.a_2.j(color, 68);
        midColor = androidx.core.graphics.a_2.j(color, 20);
        endColor = androidx.core.graphics.a_2.j(color, 0);

        circlePaint.setColor(startColor);
    }
}
