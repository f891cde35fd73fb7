package unnamed;

public abstract class NavigationIds {
    /**
     * These are compile-time constants that get inlined into callers, so changing one requires
     * recompiling the code that uses it.
     */
    public static final int calendar = 2132017208;
    public static final int next = 2132017634;
    public static final int previous = 2132017706;
}
