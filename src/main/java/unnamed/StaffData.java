package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The StaffInfoFragment of a salon: how many staff it has and the first of them.
 */
public class StaffData implements ModelContract.Model {
    public String typename;
    public Integer totalCount;
    public List<Staff2> staffs;

    public StaffData(String typename, Integer totalCount, List<Staff2> staffs) {
        this.typename = typename;
        this.totalCount = totalCount;
        this.staffs = staffs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StaffData)) {
            return false;
        }
        StaffData that = (StaffData) o;
        return Objects.equals(typename, that.typename) && Objects.equals(totalCount, that.totalCount) && Objects.equals(staffs, that.staffs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, totalCount, staffs);
    }

    @Override
    public String toString() {
        return "StaffData{__typename=" + typename + ", totalCount=" + totalCount + ", staffs=" + staffs + "}";
    }

    /**
     * One staff member shown on the salon top.
     */
    public static class Staff2 {
        public String typename;
        public Integer id;
        public String name;
        public String nameKana;
        public String position;
        public String gender;
        public Integer yearsOfExperience;
        public String image;


        public Staff2(String typename, Integer id, String name, String nameKana, String position, String gender, Integer yearsOfExperience, String image) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.nameKana = nameKana;
            this.position = position;
            this.gender = gender;
            this.yearsOfExperience = yearsOfExperience;
            this.image = image;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Staff2)) {
                return false;
            }
            Staff2 that = (Staff2) o;
            return Objects.equals(typename, that.typename) && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(nameKana, that.nameKana) && Objects.equals(position, that.position) && Objects.equals(gender, that.gender) && Objects.equals(yearsOfExperience, that.yearsOfExperience) && Objects.equals(image, that.image);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, id, name, nameKana, position, gender, yearsOfExperience, image);
        }

        @Override
        public String toString() {
            return "Staff2{__typename=" + typename + ", id=" + id + ", name=" + name + ", nameKana=" + nameKana + ", position=" + position + ", gender=" + gender + ", yearsOfExperience=" + yearsOfExperience + ", image=" + image + "}";
        }
    }
}
