/*
 * Callbacks a search screen uses to retry, clear or run a query, open app links or other links,
 * and show a message.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;

public interface SearchNavigator {
    void onRetry();

    void onSearchCleared();

    void onSearchQuery(String str);

    void openAppLink(SearchResultAppLink searchResultAppLink);

    void openLink(String str, String str2);

    void showMessage(String str);
}
