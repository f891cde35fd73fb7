package unnamed;

/**
 * Turns a value into a string using the given converter context.
 */
public interface ValueSerializer {
   String serialize(Object value, ConverterContext context);
}
