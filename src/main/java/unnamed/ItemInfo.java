/*
 * Plain mutable holder for one item's image URL, texts, type id and position.
 */
package unnamed;

public class ItemInfo {
    public String imageUrl;
    public String title;
    public String subtitle;
    public String description;
    public int typeId;
    public int position;
}
