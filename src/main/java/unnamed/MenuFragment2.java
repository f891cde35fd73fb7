/*
 * Holds a menu record, with lists of nested category and target objects, and gives it value
 * equality over every field. The equals, hashCode and toString methods each walk the sixteen
 * fields in constructor order. hashCode and toString cache their results in volatile transient
 * fields on first use. Because of that, the public fields and the lists they hold must not change
 * after either method has run. The nested MappedTarget and MenuCategory types follow the same
 * pattern, and the outer equality and hash reach them through the lists' element-wise equals and
 * hashCode.
 */
package unnamed;

import java.util.List;

public class MenuFragment2 implements QueryFragment.Model {
    public String __typename;
    public String endDate;
    public String name;
    public Integer operationTime;
    public Integer pointBackAmount;
    public Integer pointRate;
    public Integer sellingPrice;
    public String service;
    public Integer serviceId;
    public String startDate;
    /**
     * Raw List with no declared element type; its equals and hashCode decide how it compares.
     */
    public List targets;
    public List<MenuCategory> menuCategories;
    public String useCondText;
    public List<MappedTarget> mappedTargets;
    public Integer kind;
    /**
     * Raw List like targets, compared and hashed through List.equals and List.hashCode.
     */
    public List types;
    /**
     * Cached hash, valid only once hashCodeMemoized is true; transient keeps it out of Java
     * serialization, and volatile makes the write visible to other threads.
     */
    public volatile transient int hashCode;
    /**
     * Written after hashCode, so a thread that reads true also sees the stored hash through
     * volatile ordering.
     */
    public volatile transient boolean hashCodeMemoized;
    /**
     * Cached toString text; null means it has not been built yet.
     */
    public volatile transient String toString;

    /**
     * One code-and-text entry of mappedTargets, compared, hashed and printed over __typename, code
     * and text in that order, with the same caching rules as the enclosing class.
     */
    public static class MappedTarget {
        public Integer code;
        public String text;
        public String __typename;
        public volatile transient int hashCode;
        public volatile transient boolean hashCodeMemoized;
        public volatile transient String toString;

        public MappedTarget(String __typename, Integer code, String text) {
            this.__typename = __typename;
            this.code = code;
            this.text = text;
        }

