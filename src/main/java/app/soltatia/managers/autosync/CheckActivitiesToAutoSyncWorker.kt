/*
 * A WorkManager job that injects its dependencies, may push recent Google Fit workouts to the
 * backend, and then reports how many activities remain unprocessed. observeWork enqueues it as
 * unique work and returns its WorkInfo for the caller to watch. The Google Fit timestamp in
 * AuthPreferences is the state shared between runs, and it sets where the next fetch window
 * begins.
 */
package app.soltatia.managers.autosync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.soltatia.data.local.AuthPreferences
import app.soltatia.domain.Activity
import app.soltatia.domain.AutoSyncActivitiesRequest
import app.sync.usecases.AutoSyncUseCase
import com.prilero.healthkit.clients.GoogleFit
import dagger.android.HasAndroidInjector
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import model.Result as ApiResult
import usecase.autosync.AutoSyncActivitiesUseCase

/**
 * Checks for workouts to auto-sync: Google Fit's workouts since the last check (when the user gave
 * Google Fit access) go to the backend's cache, then the backend's count of unprocessed
 * activities is the output, under KEY_ACTIVITY_COUNT.
 */
class CheckActivitiesToAutoSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    @Inject lateinit var unprocessedActivitiesUseCase: AutoSyncUseCase
    @Inject lateinit var autoSyncActivitiesUseCase: AutoSyncActivitiesUseCase
    @Inject lateinit var googleFit: GoogleFit
    @Inject lateinit var prefsUtils: AuthPreferences

    /**
     * Injection must run first, because the lateinit fields below would throw if they were read
     * before it.
     */
    override suspend fun doWork(): Result {
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
        if (googleFit.hasPermissions()) cacheGoogleFitActivities()
        // The result depends only on the count lookup, so a failed Google Fit upload still lets
        // the work succeed.
        return when (val unprocessed = unprocessedActivitiesUseCase.run()) {
            is ApiResult.Success -> Result.success(workDataOf(KEY_ACTIVITY_COUNT to unprocessed.value.count))
            is ApiResult.Failure -> Result.failure()
        }
    }

    private suspend fun cacheGoogleFitActivities() {
        val now = System.currentTimeMillis()
        // With no saved timestamp (zero or less), the window starts one day back; for example, now
        // = 100,000,000 ms gives since = 100,000,000 − 86,400,000 = 13,600,000.
        val since = prefsUtils.getLastGoogleFitSyncTimestamp().takeIf { it > 0 } ?: (now - TimeUnit.DAYS.toMillis(1))
        // Both millisecond bounds are divided by 1000 for the fetch, and the remainder is dropped.
        val activities = googleFit.fetchActivities(since / 1000, now / 1000).map {
            Activity(
                activityType = it.activityName.orEmpty(),
                startDate = Instant.ofEpochMilli(it.startDate?.time ?: since).toString(),
                endDate = Instant.ofEpochMilli(it.endDate?.time ?: now).toString(),
                energy = it.calories,
                automaticUpload = true
            )
        }
        // The timestamp is saved only when nothing was fetched or the upload succeeded, so after a
        // failed upload the same window is fetched again on the next run.
        if (activities.isEmpty() ||
            autoSyncActivitiesUseCase.syncActivities(AutoSyncActivitiesRequest(activities, GOOGLE_FIT_SOURCE)) is ApiResult.Success
        ) prefsUtils.saveLastGoogleFitSyncTimestamp()
    }

    companion object {
        const val KEY_ACTIVITY_COUNT = "KEY_ACTIVITY_COUNT"
        private const val WORK_NAME = "check_activities_to_auto_sync"
        private const val GOOGLE_FIT_SOURCE = "GOOGLE_FIT"

        /** Starts a check (replacing one under way) and returns its WorkInfo to observe. */
        fun observeWork(workManager: WorkManager): LiveData<WorkInfo> {
            val request = OneTimeWorkRequestBuilder<CheckActivitiesToAutoSyncWorker>().build()
            // REPLACE cancels a check already enqueued under this name, so the request just built
            // takes its place.
            workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
            return workManager.getWorkInfoByIdLiveData(request.id)
        }
    }
}
