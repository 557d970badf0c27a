package app.audio.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Returns the stored download whose source has [itemId], or null. */
class LoadStoredFilesAction(val owner: AudioDownloadManager, val itemId: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * first() waits for one emission, which may be null, then stops collecting.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ItemFilterFlow(owner.appComponent.downloads.items, itemId, 1).first()
}
