/*
 * Refreshes the translator that the holder's provider returns whenever collect runs.
 */
package coroutine.state

import app.translation.Translator

class PendingValueCollector(
    val holder: StateHolder
) {
    suspend fun collect() {
        // The cast throws ClassCastException unless the provider returns a Translator.
        val translator = holder.translatorProvider().get() as Translator
        translator.refresh()
    }

}
