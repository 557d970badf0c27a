/*
 * A single shared instance carrying no data; toString returns its name.
 */
package state

/** A download was asked for with an empty selection. */
object NothingSelected {
    override fun toString() = "NothingSelected"
}
