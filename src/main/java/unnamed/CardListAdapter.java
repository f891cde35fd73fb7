/*
 * Turns a list of reservation history entries into data-bound cards for a RecyclerView. Creating a
 * holder inflates a reservation item layout. It sizes the card as reduced when the list has more
 * than one entry, passing the view type so that edge cards can differ, and as normal when there is
 * a single entry. Binding builds a fresh view model per position from the entry, the station name
 * and code, and the navigator. New data comes through setUpdatedData, which replaces the whole
 * list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardListAdapter extends BaseListAdapter<ReservationHistoryQuery.Reservation, RecyclerView.ViewHolder> {

    public static class CardViewHolder extends BaseViewHolder {
        public final ReservationItemBinding binding;

        public CardViewHolder(ReservationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ReservationHistoryItemViewModel viewModel) {
            // The view model goes in under binding variable id 75, and executePendingBindings
            // applies it right away instead of waiting for the next frame.
            binding.setVariable(75, viewModel);
            binding.executePendingBindings();
        }
    }

    public final NetReserveListener navigator;
    public final String stationName;
    public final String stationCode;
    public final int cardLayout;

    public CardListAdapter(NetReserveListener listener, String salonName, String stationCode, int style) {
        super();
        navigator = listener;
        stationName = salonName;
        this.stationCode = stationCode;
        cardLayout = style;
    }

    @Override
    public int getItemViewType(int position) {
        // First and last positions get view type 1, which reaches the card sizing in
        // onCreateViewHolder. With three entries, positions 0 and 2 return 1 and position 1 falls
        // through to super. With one entry, position 0 is both first and last.
        if (position==0 || position==getItemCount()-1) return 1;
        return super.getItemViewType(position);
    }

    public void bindItem(CardViewHolder holder, int position) {
        ReservationHistoryQuery.Reservation item = items.get(position);
        // A new view model is built on every bind, using the holder view's context, so nothing
        // carries over from the entry the holder showed before.
        ReservationHistoryItemViewModel vm = new ReservationHistoryItemViewModel(holder.itemView.getContext());
        vm.bindReservation(item, stationName, stationCode);
        vm.setNavigator(navigator);
        holder.bind(vm);
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ReservationItemBinding binding = ReservationItemBinding.inflate(layoutInflater, parent, false);

        // The count is read when the holder is created, so a holder made while the list had one
        // entry keeps the normal sizing after more entries arrive.
        if (items.size() > 1) {
            // 複数の予約がある場合
            UiHelper.setListCardReduced(binding.getRoot(), cardLayout, viewType);
        } else {
            // 1件のみの場合
            UiHelper.setListCardNormal(binding.getRoot(), cardLayout);
        }
        return new CardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CardViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setUpdatedData(@Nullable List<ReservationHistoryQuery.Reservation> updatedData, @Nullable String cursor, int remaining) {
        // The cursor and remaining count are ignored, and the list is simply replaced by the new
        // data.
        setItems(updatedData);
    }
}
