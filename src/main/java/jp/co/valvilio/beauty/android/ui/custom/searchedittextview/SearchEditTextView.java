/*
 * A horizontal search box that inflates its layout into itself, copies every edit of the input
 * into a SearchEditViewModel, and hands the finished query to a SearchNavigator. A search is
 * submitted from the keyboard's search action or from a click on the view with id search_button.
 * Submitting strips "#" and "!", empties the input and hides the keyboard before calling the
 * navigator. The navigator must be set through setSearchNavigator before any search is submitted.
 */
package jp.co.valvilio.beauty.android.ui.custom.searchedittextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.valvilio.beauty.android.R;

import unnamed.DeviceUtils;
import unnamed.SearchEditBinding;
import unnamed.StyleableResources;
import unnamed.SearchEditViewModel;

/**
 * 検索ビュー
 */
public class SearchEditTextView extends LinearLayout implements View.OnClickListener {

    /** ナビゲータ */
    public SearchNavigator searchNavigator;

    /**
     * Created in setupViews and null before it runs.
     */
    public SearchEditBinding binding;
    /**
     * Resource id of the hint taken from the layout attributes. It stays 0 when no hint was given,
     * and also when the single-argument constructor is used, because that constructor never reads
     * attributes.
     */
    public int hintResId;

    public SearchEditViewModel searchViewModel = new SearchEditViewModel();

    public SearchEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read first because setupViews applies the hint only when hintResId is
        // already non-zero.
        readAttributes(context, attrs); // Read custom attribute values
        setupViews(); // Inflate and setup views

    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        setupViews();
    }

    public SearchEditTextView(Context context) {
        super(context);
        setupViews();
    }

    private TextView.OnEditorActionListener getEditorAction() {
        return this::handleEditorAction;
    }

    public final void hideKeyboard() {
        DeviceUtils.INSTANCE.hideKeyboard(getContext(), this);
    }

    public final void setupViews() {
        setOrientation(HORIZONTAL);
        binding = SearchEditBinding.inflate(LayoutInflater.from(getContext()),
                this, true);
        binding.clearButton.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(getTextWatcher());
        binding.searchInput.setOnEditorActionListener(getEditorAction());
        // 0 means no hint attribute was given
        if (hintResId != 0) {
            binding.searchInput.setHint(hintResId); // Set the hint text
        }
        binding.setSearchEditVM(searchViewModel);
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attrArray = context.obtainStyledAttributes(attrs, StyleableResources.SearchEditTextView);
        // Reads index 0 of the styleable array, falling back to 0 when the attribute is absent.
        // The TypedArray is recycled right after this, so it must not be read again.
        hintResId = attrArray.getResourceId(0, 0);
        attrArray.recycle();
    }

    /**
     * 入力イベント
     */
    public final boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed by returning true. Any other action returns false, so
        // the editor keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    public final void submitSearch() {
        binding.searchInput.clearFocus();
        // Every occurrence is removed, not just the first. For example, "#nail!art" becomes
        // "nailart".
        String validQueryAfterReplaceSpecialChar = binding.searchInput.getText().toString().replace("#", "").replace("!", "");
        // The query is captured before the input is cleared. Clearing also fires onTextChanged,
        // which resets the view model's query to an empty string.
        binding.searchInput.setText("");
        hideKeyboard();
        // Throws NullPointerException if no navigator has been set.
        searchNavigator.onSearch(validQueryAfterReplaceSpecialChar);
    }

    public TextWatcher getTextWatcher() {
        return new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Do nothing ...
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // Do nothing ...
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the view model's query equal to the input text on every keystroke.
                searchViewModel.setQuery(s.toString());
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_button) {
            // Clearing goes through the view model rather than the EditText. A property change is
            // then signalled on the binding so that bound views re-read the value.
            searchViewModel.setQuery("");
            binding.notifyPropertyChanged(78);
        } else if (id == R.id.search_button) {
            submitSearch();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public void setSearchNavigator(SearchNavigator searchNavigator) {
        this.searchNavigator = searchNavigator;
    }

    /**
     * SearchEditTextViewNavigatorインタフェース
     */
    public interface SearchNavigator {
        void onSearch(String query);
    }
}
