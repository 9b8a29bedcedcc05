// Device and service stand-in for Google Fit (play-services-fitness, not served): no fitness data
// here, so a history read finds none unless a test gives some through setBucketsForTest.
package com.google.android.gms.fitness

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

object Fitness {
    private var buckets: List<Bucket> = emptyList()

    @JvmStatic
    fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()

    /** For tests only: the buckets that later reads find, each read keeping those in its range. */
    @VisibleForTesting
    @JvmStatic
    fun setBucketsForTest(buckets: List<Bucket>) {
        this.buckets = buckets
    }

    class HistoryClient internal constructor() {
        /**
         * Ignores the request's data types and bucketing and returns each test bucket overlapping
         * the range, unlike Google Fit, which aggregates the history it has stored.
         */
        fun readData(request: DataReadRequest): Task<DataReadResponse> = Tasks.forResult(DataReadResponse(buckets.filter {
            it.getStartTime(TimeUnit.MILLISECONDS) < request.endTimeMillis && it.getEndTime(TimeUnit.MILLISECONDS) > request.startTimeMillis
        }))
    }
}

class FitnessOptions private constructor(private val dataTypes: List<DataType>) : GoogleSignInOptionsExtension {

    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle() = Bundle()

    override fun getImpliedScopes(): List<Scope> = dataTypes.map { Scope(it.readScope) }.distinct()

    class Builder internal constructor() {
        private val dataTypes = mutableListOf<DataType>()

        fun addDataType(dataType: DataType, accessType: Int) = apply { dataTypes.add(dataType) }
        fun build() = FitnessOptions(dataTypes)
    }

    companion object {
        const val ACCESS_READ = 0

        @JvmStatic
        fun builder() = Builder()
    }
}
