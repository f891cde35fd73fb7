/*
 * Each call builds a fresh SizeSpec.Fixed, passing mapSize through unchecked.
 */
package unnamed;

/**
 * Creates {@link SizeSpec.Fixed} instances.
 */
public abstract class Factories
{
    public static final SizeSpec.Fixed of(final int mapSize )
    {
        return new SizeSpec.Fixed( mapSize );
    }
}
