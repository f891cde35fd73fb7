/*
 * Keeps the three API base addresses in one public static array.
 */
package unnamed;

public abstract class ApiEndpoints {

    public static final String[] baseUrls =
            {"https://mobile-api.raltetia.com", "https://mobile-api.stage.raltetia.com", "https://mobile-api-demo.raltetia.com"};
}
