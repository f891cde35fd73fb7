package unnamed;

import java.io.IOException;

public enum FilterConfigJsonAdapter implements j5 {
    INSTANCE;

    @Override
    public void toJson(b92 writer, wn0 customScalarAdapters, Object value) throws IOException {
        // Unchecked cast: a value of any other type throws ClassCastException.
        toJson(writer, customScalarAdapters, (MenuSearchFilter) value);
    }

    @Override
    public MenuSearchFilter fromJson(o82 reader, wn0 customScalarAdapters) throws IOException {
        // This type is only ever written, never read, so decoding always fails.
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(b92 writer, wn0 customScalarAdapters, MenuSearchFilter menuSearchFilter) throws IOException {
        // Each field is written only when it is an Optional.Present instance; otherwise its key is left out.
        if (menuSearchFilter.userTargetFilter instanceof Optional.Present) {
            writer.name("userTargetFilter");
            new cc(SortTypeAdapter.INSTANCE).b(writer, customScalarAdapters, menuSearchFilter.userTargetFilter);
        }
        if (menuSearchFilter.menuCategoryCode instanceof Optional.Present) {
            writer.name("menuCategoryCode");
            new cc(new wf3(new cl2(k5.b))).b(writer, customScalarAdapters, menuSearchFilter.menuCategoryCode);
        }
    }
}
