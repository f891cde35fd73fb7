/*
 * Value holder for an Apollo fragment result with six fields: typename, id, shopExId, name,
 * imageUrl and an access list. equals compares all six fields null-safely. toString and hashCode
 * each compute their result once and cache it in transient volatile fields, so the cached text and
 * hash reflect the field values at the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Fragment;
import java.util.List;

public class SisterShopFragment implements Fragment.Data {
    public transient volatile String $toString;
    /**
     * A separate flag marks the hash as computed, so a real hash of 0 is not recomputed on every
     * call.
     */
    public transient volatile boolean $hashCode;

    public List access;
    public transient volatile int $hashCode$;
    public Integer id;
    public String imageUrl;
    public String name;
    public String shopExId;
    public String typename;

    public SisterShopFragment(String typename, Integer id, String shopExId, String name, String imageUrl, List access) {
        this.typename = typename;
        this.id = id;
        this.shopExId = shopExId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.access = access;
    }

    public String toString() {
        if (this.$toString == null) {
            this.$toString = "SisterShopFragment{__typename=" + this.typename + ", id=" + this.id + ", shopExId=" + this.shopExId + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", access=" + this.access + '}';
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because this uses instanceof, a subclass instance compares equal when all six fields
        // match.
        if (obj instanceof SisterShopFragment) {
            SisterShopFragment sisterShopFragment = (SisterShopFragment) obj;
            if ((this.typename != null ? this.typename.equals(sisterShopFragment.typename) : sisterShopFragment.typename == null)
                    && (this.id != null ? this.id.equals(sisterShopFragment.id) : sisterShopFragment.id == null)
                    && (this.shopExId != null ? this.shopExId.equals(sisterShopFragment.shopExId) : sisterShopFragment.shopExId == null)
                    && (this.name != null ? this.name.equals(sisterShopFragment.name) : sisterShopFragment.name == null)
                    && (this.imageUrl != null ? this.imageUrl.equals(sisterShopFragment.imageUrl) : sisterShopFragment.imageUrl == null)) {
                List list = this.access;
                List list2 = sisterShopFragment.access;
                // The lists compare by List.equals, element by element in order, and two null
                // lists count as equal.
                if (list != null ? !list.equals(list2) : list2 != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCode) {
            String typename = this.typename;
            // The first step XORs 1000003 into the typename hash and multiplies by 1000003. Each
            // later field's hash, 0 for null, is XORed into the running value and then multiplied
            // by 1000003, with int overflow wrapping. The access hash is XORed last, without a
            // multiply.
            int hashCode = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
            Integer id = this.id;
            int i = 0;
            int hashCode2 = (hashCode ^ (id == null ? 0 : id.hashCode())) * 1000003;
            String shopExId = this.shopExId;
            int hashCode3 = (hashCode2 ^ (shopExId == null ? 0 : shopExId.hashCode())) * 1000003;
            String name = this.name;
            int hashCode4 = (hashCode3 ^ (name == null ? 0 : name.hashCode())) * 1000003;
            String imageUrl = this.imageUrl;
            int hashCode5 = (hashCode4 ^ (imageUrl == null ? 0 : imageUrl.hashCode())) * 1000003;
            List access = this.access;
            if (access != null) {
                i = access.hashCode();
            }
            // The value is stored before the flag is set, so a reader that sees the flag as true
            // finds the hash already written.
            this.$hashCode$ = hashCode5 ^ i;
            this.$hashCode = true;
        }
        return this.$hashCode$;
    }
}
