package app.audio.download

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import model.DownloadMetadata
import model.StoredDownload

/**
 * Collector used by several flows; [kind] selects the behaviour:
 * 0 passes on pairs whose metadata belongs to [id], 1 passes on the list entry whose
 * source has [id] (or null), anything else sends the value with index [id] to a channel.
 */
class FlowAdapter(val id: Int, val kind: Int, val next: Any) : FlowCollector<Any?> {

    /**
     * The kind is fixed per instance, so every emitted value takes the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Values that are not a Pair with DownloadMetadata second fail the cast and throw;
                // pairs for other sources are dropped silently.
                if (((value as Pair<*, *>).second as DownloadMetadata).sourceId == id) {
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Emits null when no entry matches, so downstream still receives a value for every
                // list.
                val self = (value as List<*>).find { (it as StoredDownload).source.id == id }
                (next as FlowCollector<Any?>).emit(self)
            }
            else -> {
                (next as SendChannel<IndexedValue<Any?>>).send(IndexedValue(id, value))
                // Gives other coroutines a turn between sends to the shared channel.
                yield()
            }
        }
    }
}
