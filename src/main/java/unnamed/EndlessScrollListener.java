/*
 * Scroll listener that asks for another page when the user nears the end of a list. The loading
 * flag blocks repeat requests until the item count grows past the count recorded at the last
 * check.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts true, so nothing is requested until the first items arrive and raise the count above
     * zero.
     */
    public boolean loading = true;
    public final RecyclerView.LayoutManager layoutManager;
    public int previousTotalItemCount = 0;
    public int visibleThreshold;

    public abstract void onLoadMore();

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager, int visibleThreshold) {
        this.layoutManager = linearLayoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public void setVisibleThreshold(int itemCount) {
        this.visibleThreshold = itemCount;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires the layout manager to be a LinearLayoutManager, which the
        // constructor's parameter type ensures.
        int lastVisibleItem = ((LinearLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        int totalItemCount = this.layoutManager.getItemCount();
        // A rise in item count means the requested page arrived, so loading is cleared and the new
        // count recorded.
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // A shrink, as on a reset, lowers the baseline; an empty list sets loading again, waiting
        // for the first items.
        if (totalItemCount < this.previousTotalItemCount) {
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // A list shorter than visibleThreshold stays in the loading state and never triggers
        // onLoadMore here.
        if (totalItemCount < this.visibleThreshold) {
            this.loading = true;
        }
        // Load more once the last visible item is within 5 items of the end
        if (!this.loading && lastVisibleItem + 5 > totalItemCount) {
            onLoadMore();
            this.loading = true;
        }
    }
}
