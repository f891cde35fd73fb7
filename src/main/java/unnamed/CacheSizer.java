package unnamed;

public final class CacheSizer {
  public final static CacheSizer INSTANCE = new CacheSizer();

  public static int computeSize(CacheSizer cacheSizer, int memoryBudget, int mask, Object marker) {
    // Bit 0 of the mask: use the runtime's max memory instead of the given budget.
    if ((mask & 1) != 0) {
      memoryBudget = cacheSizer.getMaxMemory();
    }
    return cacheSizer.fromMemoryBudget(memoryBudget);
  }

  private final int getMaxMemory() {
    Runtime runtime = Runtime.getRuntime();
    return (int) runtime.maxMemory();
  }

  public final int fromMemoryBudget(int memoryBudget) {
    // The result is one eighth of the budget, e.g. 64000000 gives 8000000. A zero or negative
    // budget gives 1.
    return (memoryBudget > 0) ? (memoryBudget / 8) : 1;
  }
}