        @Override // java.lang.Object
        public String toString() {
            // Built once; fields changed later do not show in the returned text.
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("MappedTarget{__typename=");
                sb.append(this.__typename);
                sb.append(", code=");
                sb.append(this.code);
                sb.append(", ");
                sb.append("text=");
                sb.append(this.text);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(obj instanceof MappedTarget)) {
                return false;
            }
            MappedTarget mappedTarget = (MappedTarget) obj;
            String typename = this.__typename;
            // Null-safe field comparison: two nulls match, and a null on one side only makes the
            // objects unequal.
            if (typename != null ? !typename.equals(mappedTarget.__typename) : mappedTarget.__typename != null) {
                return false;
            }
            Integer code = this.code;
            if (code != null ? !code.equals(mappedTarget.code) : mappedTarget.code != null) {
                return false;
            }
            String text = this.text;
            String otherText = mappedTarget.text;
            // The last field decides the result directly: String.equals when this.text is set,
            // otherwise true only if the other text is also null.
            if (text != null) {
                return text.equals(otherText);
            }
            if (otherText == null) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Starts by XORing the first field's hash (0 for null) with 1000003 and multiplying by
            // 1000003, then XORs in each later field and multiplies again, with int overflow
            // wrapping; the last field is XORed in with no multiply. With all three fields null:
            // (0 ^ 1000003) * 1000003 = 1000006000009, which wraps to -721379959, and XOR 0 twice
            // leaves -721379959.
            if (!this.hashCodeMemoized) {
                String typename = this.__typename;
                int typenameHash = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
                Integer code = this.code;
                int codeHash = (typenameHash ^ (code == null ? 0 : code.hashCode())) * 1000003;
                String text = this.text;
                this.hashCode = codeHash ^ (text == null ? 0 : text.hashCode());
                // Set after the hash is stored; in the opposite order another thread could read
                // true while hashCode still holds 0.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of menuCategories, compared, hashed and printed over __typename, id, name, genre
     * and sortOrder in that order, with the same caching rules as the enclosing class.
     */
    public static class MenuCategory {
        public String genre;
        public String id;
        public String name;
        public Integer sortOrder;
        public String __typename;
        public volatile transient int hashCode;
        public volatile transient boolean hashCodeMemoized;
        public volatile transient String toString;

        public MenuCategory(String __typename, String id, String name, String genre, Integer sortOrder) {
            this.__typename = __typename;
            this.id = id;
            this.name = name;
            this.genre = genre;
            this.sortOrder = sortOrder;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("MenuCategory{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", genre=");
                sb.append(this.genre);
                sb.append(", sortOrder=");
                sb.append(this.sortOrder);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Rejects null and unrelated types before the cast below.
            if (!(obj instanceof MenuCategory)) {
                return false;
            }
            MenuCategory menuCategory = (MenuCategory) obj;
            String typename = this.__typename;
            if (typename != null ? !typename.equals(menuCategory.__typename) : menuCategory.__typename != null) {
                return false;
            }
            String id = this.id;
            if (id != null ? !id.equals(menuCategory.id) : menuCategory.id != null) {
                return false;
            }
            String name = this.name;
            if (name != null ? !name.equals(menuCategory.name) : menuCategory.name != null) {
                return false;
            }
            String genre = this.genre;
            if (genre != null ? !genre.equals(menuCategory.genre) : menuCategory.genre != null) {
                return false;
            }
            Integer sortOrder = this.sortOrder;
            Integer otherSortOrder = menuCategory.sortOrder;
            // Integer.equals compares values, so two separate boxed Integers with the same number
            // are equal.
            if (sortOrder != null) {
                return sortOrder.equals(otherSortOrder);
            }
            if (otherSortOrder == null) {
                return true;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Same XOR-then-multiply-by-1000003 chain as MappedTarget, over five fields; changing
            // the field order changes every hash value.
            if (!this.hashCodeMemoized) {
                String typename = this.__typename;
                int typenameHash = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
                String id = this.id;
                // Holds sortOrder's share of the hash and stays 0 when sortOrder is null.
                int i = 0;
                int idHash = (typenameHash ^ (id == null ? 0 : id.hashCode())) * 1000003;
                String name = this.name;
                int nameHash = (idHash ^ (name == null ? 0 : name.hashCode())) * 1000003;
                String genre = this.genre;
                int genreHash = (nameHash ^ (genre == null ? 0 : genre.hashCode())) * 1000003;
                Integer sortOrder = this.sortOrder;
                if (sortOrder != null) {
                    i = sortOrder.hashCode();
                }
                this.hashCode = genreHash ^ i;
                // Set after hashCode for the same visibility reason as in MappedTarget.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The parameter order here, not the field declaration order, is the order equals, hashCode and
     * toString follow. Lists are stored as passed, with no copy in this constructor, so a caller
     * that later edits a list changes this object's equality while a hash or text already cached
     * stays the same.
     */
    public MenuFragment2(String __typename, String startDate, String endDate, String useCondText, Integer serviceId, Integer operationTime, Integer pointRate, String service, String name, Integer kind, List types, List targets, Integer pointBackAmount, Integer sellingPrice, List menuCategories, List mappedTargets) {
        this.__typename = __typename;
        this.startDate = startDate;
        this.endDate = endDate;
        this.useCondText = useCondText;
        this.serviceId = serviceId;
        this.operationTime = operationTime;
        this.pointRate = pointRate;
        this.service = service;
        this.name = name;
        this.kind = kind;
        this.types = types;
        this.targets = targets;
        this.pointBackAmount = pointBackAmount;
        this.sellingPrice = sellingPrice;
        this.menuCategories = menuCategories;
        this.mappedTargets = mappedTargets;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof MenuFragment2)) {
            return false;
        }
        MenuFragment2 other = (MenuFragment2) obj;
        String typename = this.__typename;
        // Each field is compared null-safely: two nulls match, and a null on one side only returns
        // false at once.
        if (typename != null ? !typename.equals(other.__typename) : other.__typename != null) {
            return false;
        }
        String startDate = this.startDate;
        if (startDate != null ? !startDate.equals(other.startDate) : other.startDate != null) {
            return false;
        }
        String endDate = this.endDate;
        if (endDate != null ? !endDate.equals(other.endDate) : other.endDate != null) {
            return false;
        }
        String useCondText = this.useCondText;
        if (useCondText != null ? !useCondText.equals(other.useCondText) : other.useCondText != null) {
            return false;
        }
        Integer serviceId = this.serviceId;
        if (serviceId != null ? !serviceId.equals(other.serviceId) : other.serviceId != null) {
            return false;
        }
        Integer operationTime = this.operationTime;
        if (operationTime != null ? !operationTime.equals(other.operationTime) : other.operationTime != null) {
            return false;
        }
        Integer pointRate = this.pointRate;
        if (pointRate != null ? !pointRate.equals(other.pointRate) : other.pointRate != null) {
            return false;
        }
        String service = this.service;
        if (service != null ? !service.equals(other.service) : other.service != null) {
            return false;
        }
        String name = this.name;
        if (name != null ? !name.equals(other.name) : other.name != null) {
            return false;
        }
        Integer kind = this.kind;
        if (kind != null ? !kind.equals(other.kind) : other.kind != null) {
            return false;
        }
        // List.equals needs the same size and equal elements in the same order, so the same items
        // in a different order make the menus unequal; for menuCategories and mappedTargets this
        // calls the nested types' equals.
        List types = this.types;
        if (types != null ? !types.equals(other.types) : other.types != null) {
            return false;
        }
        List targets = this.targets;
        if (targets != null ? !targets.equals(other.targets) : other.targets != null) {
            return false;
        }
        Integer pointBackAmount = this.pointBackAmount;
        if (pointBackAmount != null ? !pointBackAmount.equals(other.pointBackAmount) : other.pointBackAmount != null) {
            return false;
        }
        Integer sellingPrice = this.sellingPrice;
        if (sellingPrice != null ? !sellingPrice.equals(other.sellingPrice) : other.sellingPrice != null) {
            return false;
        }
        List menuCategories = this.menuCategories;
        if (menuCategories != null ? !menuCategories.equals(other.menuCategories) : other.menuCategories != null) {
            return false;
        }
        List mappedTargets = this.mappedTargets;
        List otherMappedTargets = other.mappedTargets;
        // mappedTargets is last, so its comparison is the result: List.equals when set, otherwise
        // true only if the other list is also null.
        if (mappedTargets != null) {
            return mappedTargets.equals(otherMappedTargets);
        }
        if (otherMappedTargets == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Same chain as the nested types over all sixteen fields. List fields add List.hashCode,
        // which combines element hashes, so the cached hashes of nested MenuCategory and
        // MappedTarget items feed in. With every field null the first step gives -721379959, and
        // each later step XORs in 0 and, except the last, multiplies by 1000003 again.
        if (!this.hashCodeMemoized) {
            String typename = this.__typename;
            int typenameHash = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
            String startDate = this.startDate;
            // Holds mappedTargets' share of the hash and stays 0 when that list is null.
            int i = 0;
            int startDateHash = (typenameHash ^ (startDate == null ? 0 : startDate.hashCode())) * 1000003;
            String endDate = this.endDate;
            int endDateHash = (startDateHash ^ (endDate == null ? 0 : endDate.hashCode())) * 1000003;
            String useCondText = this.useCondText;
            int useCondTextHash = (endDateHash ^ (useCondText == null ? 0 : useCondText.hashCode())) * 1000003;
            Integer serviceId = this.serviceId;
            int serviceIdHash = (useCondTextHash ^ (serviceId == null ? 0 : serviceId.hashCode())) * 1000003;
            Integer operationTime = this.operationTime;
            int operationTimeHash = (serviceIdHash ^ (operationTime == null ? 0 : operationTime.hashCode())) * 1000003;
            Integer pointRate = this.pointRate;
            int pointRateHash = (operationTimeHash ^ (pointRate == null ? 0 : pointRate.hashCode())) * 1000003;
            String service = this.service;
            int serviceHash = (pointRateHash ^ (service == null ? 0 : service.hashCode())) * 1000003;
            String name = this.name;
            int nameHash = (serviceHash ^ (name == null ? 0 : name.hashCode())) * 1000003;
            Integer kind = this.kind;
            int kindHash = (nameHash ^ (kind == null ? 0 : kind.hashCode())) * 1000003;
            List types = this.types;
            int typesHash = (kindHash ^ (types == null ? 0 : types.hashCode())) * 1000003;
            List targets = this.targets;
            int targetsHash = (typesHash ^ (targets == null ? 0 : targets.hashCode())) * 1000003;
            Integer pointBackAmount = this.pointBackAmount;
            int pointBackAmountHash = (targetsHash ^ (pointBackAmount == null ? 0 : pointBackAmount.hashCode())) * 1000003;
            Integer sellingPrice = this.sellingPrice;
            int sellingPriceHash = (pointBackAmountHash ^ (sellingPrice == null ? 0 : sellingPrice.hashCode())) * 1000003;
            List menuCategories = this.menuCategories;
            int menuCategoriesHash = (sellingPriceHash ^ (menuCategories == null ? 0 : menuCategories.hashCode())) * 1000003;
            List mappedTargets = this.mappedTargets;
            if (mappedTargets != null) {
                i = mappedTargets.hashCode();
            }
            this.hashCode = menuCategoriesHash ^ i;
            // Set only after hashCode is written, so readers that see true get the finished value.
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        // Built once from the fields in constructor order; lists print through their own toString,
        // which prints each nested element through its cached toString.
        if (this.toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("MenuFragment{__typename=");
            sb.append(this.__typename);
            sb.append(", startDate=");
            sb.append(this.startDate);
            sb.append(", endDate=");
            sb.append(this.endDate);
            sb.append(", useCondText=");
            sb.append(this.useCondText);
            sb.append(", serviceId=");
            sb.append(this.serviceId);
            sb.append(", operationTime=");
            sb.append(this.operationTime);
            sb.append(", pointRate=");
            sb.append(this.pointRate);
            sb.append(", service=");
            sb.append(this.service);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", kind=");
            sb.append(this.kind);
            sb.append(", types=");
            sb.append(this.types);
            sb.append(", targets=");
            sb.append(this.targets);
            sb.append(", pointBackAmount=");
            sb.append(this.pointBackAmount);
            sb.append(", sellingPrice=");
            sb.append(this.sellingPrice);
            sb.append(", menuCategories=");
            sb.append(this.menuCategories);
            sb.append(", mappedTargets=");
            sb.append(this.mappedTargets);
            sb.append("}");
            this.toString = sb.toString();
        }
        return this.toString;
    }
}
