/*
 * Shows upcoming reservations as cards in a list. Each bound row gets a new
 * ReservationItemViewModel carrying the shared deal title, subtitle and click navigator. Card size
 * is chosen when a holder is created: with more than one item the card is reduced and the view
 * type, which marks the first and last positions, is passed on, while a single item gets the
 * normal width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class MenuCardListAdapter extends BaseListAdapter<UpcomingReservationQuery.Reservation, MenuCardListAdapter.MenuCardViewHolder> {

	public final int cardWidth;
	public final SalonRouteClickListener navigator;
	public final String dealTitle;
	public final String dealSubtitle;

	public MenuCardListAdapter(SalonRouteClickListener navigator, String dealTitle, String dealSubtitle, int cardWidth) {
		this.navigator = navigator;
		this.dealTitle = dealTitle;
		this.dealSubtitle = dealSubtitle;
		this.cardWidth = cardWidth;
	}

	@NonNull
	@Override
	public MenuCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ReservationItemBinding2 binding = ReservationItemBinding2.inflate(LayoutInflater.from(context), parent, false);

		if (items.size() > 1) {
			UiHelper.setListCardReduced(binding.getRoot(), cardWidth, viewType);
		} else {
			UiHelper.setListCardNormal(binding.getRoot(), cardWidth);
		}

		return new MenuCardViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = 0;

		// First and last rows get view type 1 so sizing can treat the list ends differently. With
		// 3 items, positions 0 and 2 get 1 and position 1 takes the base type. With one item,
		// position 0 is both ends.
		if (position == 0 || position == getItemCount() - 1) {
			viewType = 1;
		} else {
			viewType = super.getItemViewType(position);
		}

		return viewType;
	}

	@Override
	public void onBindViewHolder(@NonNull MenuCardViewHolder holder, int position) {
		UpcomingReservationQuery.Reservation item = items.get(position);
		ReservationItemViewModel reservationViewModel = new ReservationItemViewModel();
		reservationViewModel.bind(item, dealTitle, dealSubtitle);
		reservationViewModel.setNavigator(navigator);
		holder.bind(reservationViewModel);
	}

	@Override
	public void setUpdatedData(@Nullable List<UpcomingReservationQuery.Reservation> list, @Nullable String query, int searchResultCount) {
		// The query and result count are ignored; only the list replaces the items.
		setItems(list);
	}

	public static class MenuCardViewHolder extends BaseViewHolder {

		public final ReservationItemBinding2 binding;

		public MenuCardViewHolder(ReservationItemBinding2 binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public void bind(ReservationItemViewModel viewModel) {
			binding.setVariable(75, viewModel);
			binding.executePendingBindings();
		}
	}
}
