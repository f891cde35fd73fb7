/*
 * Holds the state of one search tag row as observables and forwards row selections to the
 * navigator. Each set...Tag method stores the tag in selectedTag. Depending on the tag kind, it
 * also fills headerText or one kind-specific field. getSuggestMenuIcon turns the shopGenre set by
 * setMenuTag into a drawable id.
 */
package unnamed;

import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SearchTagViewModel extends BaseViewModel3 {

    public final ObservableField selectedTag = new ObservableField<>();
    public final ObservableField headerText = new ObservableField<>();
    /** The option row's names (layout_option_service): the chosen tag and its label, the same observables. */
    public final ObservableField<Tag> tag = selectedTag;
    public final ObservableField<String> label = headerText;
    public final ObservableField areaTag = new ObservableField();
    public final ObservableField stationTag = new ObservableField();
    public final ObservableField salonTag = new ObservableField();
    public final ObservableField shopGenre = new ObservableField();

    public void setHeader(String header) {
        headerText.set(header);
    }

    /**
     * navigator must be a RouteSelectNavigator, or the cast throws ClassCastException; the same
     * holds for selectMenuItem.
     */
    public void selectItem(Tag tag) {
        ((RouteSelectNavigator) navigator).onItemSelected(tag);
    }

    public void selectMenuItem(Tag tag) {
        ((RouteSelectNavigator) navigator).onMenuItemSelected(tag);
    }

    /**
     * tag must be non-null, since its tagValue becomes the header; setEmptySalonTag does exactly
     * the same.
     */
    public void setSalonTypeTag(Tag tag) {
        selectedTag.set(tag);
        headerText.set(tag.tagValue());
    }

    public void setEmptySalonTag(Tag tag) {
        selectedTag.set(tag);
        headerText.set(tag.tagValue());
    }

    /**
     * Unlike the variants that set the header, this and setNavigateTag leave headerText holding
     * its previous value.
     */
    public void setHistoryTag(HistoryTag tag) {
        selectedTag.set(tag);
    }

    /**
     * Only MenuTag values are accepted, as the cast below enforces; setServiceTag and setDateTag
     * likewise require ServiceTag and DateTag.
     */
    public void setMenuTag(Tag tag) {
        selectedTag.set(tag);
        MenuTag menuTag = (MenuTag) tag;
        headerText.set(menuTag.getHeader());

        // An empty genre leaves shopGenre unchanged, so the icon from an earlier menu tag stays in
        // place.
        if (!StringUtils.isEmpty(menuTag.getGenre())) {
            this.shopGenre.set(GenreUtils.INSTANCE.genreStringToShopGenre(menuTag.getGenre()));
        }
    }

    public void setServiceTag(Tag tag) {
        selectedTag.set(tag);
        ServiceTag serviceTag = (ServiceTag) tag;
        headerText.set(serviceTag.getHeader());
    }

    /**
     * Area, station and salon tags go into both selectedTag and their own field, and headerText is
     * not touched.
     */
    public void setAreaTag(AreaTag tag) {
        selectedTag.set(tag);
        areaTag.set(tag);
    }

    public void setStationTag(StationTag tag) {
        selectedTag.set(tag);
        stationTag.set(tag);
    }

    public void setDateTag(Tag tag) {
        selectedTag.set(tag);
        DateTag dateTag = (DateTag) tag;
        headerText.set(dateTag.getDateListItem());
    }

    public void setSalonTag(SalonTag tag) {
        selectedTag.set(tag);
        salonTag.set(tag);
    }

    public void setNavigateTag(Tag tag) {
        selectedTag.set(tag);
    }

    public int getSuggestMenuIcon() {
        ShopGenre genre = (ShopGenre) shopGenre.get();
        // no genre set yet: use the generic icon
        if (genre == null) {
            return R.drawable.ic_suggest_beauty;
        }
        // Example: a menu tag whose genre maps to NAIL yields ic_suggest_nail; any genre outside
        // the four listed falls back to ic_suggest_beauty.
        switch (genre) {
            case HAIR:
                return R.drawable.ic_suggest_hair;
            case EYELASH:
                return R.drawable.ic_suggest_eyelash;
            case NAIL:
                return R.drawable.ic_suggest_nail;
            case RELAX:
                return R.drawable.ic_suggest_relax;
            default:
                return R.drawable.ic_suggest_beauty;
        }
    }
}
