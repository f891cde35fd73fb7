package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The SalonMappedTypes fragment of a menu: the menu types it is mapped to.
 */
public class MappedTypes implements ModelContract.Model {
    public String typename;
    public List<MappedType> mappedTypes;

    public MappedTypes(String typename, List<MappedType> mappedTypes) {
        this.typename = typename;
        this.mappedTypes = mappedTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MappedTypes)) {
            return false;
        }
        MappedTypes that = (MappedTypes) o;
        return Objects.equals(typename, that.typename) && Objects.equals(mappedTypes, that.mappedTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, mappedTypes);
    }

    @Override
    public String toString() {
        return "MappedTypes{__typename=" + typename + ", mappedTypes=" + mappedTypes + "}";
    }

    /**
     * One mapped menu type: its code and display text.
     */
    public static class MappedType {
        public String typename;
        public Integer code;
        public String text;


        public MappedType(String typename, Integer code, String text) {
            this.typename = typename;
            this.code = code;
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MappedType)) {
                return false;
            }
            MappedType that = (MappedType) o;
            return Objects.equals(typename, that.typename) && Objects.equals(code, that.code) && Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, code, text);
        }

        @Override
        public String toString() {
            return "MappedType{__typename=" + typename + ", code=" + code + ", text=" + text + "}";
        }
    }
}
