/*
 * Wraps a LiveData in a mediator that copies each non-null value and drops nulls.
 */
package app.soltatia.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.toNonNullLiveData(): NonNullLiveDataObserver<T> {
    val nonNull = NonNullLiveDataObserver<T>()
    nonNull.addSource(this, Observer { it?.let { value -> nonNull.value = value } })
    return nonNull
}
