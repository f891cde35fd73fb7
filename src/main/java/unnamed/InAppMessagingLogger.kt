/*
 * Tagged logger that applies a companion-wide debug flag at construction; changing isDebug later
 * does not call setDebug on existing instances.
 */
package unnamed

class InAppMessagingLogger(tag: String) : TaggedLogger2(tag) {

    init {
        this.setDebug(debugFlag)
    }

    companion object {
        internal var isDebug: Boolean
            get() = debugFlag
            set(value) {
                debugFlag = value
            }
        private var debugFlag: Boolean = false
    }
}
