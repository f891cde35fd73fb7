package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The SalonReviewContent fragment of a review: its title, date, comment, the salon's reply and
 * the menu categories it is about.
 */
public class SalonReviewContent implements ModelContract.Model {
    public String typename;
    public ReviewData content;

    public SalonReviewContent(String typename, ReviewData content) {
        this.typename = typename;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof SalonReviewContent && Objects.equals(typename, ((SalonReviewContent) o).typename)
                && Objects.equals(content, ((SalonReviewContent) o).content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, content);
    }

    @Override
    public String toString() {
        return "SalonReviewContent{__typename=" + typename + ", content=" + content + "}";
    }

    public static class ReviewData {
        public String typename;
        public String title;
        public String date;
        public String comment;
        public String reply;
        public List<MenuCategory> menuCategory;

        public ReviewData(String typename, String title, String date, String comment, String reply, List<MenuCategory> menuCategory) {
            this.typename = typename;
            this.title = title;
            this.date = date;
            this.comment = comment;
            this.reply = reply;
            this.menuCategory = menuCategory;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ReviewData)) {
                return false;
            }
            ReviewData that = (ReviewData) o;
            return Objects.equals(typename, that.typename) && Objects.equals(title, that.title) && Objects.equals(date, that.date)
                    && Objects.equals(comment, that.comment) && Objects.equals(reply, that.reply)
                    && Objects.equals(menuCategory, that.menuCategory);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, title, date, comment, reply, menuCategory);
        }

        @Override
        public String toString() {
            return "Content{__typename=" + typename + ", title=" + title + ", date=" + date + ", comment=" + comment
                    + ", reply=" + reply + ", menuCategory=" + menuCategory + "}";
        }
    }

    public static class MenuCategory {
        public String typename;
        public String code;
        public String text;

        public MenuCategory(String typename, String code, String text) {
            this.typename = typename;
            this.code = code;
            this.text = text;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof MenuCategory)) {
                return false;
            }
            MenuCategory that = (MenuCategory) o;
            return Objects.equals(typename, that.typename) && Objects.equals(code, that.code) && Objects.equals(text, that.text);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, code, text);
        }

        @Override
        public String toString() {
            return "MenuCategory{__typename=" + typename + ", code=" + code + ", text=" + text + "}";
        }
    }
}
