/*
 * Holds a mutable user id, empty by default, and exposes it as the primary text.
 */
package unnamed

class UserIdentity(
    var userId: String = ""
) : TextProvider {
    override fun getPrimaryText(): String = userId
}
