package app.soltatia.utils.jsonadapters

import android.graphics.PointF
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Moshi adapter for [PointF], read and written as {"x": …, "y": …}.
 */
class PointFJsonAdapter {

    @ToJson
    fun toJson(point: PointF): Map<String, Float> = mapOf("x" to point.x, "y" to point.y)

    /**
     * getValue throws when x or y is missing. Neither defaults to zero.
     */
    @FromJson
    fun fromJson(json: Map<String, Float>): PointF = PointF(json.getValue("x"), json.getValue("y"))
}
