package unnamed;

import java.util.Objects;

/**
 * The SalonReviewUser fragment of a review: who wrote it (nick name, age group, gender).
 */
public class SalonReviewUser implements ModelContract.Model {
    public String typename;
    public User user;

    public SalonReviewUser(String typename, User user) {
        this.typename = typename;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SalonReviewUser && Objects.equals(typename, ((SalonReviewUser) o).typename)
                && Objects.equals(user, ((SalonReviewUser) o).user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, user);
    }

    @Override
    public String toString() {
        return "SalonReviewUser{__typename=" + typename + ", user=" + user + "}";
    }

    public static class User {
        public String typename;
        public String nickName;
        public String age;
        public String gender;

        public User(String typename, String nickName, String age, String gender) {
            this.typename = typename;
            this.nickName = nickName;
            this.age = age;
            this.gender = gender;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof User)) {
                return false;
            }
            User that = (User) o;
            return Objects.equals(typename, that.typename) && Objects.equals(nickName, that.nickName)
                    && Objects.equals(age, that.age) && Objects.equals(gender, that.gender);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, nickName, age, gender);
        }

        @Override
        public String toString() {
            return "User{__typename=" + typename + ", nickName=" + nickName + ", age=" + age + ", gender=" + gender + "}";
        }
    }
}
