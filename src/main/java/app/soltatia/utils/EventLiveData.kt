/*
 * Wraps MutableLiveData so an observer is called only when setValue has armed the pending flag,
 * and routes every write to the main thread through a Handler. Values written while no observer is
 * active wait in a queue and are replayed in order from onActive. One flag serves all observers,
 * so with several active observers only the first one called receives each event.
 */
package app.soltatia.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set reaches the observer once, and not again when the
 * screen observes anew (after a rotation). emit, post and postEvent deliver every event in order,
 * from any thread, where postValue would keep only the last of several; events set while no
 * observer is active wait for the next one, which LiveData would hand only the last of.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val waiting = ArrayDeque<T?>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // When a new observer registers, LiveData hands it the last value again; the flag is
        // already false then, so that replay is dropped.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        // The view models also set events from background coroutines; those go through the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) return run { mainHandler.post { setValue(value) } }
        // With no active observer the value is queued instead of being dispatched, so it is
        // neither lost nor overwritten by a later one.
        if (!hasActiveObservers()) return run { waiting.addLast(value) }
        pending.set(true)
        super.setValue(value)
    }

    override fun onActive() {
        // Drains oldest first and stops if the observer becomes inactive partway through.
        while (waiting.isNotEmpty() && hasActiveObservers()) setValue(waiting.removeFirst())
    }

    fun emit(value: T) = postEvent(value)

    fun post(value: T) = postEvent(value)

    fun postEvent(value: T) {
        // On the main thread the value is set at once; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else mainHandler.post { setValue(value) }
    }
}
