/*
 * Reads calories burned over a time span from the Google Fit history API and returns them as
 * ActivityData, grouped by activity segment. fetchActivities suspends on getData, which builds an
 * aggregate read request for the signed-in account. On success, bucketsToActivities walks each
 * bucket's data sets through toActivityData and drops entries whose activity is "unknown". The
 * lazily built fitnessOptions is shared by the request's account lookup and by hasPermissions.
 */
package com.prilero.healthkit.clients

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.prilero.healthkit.models.ActivityData
import logging.ErrorLogger
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleFit(
    private val context: Context,
) {
    companion object

    /**
     * Built once on first use and reused by both account lookups.
     */
    private val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(
                DataType.TYPE_CALORIES_EXPENDED,
                0
            )
            .build()
    }

    /**
     * Makes one entry per field of each data point, each tagged with the bucket's activity and the
     * point's start and end times; a point with one field holding 12.5 gives one entry with
     * calories 12.5.
     */
    private fun toActivityData(dataSet: DataSet, bucket: Bucket): List<ActivityData> {
        val rv = mutableListOf<ActivityData>()
        for (dp in dataSet.dataPoints) {
            for (field in dp.dataType.fields) {
                rv.add(
                    ActivityData(
                        activityName = bucket.activity,
                        calories = dp.getValue(field).toString().toDouble(),
                        startDate = Date(dp.getStartTime(TimeUnit.MILLISECONDS)),
                        endDate = Date(dp.getEndTime(TimeUnit.MILLISECONDS))
                    )
                )
            }
        }
        return rv
    }

    private fun bucketsToActivities(dataReadResponse: DataReadResponse): List<ActivityData> {
        val result = mutableListOf<ActivityData>()
        for (bucket in dataReadResponse.buckets) {
            result.addAll(
                bucket.dataSets
                    .flatMap { dataSet -> filterUnknown(toActivityData(dataSet, bucket)) }
            )
        }
        return result
    }

    /**
     * Start and end are read as seconds, and buckets follow activity segments of at least one
     * minute, with server queries enabled; a failure is logged before the failure callback runs.
     */
    private fun getData(
        startTime: Long,
        endTime: Long,
        onSuccessCallback: (List<ActivityData>) -> Unit,
        onFailureCallback: (e: Exception) -> Unit
    ) {
        val dr = DataReadRequest.Builder()
            .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
            .setTimeRange(startTime, endTime, TimeUnit.SECONDS)
            .bucketByActivitySegment(1, TimeUnit.MINUTES)
            .enableServerQueries()
            .build()
        val acct = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        Fitness.getHistoryClient(context, acct).readData(dr)
            .addOnSuccessListener { response: DataReadResponse -> onSuccessCallback.invoke(bucketsToActivities(response)) }
            .addOnFailureListener { e: Exception ->
                ErrorLogger.instance.logError(e)
                onFailureCallback.invoke(e)
            }
    }

    suspend fun fetchActivities(
        startTime: Long,
        endTime: Long,
    ): List<ActivityData> {
        // No cancellation handler is registered, so cancelling the calling coroutine does not stop
        // the read request.
        return suspendCancellableCoroutine { cont ->
            getData(
                startTime,
                endTime,
                onSuccessCallback = { activities ->
                    cont.resume(activities)
                },
                onFailureCallback = { e ->
                    cont.resumeWithException(e)
                }
            )
        }
    }

    /**
     * Returns true only if the account holds the permissions listed in fitnessOptions.
     */
    @Suppress("unused")
    fun hasPermissions(): Boolean {
        val acct = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
        return GoogleSignIn.hasPermissions(acct, fitnessOptions)
    }
}
