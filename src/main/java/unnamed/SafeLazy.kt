/*
 * Runs the factory once, on the first resolve, and then returns that value; the volatile field
 * with a second check under the lock stops two threads from both running it.
 */
package unnamed

class SafeLazy(private val factory: ComponentGetter) {
    @Volatile
    private var value: Any = UninitializedSentinel.UNINITIALIZED

    fun resolve(component: ComponentResolver): Any {
        if (value === UninitializedSentinel.UNINITIALIZED) {
            synchronized(this) {
                if (value === UninitializedSentinel.UNINITIALIZED) {
                    value = factory.get(component)
                }
            }
        }
        return value
    }
}
