/*
 * Holds fifteen final Optional search criteria, normally built through the nested Builder, where
 * an unset criterion stays Optional.absent2 and each setter wraps its value with
 * Optional.present2. equals compares every field null-safely. hashCode and toString compute their
 * result on first use and keep it in volatile fields for later calls.
 */
package unnamed;

import java.util.List;

public class SearchFilter2 {

    /**
     * The fields are raw Optionals and the Builder setters decide their contents: lists for
     * genres, keywords, exIds, areas, stations, shopService and menuTypes.
     */
    public final Optional genres;

    public final Optional keywords;

    public final Optional exIds;

    public final Optional areas;

    public final Optional stations;

    /**
     * latitude, longitude and distance arrive as Strings, not parsed numbers.
     */
    public final Optional latitude;

    public final Optional longitude;

    public final Optional distance;

    /**
     * men wraps a Boolean and subType a SubType, per their Builder setters.
     */
    public final Optional men;

    public final Optional subType;

    public final Optional shopService;

    /**
     * The three availability values are also Strings, held as given.
     */
    public final Optional availableDate;

    public final Optional availableFrom;

    public final Optional availableTo;

    public final Optional menuTypes;

    /**
     * Built on the first toString call and returned from then on; volatile so other threads see
     * the finished string.
     */
    public volatile transient String cachedString;

    /**
     * Valid only once hashComputed is true; a real hash of 0 is still cached, because the flag,
     * not the value, marks completion.
     */
    public volatile transient int cachedHash;

    /**
     * Since both fields are volatile, a thread that sees true also sees the hash written before
     * it.
     */
    public volatile transient boolean hashComputed;

    /**
     * Takes the fields as given with no null checks; equals, hashCode and toString all tolerate
     * null fields.
     */
    public SearchFilter2 (
        Optional genres,
        Optional keywords,
        Optional exIds,
        Optional areas,
        Optional stations,
        Optional latitude,
        Optional longitude,
        Optional distance,
        Optional men,
        Optional subType,
        Optional shopService,
        Optional availableDate,
        Optional availableFrom,
        Optional availableTo,
        Optional menuTypes
    ) {
        this.genres = genres;
        this.keywords = keywords;
        this.exIds = exIds;
        this.areas = areas;
        this.stations = stations;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.men = men;
        this.subType = subType;
        this.shopService = shopService;
        this.availableDate = availableDate;
        this.availableFrom = availableFrom;
        this.availableTo = availableTo;
        this.menuTypes = menuTypes;
    }

