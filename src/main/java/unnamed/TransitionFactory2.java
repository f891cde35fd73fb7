package unnamed;

public interface TransitionFactory2 {
  DataLoader create(LoaderRegistry registries);
}
