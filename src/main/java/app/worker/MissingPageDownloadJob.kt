/*
 * Finds missing pages under the primary storage path and, when it differs, under the secondary
 * path, then downloads each one on the IO dispatcher unless fifty or more are missing. Every
 * return reports Result.success, even when downloads fail or are skipped.
 */
package app.worker

import Pa.c_2
import androidx.work.ListenableWorker.Result
import com.hiwaselah.salafe.worker.MissingPageDownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

class MissingPageDownloadJob(private val worker: MissingPageDownloadWorker) {

    suspend fun run(): Result {
        c_2.a.b("MissingPageDownloadWorker")

        val startIndex = worker.storage.primaryPath()
        val lastIndex = worker.storage.secondaryPath()

        var pages = worker.findMissingPages(startIndex).toList()

        // When both paths are equal they are searched only once, so that path's pages are not
        // added twice.
        if (startIndex != lastIndex) {
            pages = pages + worker.findMissingPages(lastIndex)
        }

        c_2.a.b("MissingPageDownloadWorker found $pages missing pages")

        // Too many missing pages: skip downloading
        if(pages.count() >= 50){
            // At exactly 50 pages the job already skips every download.
            return Result.success()
        }

        // Downloads run one after another, in page order.
        val works = pages.asFlow()
            .map { page -> worker.downloadPage(page) }
            .flowOn(Dispatchers.IO)
            .toList(ArrayList())

        // Each false result counts as one failure, so true, false, false gives 2.
        val failedCount = works.count { !it }

        if (failedCount > 0)
            c_2.a.b(
                "MissingPageWorker failed with " +
                        "$failedCount from ${pages.size}"
            )
        else
            c_2.a.b(
                "MissingPageWorker success with " +
                        "${pages.size}"
            )

        return Result.success()
    }
}
