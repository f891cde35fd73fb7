package unnamed;

public final class SizedListBuilder extends AbstractValueBuilder implements NameBuilder {
    public SizedListBuilder(int i) {
        super(true, i);
    }

    @Override
    public Config build() {
        // Each call builds a new ValuesConfig from the current values.
        return new ValuesConfig(getValues());
    }
}
