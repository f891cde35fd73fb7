/*
 * Message screen contract, adding display, loading and back handling to search navigation.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.MessageInfo;

public interface MessageView extends SearchNavigator {
    void showMessage(MessageInfo message);
    void setLoading(boolean isLoading);
    void onBackPressedInternal();
}
