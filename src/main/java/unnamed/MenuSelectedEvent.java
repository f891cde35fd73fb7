package unnamed;

import java.util.Map;

/**
 * Posted on the event bus when menus are confirmed on the menu picker: the chosen menus, id to
 * name, which the search screen turns into menu tags.
 */
public class MenuSelectedEvent {
    public final Map<String, String> menuMap;

    public MenuSelectedEvent(Map<String, String> menuMap) {
        this.menuMap = menuMap;
    }

    public Map<String, String> getMenuMap() {
        return this.menuMap;
    }
}
