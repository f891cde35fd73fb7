package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.valvilio.beauty.android.ui.custom.RBSwitchButton;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

/**
 * Binding base of fragment_common_view, a genre tab's home content: the top image and campaign
 * pager, emergency notices, the area/day search with its day toggles, the upcoming and past
 * reservations and the favorites, browsing history and recommendation lists. The views come in
 * the constructor's order.
 */
public abstract class CommonViewBinding extends ViewDataBinding {
    public final AppCompatButton searchButton;
    public final LinearLayout areaContainer;
    public final LinearLayout suggestSearchButton;
    public final ImageView topImage;
    public final AppCompatTextView areaNameText;
    public final LinearLayout currentLocationButton;
    public final LinearLayout reservationSearchButton;
    public final ConstraintLayout pastReservationSection;
    public final LinearLayout favoriteListButton;
    public final TextView genreTitleText;
    public final LinearLayout daySearchContainer;
    public final AppCompatImageView holidayBadge;
    public final RecyclerView browsingHistoryList;
    public final RecyclerView emergencyList;
    public final RecyclerView favoriteSalonList;
    public final RecyclerView recommendShopList;
    public final RecyclerView pastReservationList;
    public final RecyclerView upcomingReservationList;
    public final AppCompatTextView holidayText;
    public final TextView reservationLayout;
    public final RBSwitchButton otherDayToggle;
    public final LinearLayout areaSearchContainer;
    public final RelativeLayout otherDayLayout;
    public final RBSwitchButton saturdayToggle;
    public final RelativeLayout saturdayLayout;
    public final AppCompatTextView saturdayLabel;
    public final RBSwitchButton sundayToggle;
    public final RelativeLayout sundayLayout;
    public final AppCompatTextView sundayLabel;
    public final RBSwitchButton todayToggle;
    public final RelativeLayout todayLayout;
    public final AppCompatTextView todayLabel;
    public final RBSwitchButton tomorrowToggle;
    public final RelativeLayout tomorrowLayout;
    public final View tomorrowDivider;
    public final AppCompatTextView tomorrowLabel;
    public final AppCompatTextView areaTitleText;
    public final AppCompatTextView otherDayLabel;
    public final ViewPager2 campaignPager;

    public SearchScreenViewModel searchScreenVM;
    public CommonViewModel commonViewVM;
    public NotificationViewModel notificationVM;

    public CommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatButton searchButton, LinearLayout areaContainer,
                             LinearLayout suggestSearchButton, ImageView topImage,
                             AppCompatTextView areaNameText, LinearLayout currentLocationButton,
                             LinearLayout reservationSearchButton, ConstraintLayout pastReservationSection,
                             LinearLayout favoriteListButton, TextView genreTitleText,
                             LinearLayout daySearchContainer, AppCompatImageView holidayBadge,
                             RecyclerView browsingHistoryList, RecyclerView emergencyList,
                             RecyclerView favoriteSalonList, RecyclerView recommendShopList,
                             RecyclerView pastReservationList, RecyclerView upcomingReservationList,
                             AppCompatTextView holidayText, TextView reservationLayout,
                             RBSwitchButton otherDayToggle, LinearLayout areaSearchContainer,
                             RelativeLayout otherDayLayout, RBSwitchButton saturdayToggle,
                             RelativeLayout saturdayLayout, AppCompatTextView saturdayLabel,
                             RBSwitchButton sundayToggle, RelativeLayout sundayLayout,
                             AppCompatTextView sundayLabel, RBSwitchButton todayToggle,
                             RelativeLayout todayLayout, AppCompatTextView todayLabel,
                             RBSwitchButton tomorrowToggle, RelativeLayout tomorrowLayout,
                             View tomorrowDivider, AppCompatTextView tomorrowLabel,
                             AppCompatTextView areaTitleText, AppCompatTextView otherDayLabel,
                             ViewPager2 campaignPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchButton = searchButton;
        this.areaContainer = areaContainer;
        this.suggestSearchButton = suggestSearchButton;
        this.topImage = topImage;
        this.areaNameText = areaNameText;
        this.currentLocationButton = currentLocationButton;
        this.reservationSearchButton = reservationSearchButton;
        this.pastReservationSection = pastReservationSection;
        this.favoriteListButton = favoriteListButton;
        this.genreTitleText = genreTitleText;
        this.daySearchContainer = daySearchContainer;
        this.holidayBadge = holidayBadge;
        this.browsingHistoryList = browsingHistoryList;
        this.emergencyList = emergencyList;
        this.favoriteSalonList = favoriteSalonList;
        this.recommendShopList = recommendShopList;
        this.pastReservationList = pastReservationList;
        this.upcomingReservationList = upcomingReservationList;
        this.holidayText = holidayText;
        this.reservationLayout = reservationLayout;
        this.otherDayToggle = otherDayToggle;
        this.areaSearchContainer = areaSearchContainer;
        this.otherDayLayout = otherDayLayout;
        this.saturdayToggle = saturdayToggle;
        this.saturdayLayout = saturdayLayout;
        this.saturdayLabel = saturdayLabel;
        this.sundayToggle = sundayToggle;
        this.sundayLayout = sundayLayout;
        this.sundayLabel = sundayLabel;
        this.todayToggle = todayToggle;
        this.todayLayout = todayLayout;
        this.todayLabel = todayLabel;
        this.tomorrowToggle = tomorrowToggle;
        this.tomorrowLayout = tomorrowLayout;
        this.tomorrowDivider = tomorrowDivider;
        this.tomorrowLabel = tomorrowLabel;
        this.areaTitleText = areaTitleText;
        this.otherDayLabel = otherDayLabel;
        this.campaignPager = campaignPager;
    }

    public abstract void setTopActivityVM(@Nullable SearchScreenViewModel topActivityVM);

    public abstract void setCommonViewVM(@Nullable CommonViewModel commonViewVM);

    public abstract void setReservationVM(@Nullable NotificationViewModel reservationVM);
}
