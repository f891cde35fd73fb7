package unnamed;

/**
 * Re-declares two HttpHeaders2 members; build() returns the resulting Config.
 */
public interface NameBuilder extends HttpHeaders2 {
    Config build();

    @Override
    boolean getCaseInsensitiveName();

    @Override
    void set(String name, String value);
}
