/*
 * Packs eight unrelated suspend tasks into one function object: the private constructor stores an
 * integer kind plus seven untyped slots, and invoke picks the task by kind. Each secondary
 * constructor puts its arguments into the slots its task reads, and each task casts the slots back
 * to concrete types, so a wrongly filled slot fails with ClassCastException only when the object
 * is invoked. The tasks cover saving a chat file into shared storage, tearing down a chat room,
 * two image pipeline steps, two priority-mutex runners, chat list scroll and unread bookkeeping,
 * and a flow of the animator duration scale.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.snaproom.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The slots have no fixed meaning; what each one holds depends entirely on kind, and the matching
 * task method is the only reader.
 */
class DownloadCoroutine private constructor(
   private val kind: Int,
    private val context: Any?,
    private val scope: Any?,
    private val request: Any?,
    private val holder: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val extra: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind 1 (destroyRoom) task, storing roomId in extra and currentRoom in callback.
     */
    constructor(
        context: Context,
        messages: SnapshotStateList<ChatMessage>,
        otherMessages: SnapshotStateList<*>,
        snackbar: SnackbarState,
        roomId: MutableState<String>,
        screen: MutableState<Screen>,
        currentRoom: MutableState<Any?>,
    ) : this(1, context, messages, otherMessages, snackbar, screen, currentRoom, roomId)

    /**
     * Builds the animator scale task with kind 7, which invoke handles through its else branch.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimatorDurationScaleObserver,
        channel: Channel<*>,
        context: Context,
    ) : this(7, context, null, null, resolver, uri, observer, channel)

    /**
     * Used for kinds 4 and 5: priority goes to target, the mutex to callback and the block to
     * extra.
     */
    constructor(
        priority: MutatePriority,
        mutatorMutex: Any?,
        block: suspend () -> Any?,
        kind: Int,
    ) : this(kind, null, null, null, null, priority, mutatorMutex, block)

    /**
     * Slots are reordered so fourth becomes context. For a download task (kind 0), pass messages,
     * fileId, DownloadHelper, Context, FileInfo, CoroutineScope, roomId state, then 0.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Int,
    ) : this(kind, fourth, first, second, third, fifth, sixth, seventh)

    /**
     * Builds a kind 6 task; lastCount lands in context and highlightedId in extra, which
     * updateCounters reads back from those slots.
     */
    constructor(
        messages: List<ChatMessage>,
        listState: LazyListState,
        highlightedId: MutableState<String?>,
        paused: MutableState<Boolean>,
        lastCount: MutableIntState,
        atBottom: MutableState<Boolean>,
        unreadCount: MutableIntState,
    ) : this(6, lastCount, messages, listState, paused, atBottom, unreadCount, highlightedId)

    private suspend fun downloadFile(): Any? {

        val app = context as Context
        val fileId = request as String
        val messages = scope as SnapshotStateList<ChatMessage>
        // Status 2 is written before any transfer starts, so the message's state changes even if
        // the download later fails.
        StateUpdates.updateFile(messages, fileId, FileStatusUpdate(2))

        val downloader = holder as DownloadHelper
        val fileInfo = target as FileInfo

        val remotePath = fileInfo.remotePath
        val fileName = fileInfo.fileName
        val fileSize = fileInfo.size

        // The listener gets the caller's CoroutineScope and the message list, so progress can be
        // pushed into the list while the download runs on IO.
        val progressListener = DownloadProgressListener(callback as CoroutineScope, messages, fileId, 1)
        // Only the download itself runs on Dispatchers.IO; everything after withContext returns
        // runs on the caller's dispatcher again, including the Toast calls.
        val downloadResult = withContext(Dispatchers.IO) { downloader.saveToDownloads(
            app,
            remotePath,
            fileName,
            fileSize,
            progressListener
        ) }

        when (downloadResult) {
            is DownloadHelperSuccess -> {
                val fileUri: Uri = downloadResult.uri
                // On success the new content Uri is stored on the message before the room is
                // persisted, so the saved copy includes it.
                StateUpdates.updateFile(messages, fileId, FileUriUpdate(fileUri, 1))

                val roomId = (extra as MutableState<String>).value.trim()
                // The room id is trimmed first; a blank id skips saving but the success toast is
                // still shown.
                if (!roomId.isBlank()) {
                    saveRoomMessages(app, roomId, messages)
                }

                val categoryFolder = AppStorage.albumFolderName(app)
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The displayed path is rebuilt from the album folder name and the current date in
                // yyyy-MM-dd form.
                val displayPath = "Download/$categoryFolder/${sdf.format(Date())}"

                Toast.makeText(
                    app,
                    app.getString(R.string.download_file_success) + "\n$displayPath",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DownloadFailure -> {
                // Status 3 replaces the in-progress status set at the start.
                StateUpdates.updateFile(messages, fileId, FileStatusUpdate(3))
                Toast.makeText(app, R.string.download_file_failed, Toast.LENGTH_SHORT).show()
            }
        }
        return Unit
    }

    private suspend fun destroyRoom(): Any? {
       val messages = scope as SnapshotStateList<ChatMessage>
       val context = context as Context
       val roomId = (extra as MutableState<String>).value.trim()
       // With a blank room id the stored messages and the visible list are left untouched, but the
       // rest of the teardown still runs.
       if (!roomId.isBlank()) {
          clearRoomMessages(context, roomId)
          // Stored messages are cleared first and then reloaded, and the list is refilled with
          // whatever the load returns.
          val savedMessages = loadRoomMessages(context, roomId)
          messages.clear()
          messages.addAll(savedMessages)
       }
       (request as SnapshotStateList<*>).clear()
       (target as MutableState<Screen>).value = Screen.Entry
       (callback as MutableState<Any?>).value = null
       val notice = context.getString(R.string.room_destroyed_notice)
       (holder as SnackbarState).showSnackbar(notice)
       return Unit
    }

   private suspend fun decode(): Any? {
      // The three Ref.ObjectRef slots are read at call time, so the values current when invoke
      // runs are passed, not those present at construction.
      return EngineInterceptor.decode(
         scope as EngineInterceptor,
         (request as Ref.ObjectRef<*>).element as FetchResult,
         (holder as Ref.ObjectRef<*>).element as ComponentRegistry,
         context as ImageRequest,
         target,
         (callback as Ref.ObjectRef<*>).element as ImageOptions,
         extra as ImageEventListener
      )
   }

   private suspend fun buildImageState(): Any? {
      val interceptor = scope as EngineInterceptor
      val imageRequest = request as ImageRequest
      val result = EngineInterceptor.execute(interceptor, imageRequest, holder, context as ImageOptions, target as ImageEventListener)

      val callbacks = interceptor.b
      // Under a lock on the callbacks object, it is registered for component callbacks on the
      // loader's context only while no context has been stored yet; storing the context first
      // makes later calls skip registration.
      synchronized(callbacks) {
         val imageLoader = callbacks.i.get() as ImageLoader?
         if (imageLoader != null) {
            if (callbacks.j == null) {
               val appContext = imageLoader.a
               callbacks.j = appContext
               appContext.registerComponentCallbacks(callbacks)
            }
         } else {
            callbacks.b()
         }
      }

      // Writes the decoded bitmap to the memory cache when the request allows it.
      val cacheService = interceptor.d
      val cacheKey = callback as MemoryCacheKey?
      var isCached = false
      // All of these must hold for the write: the request flag, a non-null memory cache, a
      // non-null key and a BitmapDrawable result with a bitmap.
      if (imageRequest.n.j) {
         val memoryCache = (cacheService.j as ImageLoader).c.value as MemoryCache?
         if (memoryCache != null && cacheKey != null) {
            val bitmap = (result.a as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
               val extras = LinkedHashMap<String, Any>()
               // The sampled flag is always added; the disk cache key is added only when present.
               extras["coil#is_sampled"] = result.b
               val diskCacheKey = result.d
               if (diskCacheKey != null) {
                  extras["coil#disk_cache_key"] = diskCacheKey
               }
               // A new key with a copied map and a copied extras map is stored, so later changes
               // to the originals do not reach the cache entry.
               memoryCache.a.set(MemoryCacheKey(cacheKey.i, cacheKey.j.toMap()), bitmap, extras.toMap())
               isCached = true
            }
         }
      }

      // The key is returned only when the write above succeeded; the last flag is true only for a
      // non-null chain whose g is set.
      val chain = extra as InterceptorChain?
      return SuccessResult(
         result.a,
         imageRequest,
         result.c,
         if (isCached) cacheKey else null,
         result.d,
         result.b,
         chain != null && chain.g
      )
   }

    private suspend fun runMutexTask(receiver: CoroutineScope): Any? {
       val mutatorMutex = callback as MutatorMutex
       // The receiver's context must contain a Job, otherwise the !! throws before anything is
       // installed.
       val mutator = Mutator(target as MutatePriority, receiver.coroutineContext[Job]!!)
       val currentMutator = mutatorMutex.a
       // Compare-and-set loop: a new mutator that compares lower than the installed one is
       // rejected with CancellationException; otherwise it replaces the installed one, the
       // displaced one gets a cancel call, and the loop retries if another caller changed the slot
       // in between.
       while (true) {
          val oldMutator = currentMutator.get() as Mutator?
          if (oldMutator != null && mutator.a.compareTo(oldMutator.a) < 0) {
             throw CancellationException("Current mutation had a higher priority")
          }
          if (currentMutator.compareAndSet(oldMutator, mutator)) {
             oldMutator?.b?.cancel(null)
             break
          }
       }
       val mutex: Mutex = mutatorMutex.b
       val block = extra as suspend () -> Any?
       mutex.lock()
       try {
          try {
             return block()
          } finally {
             // The slot is cleared only if it still holds this mutator, so a newer mutator that
             // displaced it stays installed; the inner finally runs before the mutex is unlocked.
             currentMutator.compareAndSet(mutator, null)
          }
       } finally {
          mutex.unlock()
       }
    }

    private suspend fun runPriorityMutexTask(receiver: CoroutineScope): Any? {
       val mutatorMutex = callback as InternalMutatorMutex
       val mutator = InternalMutator(target as MutatePriority, receiver.coroutineContext[Job]!!)
       // Installing and displacing the current mutator is delegated to tryMutate; locking and
       // cleanup then follow the same order as in runMutexTask.
       InternalMutatorMutex.tryMutate(mutatorMutex, mutator)
       val mutex: Mutex = mutatorMutex.b
       val block = extra as suspend () -> Any?
       mutex.lock()
       try {
          try {
             return block()
          } finally {
             mutatorMutex.a.compareAndSet(mutator, null)
          }
       } finally {
          mutex.unlock()
       }
    }

    private suspend fun updateCounters(): Any? {
       val messages = scope as List<ChatMessage>
       val listState = request as LazyListState
       val atBottom = target as MutableState<Boolean>
       val unreadCount = callback as MutableIntState
       val lastCount = context as MutableIntState

       // While a message is highlighted or updates are paused, the list is never scrolled; new
       // messages only raise the unread count, and only when not at the bottom. Example: lastCount
       // 10, 13 messages, not at bottom, so unread grows by 3 and lastCount becomes 13.
       if ((extra as MutableState<String?>).value != null || (holder as MutableState<Boolean>).value) {
          val added = messages.size - lastCount.intValue
          if (added > 0 && !atBottom.value) {
             unreadCount.intValue = unreadCount.intValue + added
          }
          lastCount.intValue = messages.size
          return Unit
       }

       // The first-load branch below is reached only when lastCount is 0 and the list is not
       // empty; an empty list with lastCount 0 returns here with nothing added.
       if (lastCount.intValue != 0 || messages.isEmpty()) {
          val added = messages.size - lastCount.intValue
          // A shrinking list gives a negative count, and then lastCount is not lowered.
          if (added > 0) {
             val lastMessage = messages.lastOrNull()
             // Follows new messages while at the bottom or when the newest one is the user's own.
             val scrollToEnd = if (!atBottom.value) {
                when (lastMessage) {
                   is TextMessage -> lastMessage.isMine
                   is MediaMessage -> lastMessage.isMine
                   is FileInfo -> lastMessage.isMine
                   is SystemMessage, null -> false
                }
             } else {
                true
             }
             if (scrollToEnd) {
                // requestScrollToItem is used here without suspending, unlike the first-load path
                // below, which suspends on scrollToItem.
                listState.requestScrollToItem(messages.size - 1)
                unreadCount.intValue = 0
                atBottom.value = true
                lastCount.intValue = messages.size
                return Unit
             }
             // Example: lastCount 5, 8 messages, scrolled up and the newest not the user's own, so
             // unread grows by 3 and lastCount becomes 8.
             unreadCount.intValue = unreadCount.intValue + added
             lastCount.intValue = messages.size
          }
          return Unit
       }

       // First load: jump to the end, then again once the layout has settled.
       LazyListState.scrollToItem(listState, messages.size - 1)
       // The pause between the two scrolls lets items measured after the first jump be reached by
       // the second.
       delay(80L)
       LazyListState.scrollToItem(listState, messages.lastIndex)
       lastCount.intValue = messages.size
       unreadCount.intValue = 0
       atBottom.value = true
       return Unit
    }

   private suspend fun observeAnimatorScale(collector: FlowCollector<Float>): Any? {
      val resolver = holder as ContentResolver
      val observer = callback as AnimatorDurationScaleObserver
      // Registration happens before the loop and is undone in finally, so the observer is removed
      // when the channel closes, on cancellation and on errors from emit.
      resolver.registerContentObserver(target as Uri, false, observer)
      try {
         // Channel items only trigger a read; their values are ignored, and the loop ends when the
         // channel is closed.
         for (unused in extra as Channel<*>) {
            // A missing setting reads as 1f.
            val scale = Settings.Global.getFloat(
               (context as Context).getContentResolver(),
               Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            )
            collector.emit(scale)
         }
      } finally {
         resolver.unregisterContentObserver(observer)
      }
      return Unit
   }


   override suspend fun invoke(receiver: Any?): Any? {
      // Kinds 0 to 3 and 6 ignore the receiver; every kind not listed, including negatives, goes
      // to observeAnimatorScale and needs a FlowCollector receiver.
      return when (kind) {
         0 -> downloadFile()
         1 -> destroyRoom()
         2 -> decode()
         3 -> buildImageState()
         4 -> runMutexTask(receiver as CoroutineScope)
         5 -> runPriorityMutexTask(receiver as CoroutineScope)
         6 -> updateCounters()
         else -> observeAnimatorScale(receiver as FlowCollector<Float>)
      }
   }
}
