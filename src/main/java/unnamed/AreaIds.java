package unnamed;

/**
 * Ids of the search filter from the tags' ids and URLs: the last segment of a path ("a/b/" gives
 * "b"; a plain id stays as it is).
 */
public final class AreaIds {

    private AreaIds() {
    }

    public static String toId(String idOrUrl) {
        if (idOrUrl == null) {
            return null;
        }
        String trimmed = idOrUrl;
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        int slash = trimmed.lastIndexOf('/');
        return slash < 0 ? trimmed : trimmed.substring(slash + 1);
    }
}
