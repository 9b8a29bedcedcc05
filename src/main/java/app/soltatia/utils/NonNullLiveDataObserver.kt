/*
 * Mediator LiveData with a lifecycle-bound observe helper. The helper hands the callback only
 * non-null values.
 */
package app.soltatia.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

class NonNullLiveDataObserver<T> : MediatorLiveData<T>() {
    fun observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner, { value -> notifyIfNonNull(observer, value) })
    }

    private fun notifyIfNonNull(observer: (T) -> Unit, value: T?) {
        // A null value is skipped silently, so the callback never receives null.
        value?.let(observer)
    }
}
