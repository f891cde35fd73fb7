package unnamed;

/**
 * Optional under the name the reservation search variables use; every Optional is one.
 */
public interface InputValue<V> {

    static <V> InputValue<V> absent2() {
        return Optional.absent2();
    }

    static <V> InputValue<V> present2(V value) {
        return Optional.present2(value);
    }
}
