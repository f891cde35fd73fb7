/*
 * Shared singleton marker whose only behavior is a fixed toString.
 */
package unnamed;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
