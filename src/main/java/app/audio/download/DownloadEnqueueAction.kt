/*
 * Starts the download service for a source's missing audio, or for its database alone. It loads
 * the stored download, drops numbers already downloaded, and chooses one of two requests or none.
 * Each request builds an intent through `DownloadIntents.create` with a URL, a destination of root
 * plus source directory, a title and a key, then starts the service.
 */
package app.audio.download

import com.hiwaselah.salafe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.DownloadMetadata
import model.StoredDownload
import service.DownloadIntents
import storage.AudioStorage

/**
 * Starts the download service for the numbers in [pending] that are not stored yet,
 * or only for the database file when nothing else is missing.
 */
class DownloadEnqueueAction(
    val itemId: Int,
    val owner: AudioDownloadManager,
    val pending: ArrayList<Int>,
    val saveDatabase: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when no stored download matches `itemId`.
        val t = withContext(Dispatchers.IO, LoadStoredFilesAction(owner, itemId)) as StoredDownload? ?: return
        val first = t.source
        val sd = owner.resolveFile(first)
        val newKeys = t.downloadedIds.toSet()
        // Pending `[1, 2, 2, 5]` with `{2}` already downloaded gives `[1, 5]`.
        val itemsToDownload = pending.filter { it !in newKeys }.distinct()
        val source = first.directory
        val downloader = owner.queue
        val db = saveDatabase
        val sourceId = first.id
        when {
            // Database-only case: the database is wanted and its file is missing. A null path
            // skips this branch, because `null == false` is false.
            !itemsToDownload.isNotEmpty() && db && sd?.exists() == false -> {
                val dbService = downloader.storage
                val url = dbService.databaseUrl(first)
                // If the root cannot be resolved, nothing is started.
                val destination = (AudioStorage.resolvePath(dbService.root) ?: return) + source
                val context = downloader.context
                val dbTitle = context.getString(R.string.audio_manager_database)
                val iio = DownloadIntents.create(context, url, destination, dbTitle, "AUDIO_DOWNLOAD_KEY", 2)
                iio.putExtra("metadata", DownloadMetadata(sourceId))
                context.startService(iio)
            }
            itemsToDownload.isNotEmpty() -> {
                val storage = downloader.storage
                val destination = (AudioStorage.resolvePath(storage.root) ?: return) + source
                val context = downloader.context
                val title = context.getString(first.titleRes)
                // Gapless sources get one number slot (`%03d.mp3`); others get two
                // (`%03d%03d.mp3`).
                val audioOrMedia = first.url + (if (first.isGapless) "%03d." + "mp3" else "%03d%03d." + "mp3")
                // For source 4 with `[1, 5]` the key becomes `AudioDownload.DownloadKey.41, 5`,
                // since `joinToString` separates with ", ".
                val iio = DownloadIntents.create(context, audioOrMedia, destination, title, "AudioDownload.DownloadKey." + sourceId + itemsToDownload.joinToString(), 2)
                iio.putExtra("batchAudio", itemsToDownload.toIntArray())
                iio.putExtra("isGapless", first.isGapless)
                iio.putExtra("metadata", DownloadMetadata(sourceId))
                // The database URL rides along only for gapless sources when saving is asked for.
                if (db && first.isGapless) iio.putExtra("downloadDatabase", storage.databaseUrl(first))
                context.startService(iio)
            }
        }
    }
}
