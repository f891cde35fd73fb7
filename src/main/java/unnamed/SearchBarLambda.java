/*
 * A Function2 that stores a fixed set of search bar arguments at construction. When invoked with a
 * composer and an Integer, it passes all stored values plus those two to the static
 * SearchBarDefaults.j and returns its result. It can be invoked any number of times, and each call
 * reuses the same stored values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {

    public final String query;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onExpandedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 content;
    public final TextFieldColors colors;
    public final MutableInteractionSource interactionSource;
    /**
     * These three ints are fixed at construction and forwarded unchanged on every call, unlike the
     * flags argument that arrives with each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int defaultsFlags;
    public final SearchBarDefaults defaults;

    /**
     * Parameter order follows the forwarded call's argument order, with defaults first, not the
     * order of the field declarations.
     */
    public SearchBarLambda(SearchBarDefaults defaults, String query, Function1 onQueryChange, Function1 onSearch, boolean expanded, Function1 onExpandedChange, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Function2 content, TextFieldColors colors, MutableInteractionSource interactionSource, int changed, int changed1, int defaultsFlags) {
        this.defaults = defaults;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * The first argument is cast to Composer and the second to Integer, so any other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object updateFlags) {
        return SearchBarDefaults.j(this.defaults, this.query, this.onQueryChange, this.onSearch, this.expanded, this.onExpandedChange, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.content, this.colors, this.interactionSource, changed, changed1, defaultsFlags, (Composer) composer, (Integer) updateFlags);
    }
}
