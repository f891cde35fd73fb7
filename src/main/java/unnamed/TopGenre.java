/*
 * Immutable holder of one int genre type, set in the constructor.
 */
package unnamed;

public class TopGenre {
    public final int topGenreType;
    public TopGenre(int topGenreType) {
        this.topGenreType = topGenreType;
    }
    public int getTopGenreType() {
        return topGenreType;
    }

}
