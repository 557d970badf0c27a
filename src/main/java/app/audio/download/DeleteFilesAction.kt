/*
 * Removes a source's downloaded audio and its records. It loads the stored download on IO through
 * `LoadStoredFilesAction` and resolves the storage root. If either is null, it deletes nothing,
 * records included. Otherwise it picks the file layout by `isGapless`, then clears the source's
 * records.
 */
package app.audio.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.StoredDownload
import storage.AudioStorage
import java.io.File

/** Deletes the downloaded files for [ids] of the source [itemId] and clears its records. */
class DeleteFilesAction(
    val itemId: Int,
    val owner: AudioDownloadManager,
    val ids: ArrayList<Int>,
    val deleteDirectories: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val t = withContext(Dispatchers.IO, LoadStoredFilesAction(owner, itemId)) as StoredDownload?
        val dir = AudioStorage.resolvePath(owner.paths.root)
        if (t != null && dir != null) {
            val downloadable = t.source
            val needsCleanup = downloadable.isGapless
            val directory = downloadable.directory
            when {
                // Gapless sources keep one file per number, the others a directory per number.
                needsCleanup -> {
                    // The database file is removed only on request, and only in the gapless
                    // branch.
                    if (deleteDirectories) {
                        val file = owner.resolveFile(downloadable)
                        if (file != null && file.exists()) file.delete()
                    }
                    val extensions = listOf("mp3")
                    val l = ids.flatMap { id ->
                        val name = id.toString().padStart(3, '0')
                        extensions.map { ext -> File(File(dir, directory), "$name.$ext") }
                    }
                    for (it in l.filter { it.exists() }) it.delete()
                }
                else -> {
                    // Here the directory name is the plain id (7 gives `<root>/<directory>/7`);
                    // entries that are not directories are skipped.
                    val l = ids.map { id -> File(File(dir, directory), "$id") }
                    for (it in l.filter { it.isDirectory }) it.deleteRecursively()
                }
            }
            // The records go whether or not any file existed.
            owner.cacheManager.dao.deleteBySource(itemId)
        }
    }
}
