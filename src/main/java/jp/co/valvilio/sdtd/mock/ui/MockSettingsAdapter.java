/*
 * Turns the definitions into one flat list where each category string comes before its
 * definitions, with categories in order of first appearance. Rows are either category headers or
 * definition tiles, told apart by the item's runtime type. A definition tile shows its title and
 * its current value text from the mock service, and shows a clear button only while a value is
 * set. Taps on the text and on the clear button go to the listener with the definition id.
 */
package jp.co.valvilio.sdtd.mock.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.sdtd.mock.MockDefinition;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.mock.R;

/**
 * The adapter allows to display all mock values in a user-friendly form.
 * <p>
 * The definitions are grouped by category, each group preceded by its category title.
 * Tapping on a tile notifies the listener; the clear button resets the mocked value.
 */
class MockSettingsAdapter extends BaseAdapter {

    public interface MockSettingListener {
        void onSettingClicked(String id);

        void onSettingReset(String id);
    }

    public enum ObjectType {
        CATEGORY,
        DEFINITION
    }

    public static class CategoryViewHolder {

        TextView mTitleView;

        public CategoryViewHolder(View rootView) {
            mTitleView = (TextView) rootView.findViewById(R.id.title);
        }
    }

    public static class DefinitionViewHolder {

        TextView mTitleView;
        TextView mSubtitleView;
        View mClearButtonView;
        View mTextContainer;

        public DefinitionViewHolder(View rootView) {
            mTitleView = (TextView) rootView.findViewById(R.id.title);
            mSubtitleView = (TextView) rootView.findViewById(R.id.subtitle);
            mClearButtonView = rootView.findViewById(R.id.clear);
            mTextContainer = rootView.findViewById(R.id.text_container);
        }
    }


    /**
     * Holds a mix of String headers and MockDefinition entries; getType tells them apart with
     * instanceof String.
     */
    final List<Object> mItems = new ArrayList<>();

    final MockSettingListener mListener;

    final MockService mMockService;

    final Context mContext;


    public MockSettingsAdapter(Context context, MockService mockService,
                               List<MockDefinition> definitions, MockSettingListener listener) {
        mContext = context;
        mMockService = mockService;
        mListener = listener;

        // A LinkedHashSet keeps categories in order of first appearance and drops duplicates.
        Set<String> existingCategories = new LinkedHashSet<>();
        for (MockDefinition definition : definitions) {
            existingCategories.add(definition.getCategory());
        }

        // Example: A("Net"), B("UI"), C("Net") gives ["Net", A, C, "UI", B]; the definitions are
        // rescanned once per category.
        for (String category : existingCategories) {

            boolean isFirstOfCategory = false;
            for (MockDefinition definition : definitions) {
                // A definition with a null category makes category.equals throw a
                // NullPointerException here.
                if (category.equals(definition.getCategory())) {

                    // The flag turns true after the header is added, so each category gets exactly
                    // one header before its first definition.
                    if (!isFirstOfCategory) {
                        mItems.add(definition.getCategory());
                        isFirstOfCategory = true;
                    }
                    mItems.add(definition);
                }
            }
        }
    }

    private View createView(int position, ViewGroup parent) {
        View view;
        switch (getType(position)) {
            case CATEGORY:
                view = LayoutInflater.from(mContext).inflate(R.layout.mock_list_category_tile, parent, false);
                view.setTag(new CategoryViewHolder(view));
                break;

            case DEFINITION:
                view = LayoutInflater.from(mContext).inflate(R.layout.mock_list_definition_tile, parent, false);
                view.setTag(new DefinitionViewHolder(view));
                break;

            default:
                throw new AssertionError("Unknown type: " + getType(position));
        }
        return view;
    }

    /**
     * Anything that is not a String counts as a definition.
     */
    private ObjectType getType(int position) {
        Object object = getItem(position);
        if (object instanceof String) {
            return ObjectType.CATEGORY;
        }
        return ObjectType.DEFINITION;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinals 0 and 1 fall within the range set by getViewTypeCount, which ListView
        // requires of view types.
        return getType(position).ordinal();
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        // ListView recycles only rows of the same view type, so the tag cast below matches the
        // holder that createView set.
        if (rowView == null) {
            rowView = createView(position, parent);
        }

        switch (getType(position)) {

            case CATEGORY:
                CategoryViewHolder holder = (CategoryViewHolder) rowView.getTag();
                String category = (String) getItem(position);
                holder.mTitleView.setText(category);
                break;

            case DEFINITION:
                DefinitionViewHolder definitionViewHolder = (DefinitionViewHolder) rowView.getTag();
                final MockDefinition definition = (MockDefinition) getItem(position);

                // A null value means no mock is set; hasMock controls whether the clear button is
                // shown.
                String id = mMockService.getMockValue(definition.getId());
                final boolean hasMock = (id != null);

                definitionViewHolder.mTitleView.setText(definition.getTitle());
                definitionViewHolder.mSubtitleView.setText(definition.getValueText(mContext, id));
                definitionViewHolder.mClearButtonView.setVisibility(hasMock ? View.VISIBLE : View.GONE);

                // Listeners are set again on every bind, because a recycled row would otherwise
                // still point at the definition it showed before.
                definitionViewHolder.mTextContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onSettingClicked(definition.getId());
                    }
                });

                definitionViewHolder.mClearButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.onSettingReset(definition.getId());
                    }
                });
                break;

            default:
                throw new AssertionError("Unknown type: " + getType(position));
        }

        return rowView;
    }

    @Override
    public int getViewTypeCount() {
        return ObjectType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        // Category headers cannot be clicked; only definition rows are enabled.
        return getType(position) == ObjectType.DEFINITION;
    }
}
