// Replacement for androidx.paging (paging-common and paging-runtime, not served): a small working
// replacement, called members only. A Pager loads pages from its PagingSource one at a time: the
// first when its PagingData is collected, the next when the adapter shows an item near the end,
// again on retry after an error.
package androidx.paging

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.lastOrNull()
    }
}

/**
 * Only pageSize and initialLoadSize are read here; prefetchDistance and enablePlaceholders change
 * nothing, unlike the library, where they set how near the end loading starts and whether unloaded
 * items show as nulls.
 */
class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3
)

/**
 * NotLoading and Error compare by identity in this stub, unlike the library, where states with
 * equal fields are equal.
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)
    object Loading : LoadState(false)
    class Error(val error: Throwable) : LoadState(false)
}

data class CombinedLoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

/** One state of a paged list: the items loaded so far and how loading stands. */
internal class Snapshot<T>(val items: List<T>, val states: CombinedLoadStates)

/** What the adapter tells the loader: show more, or try the failed load again. */
internal interface Hints {
    fun append()
    fun retry()
}

class PagingData<T : Any> internal constructor(internal val snapshots: Flow<Snapshot<T>>, internal val hints: Hints) {
    companion object {
        private val idle = NotLoading(true)

        fun <T : Any> from(items: List<T>): PagingData<T> = PagingData(
            flowOf(Snapshot(items, CombinedLoadStates(idle, idle, idle))),
            object : Hints { override fun append() = Unit; override fun retry() = Unit }
        )
    }
}

private typealias NotLoading = LoadState.NotLoading

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData(snapshots.map { s -> Snapshot(s.items.map { transform(it) }, s.states) }, hints)

/** Calls [generator] before the first item, between each two and, once the last page is in, after the last. */
fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> =
    PagingData(snapshots.map { s ->
        val out = mutableListOf<R>()
        // The leading separator is asked for whatever the prepend state, unlike the library, which
        // adds it only once prepending has reached its end.
        s.items.forEachIndexed { i, item ->
            generator(s.items.getOrNull(i - 1), item)?.let(out::add)
            out.add(item)
        }
        if (s.states.append.endOfPaginationReached) generator(s.items.lastOrNull(), null)?.let(out::add)
        Snapshot(out, s.states)
    }, hints)

/**
 * The replayed PagingData wraps a cold flow, so each new collector builds a fresh source and loads
 * from the first page again, unlike the library, which keeps loaded pages for later collectors.
 */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    shareIn(scope, SharingStarted.Lazily, 1)

class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    // Emits one PagingData only; this stub has no invalidate, so the library's reload through a
    // new source and getRefreshKey never happens.
    val flow: Flow<PagingData<Value>> = flowOf(Unit).map { newPagingData() }

    private fun newPagingData(): PagingData<Value> {
        val signals = Channel<Boolean>(Channel.CONFLATED) // true: retry, false: append
        val snapshots = channelFlow {
            val source = pagingSourceFactory()
            val pages = mutableListOf<PagingSource.LoadResult.Page<Key, Value>>()
            val idle = NotLoading(false)
            var states = CombinedLoadStates(LoadState.Loading, idle, idle)
            fun publish() = trySend(Snapshot(pages.flatMap { it.data }, states))

            /** Loads the page at [key]; the refresh when nothing is loaded yet. */
            suspend fun load(key: Key?) {
                val refresh = pages.isEmpty()
                fun withState(s: LoadState) = if (refresh) states.copy(refresh = s) else states.copy(append = s)
                states = withState(LoadState.Loading)
                publish()
                val size = if (refresh) config.initialLoadSize else config.pageSize
                states = when (val result = source.load(PagingSource.LoadParams(key, size))) {
                    is PagingSource.LoadResult.Page -> {
                        pages.add(result)
                        val end = NotLoading(result.nextKey == null)
                        if (refresh) states.copy(refresh = NotLoading(false), append = end) else states.copy(append = end)
                    }
                    is PagingSource.LoadResult.Error -> withState(LoadState.Error(result.throwable))
                }
                publish()
            }

            // Pages are only ever added after the first; prevKey is never read, unlike the
            // library, which also prepends.
            load(initialKey)
            for (retry in signals) {
                val failed = states.refresh is LoadState.Error || states.append is LoadState.Error
                when {
                    failed && !retry -> Unit
                    pages.isEmpty() -> load(initialKey)
                    failed || !states.append.endOfPaginationReached -> pages.last().nextKey?.let { load(it) }
                }
            }
        }
        return PagingData(snapshots, object : Hints {
            override fun append() { signals.trySend(false) }
            override fun retry() { signals.trySend(true) }
        })
    }
}

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var hints: Hints? = null
    private val states = MutableStateFlow(CombinedLoadStates(LoadState.Loading, NotLoading(false), NotLoading(false)))
    private val footers = mutableListOf<LoadStateAdapter<*>>()
    private val main = Handler(Looper.getMainLooper())

    val loadStateFlow: StateFlow<CombinedLoadStates> get() = states

    /** Shows [pagingData] until another is submitted; suspends while it loads. */
    suspend fun submitData(pagingData: PagingData<T>) {
        hints = pagingData.hints
        pagingData.snapshots.collect { snapshot ->
            val old = items
            val new = snapshot.items
            items = new
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = new.size
                override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
                override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
            }).dispatchUpdatesTo(this)
            states.value = snapshot.states
            footers.forEach { it.loadState = snapshot.states.append }
        }
    }

    /** The item at [position]; showing one near the end asks for the next page, after the layout pass that shows it. */
    protected fun getItem(position: Int): T? {
        if (position >= items.size - PREFETCH) main.post { hints?.append() }
        return items.getOrNull(position)
    }

    fun retry() {
        hints?.retry()
    }

    override fun getItemCount(): Int = items.size

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        footers.add(footer)
        footer.loadState = states.value.append
        return ConcatAdapter(this, footer)
    }

    private companion object {
        const val PREFETCH = 3
    }
}

abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = NotLoading(false)
        set(value) {
            val before = displayLoadStateAsItem(field)
            val after = displayLoadStateAsItem(value)
            field = value
            when {
                before && !after -> notifyItemRemoved(0)
                after && !before -> notifyItemInserted(0)
                after -> notifyItemChanged(0)
            }
        }

    open fun displayLoadStateAsItem(loadState: LoadState): Boolean =
        loadState is LoadState.Loading || loadState is LoadState.Error

    final override fun getItemCount(): Int = if (displayLoadStateAsItem(loadState)) 1 else 0
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent, loadState)
    final override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH
    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)
}
