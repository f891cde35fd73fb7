package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The SpecialityInfoFragment of a salon: its feature pages (tokushu).
 */
public class SpecialityWrapper implements ModelContract.Model {
    public String typename;
    public Integer totalCount;
    public List<Speciality> specialities;

    public SpecialityWrapper(String typename, Integer totalCount, List<Speciality> specialities) {
        this.typename = typename;
        this.totalCount = totalCount;
        this.specialities = specialities;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpecialityWrapper)) {
            return false;
        }
        SpecialityWrapper that = (SpecialityWrapper) o;
        return Objects.equals(typename, that.typename) && Objects.equals(totalCount, that.totalCount) && Objects.equals(specialities, that.specialities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, totalCount, specialities);
    }

    @Override
    public String toString() {
        return "SpecialityWrapper{__typename=" + typename + ", totalCount=" + totalCount + ", specialities=" + specialities + "}";
    }

    /**
     * One feature page: its id, copy, image and catch line.
     */
    public static class Speciality {
        public String typename;
        public Integer specialityId;
        public String copy;
        public String image;
        public String specialityCatch;


        public Speciality(String typename, Integer specialityId, String copy, String image, String specialityCatch) {
            this.typename = typename;
            this.specialityId = specialityId;
            this.copy = copy;
            this.image = image;
            this.specialityCatch = specialityCatch;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Speciality)) {
                return false;
            }
            Speciality that = (Speciality) o;
            return Objects.equals(typename, that.typename) && Objects.equals(specialityId, that.specialityId) && Objects.equals(copy, that.copy) && Objects.equals(image, that.image) && Objects.equals(specialityCatch, that.specialityCatch);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, specialityId, copy, image, specialityCatch);
        }

        @Override
        public String toString() {
            return "Speciality{__typename=" + typename + ", specialityId=" + specialityId + ", copy=" + copy + ", image=" + image + ", specialityCatch=" + specialityCatch + "}";
        }
    }
}
