package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface DescendantsProvider {
    /**
     * Must return a set, never null. The set may be empty.
     */
    @NonNull
    Set<BaseRequestManager> getDescendants();
}
