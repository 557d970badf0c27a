package app.scan

import app.storage.StorageUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import okio.Path.Companion.toPath

/*
*
* Detects which page folders changed and publishes their updated page stores
* */
class PageDirScanner(private val host: PageScanManager) {
    suspend fun scan(){
        pageDirsDetector()
    }

    private suspend fun pageDirsDetector() {
        // Without a pages directory nothing is published, but the collection below still starts.
        StorageUtils.pagesDirPath(host.config.storage)?.let { pageDir ->
            val repository = host.dirRepository

            // Only the directories found on disk
            val scanned = (repository.fileSystem.listOrNull(pageDir.toPath()) ?: emptyList())
                .filter { it.toFile().isDirectory }

            val storeStored = repository.storage.dao.getAll()
            // Each stored directory yields one entry. The match is null when its folder is no
            // longer on disk.
            val pageStores = storeStored.map { dirDto ->
                val match = scanned.firstOrNull { it.name == dirDto.dirName }
                repository.calculateStoreChanges(dirDto, match)
            }

            // Publish the results
            host.storeState.flow.value = pageStores
        }

        // Scan the pages again whenever either state emits
        merge(
            host.pageState.flow
                .map { it != null }
                .filter { it }
                .map { Unit },
            host.dirState.flow.map { Unit }
        ).collect {
            // scan() suspends here for as long as the merged flows keep emitting, so callers
            // should not await it inline.
            host.scanPages()
        }
    }

}