    /**
     * Entry point for construction; the returned Builder starts with every criterion absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two filters are equal only when all fifteen fields match, where a null field equals only
     * another null.
     */
    @Override public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SearchFilter2) {
            SearchFilter2 that = (SearchFilter2) obj;
            return ((this.genres == null) ? (that.genres == null) : this.genres.equals(that.genres))
                 && ((this.keywords == null) ? (that.keywords == null) : this.keywords.equals(that.keywords))
                 && ((this.exIds == null) ? (that.exIds == null) : this.exIds.equals(that.exIds))
                 && ((this.areas == null) ? (that.areas == null) : this.areas.equals(that.areas))
                 && ((this.stations == null) ? (that.stations == null) : this.stations.equals(that.stations))
                 && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
                 && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
                 && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
                 && ((this.men == null) ? (that.men == null) : this.men.equals(that.men))
                 && ((this.subType == null) ? (that.subType == null) : this.subType.equals(that.subType))
                 && ((this.shopService == null) ? (that.shopService == null) : this.shopService.equals(that.shopService))
                 && ((this.availableDate == null) ? (that.availableDate == null) : this.availableDate.equals(that.availableDate))
                 && ((this.availableFrom == null) ? (that.availableFrom == null) : this.availableFrom.equals(that.availableFrom))
                 && ((this.availableTo == null) ? (that.availableTo == null) : this.availableTo.equals(that.availableTo))
                 && ((this.menuTypes == null) ? (that.menuTypes == null) : this.menuTypes.equals(that.menuTypes));
        }
        // Any argument that is not a SearchFilter2, null included, gives false.
        return false;
    }

    @Override public int hashCode() {
        if (!hashComputed) {
            // Each field is XORed in and the total multiplied by 1000003 before the next field,
            // with int overflow wrapping; a null field adds 0. With genres hashing to 5, the first
            // step gives (1000003 ^ 5) * 1000003 = 1000006 * 1000003, wrapped to int. The last
            // field, menuTypes, gets no final multiply. The fields are exactly those equals
            // compares, so equal filters get equal hashes.
            int hash = 1000003;
            hash ^= (genres == null) ? 0 : genres.hashCode();
            hash *= 1000003;
            hash ^= (keywords == null) ? 0 : keywords.hashCode();
            hash *= 1000003;
            hash ^= (exIds == null) ? 0 : exIds.hashCode();
            hash *= 1000003;
            hash ^= (areas == null) ? 0 : areas.hashCode();
            hash *= 1000003;
            hash ^= (stations == null) ? 0 : stations.hashCode();
            hash *= 1000003;
            hash ^= (latitude == null) ? 0 : latitude.hashCode();
            hash *= 1000003;
            hash ^= (longitude == null) ? 0 : longitude.hashCode();
            hash *= 1000003;
            hash ^= (distance == null) ? 0 : distance.hashCode();
            hash *= 1000003;
            hash ^= (men == null) ? 0 : men.hashCode();
            hash *= 1000003;
            hash ^= (subType == null) ? 0 : subType.hashCode();
            hash *= 1000003;
            hash ^= (shopService == null) ? 0 : shopService.hashCode();
            hash *= 1000003;
            hash ^= (availableDate == null) ? 0 : availableDate.hashCode();
            hash *= 1000003;
            hash ^= (availableFrom == null) ? 0 : availableFrom.hashCode();
            hash *= 1000003;
            hash ^= (availableTo == null) ? 0 : availableTo.hashCode();
            hash *= 1000003;
            hash ^= (menuTypes == null) ? 0 : menuTypes.hashCode();
            // Stored before the flag is raised; with the order reversed, another thread could see
            // the flag and read 0 as the hash.
            cachedHash = hash;
            hashComputed = true;
        }
        return cachedHash;
    }

    @Override public String toString() {
        // Output is labelled SearchFilter{...}, and a null field prints as null.
        if (cachedString == null) {
            cachedString = "SearchFilter{"
                + "genres=" + genres + ", "
                + "keywords=" + keywords + ", "
                + "exIds=" + exIds + ", "
                + "areas=" + areas + ", "
                + "stations=" + stations + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "distance=" + distance + ", "
                + "men=" + men + ", "
                + "subType=" + subType + ", "
                + "shopService=" + shopService + ", "
                + "availableDate=" + availableDate + ", "
                + "availableFrom=" + availableFrom + ", "
                + "availableTo=" + availableTo + ", "
                + "menuTypes=" + menuTypes + "}";
        }
        return cachedString;
    }

    /**
     * Mutable, unsynchronized staging area; fields start absent and may be set in any order, and a
     * later call to the same setter replaces the earlier value.
     */
    public static final class Builder {
        public Optional genres = Optional.absent2();

        public Optional keywords = Optional.absent2();

        public Optional exIds = Optional.absent2();

        public Optional areas = Optional.absent2();

        public Optional stations = Optional.absent2();

        public Optional latitude = Optional.absent2();

        public Optional longitude = Optional.absent2();

        public Optional distance = Optional.absent2();

        public Optional men = Optional.absent2();

        public Optional subType = Optional.absent2();

        public Optional shopService = Optional.absent2();

        public Optional availableDate = Optional.absent2();

        public Optional availableFrom = Optional.absent2();

        public Optional availableTo = Optional.absent2();

        public Optional menuTypes = Optional.absent2();

        public Builder() {
        }

        /**
         * Every setter wraps its argument with present2 and returns this, so calls chain, as in
         * builder().setGenres(list).setMen(true).build().
         */
        public Builder setGenres(List genres) {
            this.genres = Optional.present2(genres);
            return this;
        }

        public Builder setKeywords(List keywords) {
            this.keywords = Optional.present2(keywords);
            return this;
        }

        public Builder setExIds(List exIds) {
            this.exIds = Optional.present2(exIds);
            return this;
        }

        public Builder setAreas(List areas) {
            this.areas = Optional.present2(areas);
            return this;
        }

        public Builder setStations(List stations) {
            this.stations = Optional.present2(stations);
            return this;
        }

        public Builder setLatitude(String latitude) {
            this.latitude = Optional.present2(latitude);
            return this;
        }

        public Builder setLongitude(String longitude) {
            this.longitude = Optional.present2(longitude);
            return this;
        }

        public Builder setDistance(String distance) {
            this.distance = Optional.present2(distance);
            return this;
        }

        public Builder setMen(Boolean men) {
            this.men = Optional.present2(men);
            return this;
        }

        public Builder setSubType(SubType subType) {
            this.subType = Optional.present2(subType);
            return this;
        }

        public Builder setShopService(List shopService) {
            this.shopService = Optional.present2(shopService);
            return this;
        }

        public Builder setAvailableDate(String availableDate) {
            this.availableDate = Optional.present2(availableDate);
            return this;
        }

        public Builder setAvailableFrom(String availableFrom) {
            this.availableFrom = Optional.present2(availableFrom);
            return this;
        }

        public Builder setAvailableTo(String availableTo) {
            this.availableTo = Optional.present2(availableTo);
            return this;
        }

        public Builder setMenuTypes(List menuTypes) {
            this.menuTypes = Optional.present2(menuTypes);
            return this;
        }

        /**
         * Hands the current Optionals to a new filter; the builder stays usable, and later setter
         * calls replace its own fields without touching filters already built.
         */
        public SearchFilter2 build() {
            return new SearchFilter2(
                genres,
                keywords,
                exIds,
                areas,
                stations,
                latitude,
                longitude,
                distance,
                men,
                subType,
                shopService,
                availableDate,
                availableFrom,
                availableTo,
                menuTypes
            );
        }
    }
}
