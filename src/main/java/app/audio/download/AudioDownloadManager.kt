/*
 * Manages downloads through two state flows: `status` holds the entries selected for the next
 * action, and `pending` holds the state shown to observers (Idle, NothingSelected or Downloading).
 * `startPending` splits the selection into file numbers and a database flag and clears it.
 * `onTrack` then publishes a Downloading state built over `repository.updates` and runs
 * `DownloadEnqueueAction` on the IO dispatcher. `deleteDownloads` clears the selection, runs
 * `DeleteFilesAction` on IO, then returns `pending` to Idle.
 */
package app.audio.download

import audio.AudioSource
import config.AppConfig
import data.DownloadRecords
import data.DownloadRepository
import downloader.AudioDownloader
import events.DownloadEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import operators.MappedFlow
import operators.SourceFlow
import progress.ProgressFlow
import state.Downloading
import state.Idle
import state.NothingSelected
import state.PendingDatabase
import state.PendingFile
import storage.AudioStorage
import java.io.File

/**
 * Starts and deletes audio downloads for a source and exposes the current download
 * state in [pending].
 */
class AudioDownloadManager(
    val appComponent: DownloadRepository,
    val repository: DownloadEvents,
    val paths: AudioStorage,
    val cacheManager: DownloadRecords,
    services: AppConfig,
    val queue: AudioDownloader
) {
    /** Entries selected for the next download or deletion. */
    val status = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Typed `Any`, so it holds `Idle`, `NothingSelected` or a `Downloading` wrapper.
     */
    val pending = MutableStateFlow<Any>(Idle)

    fun setIdle() { pending.value = Idle }

    /**
     * Yields null when the source has no `databaseName` or the storage root cannot be resolved;
     * otherwise `<root>/<directory>/<name>.db`.
     */
    fun resolveFile(track: AudioSource): File? = track.databaseName?.let { name ->
        AudioStorage.resolvePath(paths.root)?.let { dir -> File(File(dir, track.directory), "$name.db") }
    }

    suspend fun onTrack(id: Int, pending: ArrayList<Int>, saveDatabase: Boolean) {
        val updates = MappedFlow(3, SourceFlow(repository.updates, 1))
        val progress = ProgressFlow(2, MappedFlow(2, ItemFilterFlow(updates, id, 0)), this)
        val completed = la.s_2(progress, DownloadCompletionAction(this, null), 2)
        // Set before enqueueing, so observers get a Downloading state even when the enqueue action
        // returns early without starting the service.
        this.pending.value = Downloading(DownloadStateFlow(completed, 0))
        withContext(Dispatchers.IO, DownloadEnqueueAction(id, this, pending, saveDatabase))
    }

    suspend fun startPending(metaId: Int) {
        val itemsToDownload = status.value
        // An empty selection only publishes NothingSelected; nothing is enqueued.
        if (itemsToDownload.isEmpty()) { pending.value = NothingSelected; return }
        // Cleared before the suspending call, so a repeated call during the enqueue finds nothing
        // selected.
        status.value = emptyList()
        // For the selection `[PendingFile(3), PendingDatabase, PendingFile(7)]`, this passes the
        // numbers `[3, 7]` and sets `saveDatabase` to true.
        onTrack(
            metaId,
            itemsToDownload.filterIsInstance<PendingFile>().map { it.number } as ArrayList<Int>,
            itemsToDownload.filterIsInstance<PendingDatabase>().isNotEmpty()
        )
    }

    suspend fun deleteDownloads(id: Int, pending: ArrayList<Int>, deleteDirectories: Boolean) {
        status.value = emptyList()
        withContext(Dispatchers.IO, DeleteFilesAction(id, this, pending, deleteDirectories))
        // Runs only after the deletion finishes, because `withContext` suspends until then.
        setIdle()
    }
}
