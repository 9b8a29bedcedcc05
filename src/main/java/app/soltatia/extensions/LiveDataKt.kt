package app.soltatia.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of both sources once each has one, and again on every change of
 * either.
 */
fun <A, B, R> LiveData<A>.combineLatest(other: LiveData<B>, combine: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    fun update() {
        val a = value
        val b = other.value
        // A null from either source emits nothing, and the last combined value stays in place.
        if (a != null && b != null) result.value = combine(a, b)
    }
    result.addSource(this) { update() }
    result.addSource(other) { update() }
    return result
}
