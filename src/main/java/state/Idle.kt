/*
 * A single shared instance whose toString always returns "Idle".
 */
package state

/** No download is running. */
object Idle {
    override fun toString() = "Idle"
}
