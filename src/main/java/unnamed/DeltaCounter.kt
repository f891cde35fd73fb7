/*
 * Holds a mutable running total, starting at zero, that add changes by n.
 */
package unnamed

data class DeltaCounter(var count: Int = 0){
    fun add(n:Int){count+=n}
}
