/*
 * Two membership kinds, each carrying the lowercase string that getType returns.
 */
package unnamed;

public enum MembershipType {

    MEMBER("member"),
    NON_MEMBER("non-member");

    private final String type;

    MembershipType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
