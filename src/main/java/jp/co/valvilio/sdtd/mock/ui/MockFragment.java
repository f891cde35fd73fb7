/*
 * Shows the mock definitions as a list and lets the user change each mocked value. Changes go
 * either straight into the app-wide mock service (write-through) or into an in-memory copy that
 * saveChanges copies back later. The Builder sets a static definition list and, when not writing
 * through, snapshots current values into a MockStorageInMemory. It passes that snapshot and two
 * flags as fragment arguments. onAttach reads them and picks the service, createContentView binds
 * the adapter, and taps on rows open list or input dialogs that write through changeSetting.
 * getUnsavedChanges compares the picked service with the manager's service.
 */
package jp.co.valvilio.sdtd.mock.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.valvilio.sdtd.mock.MockDefinition;
import jp.co.valvilio.sdtd.mock.MockManager;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.mock.MockStorage;
import jp.co.valvilio.sdtd.mock.MockUtils;
import jp.co.valvilio.sdtd.mock.R;

public class MockFragment extends DialogFragment implements MockSettingsAdapter.MockSettingListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Before/after pair for one setting; either side may be null, meaning no mock was set, so
     * toString can give for example "null => 200".
     */
    public static class ChangedValue {

        final String oldValue;
        final String newValue;

        @Nullable
        public String getNewValue() {
            return newValue;
        }

        @Nullable
        public String getOldValue() {
            return oldValue;
        }

        @Override
        public String toString() {
            return String.format(Locale.ENGLISH, "%s => %s", oldValue, newValue);
        }

        /**
         * Private, so instances come only from getUnsavedChanges.
         */
        private ChangedValue(@Nullable String oldValue, @Nullable String newValue) {
            this.oldValue = oldValue;
            this.newValue = newValue;
        }
    }

    /**
     * An attached activity that implements this is picked up in onAttach; returning false keeps
     * the dialog open.
     */
    public interface MockCallback {
        /**
         * Allows you to refuse the save - the activity is responsible for the save if accepted
         */
        boolean onMockSaveChanges(MockFragment mockFragment);
    }

    /**
     * Key for the enable flag in the getUnsavedChanges map, which shares that map with definition
     * ids.
     */
    public static final String ENABLED_STATE = "enabledState";

    private static final String LOG_TAG = "MockFragment";

    /**
     * Write through indicates that all changes are persisted immediately
     */
    private static final String ARG_WRITE_THROUGH = "writeThrough";

    private static final String ARG_SHOW_ENABLED = "showEnabled";

    private static final String ARG_MOCK_STORAGE = "mockStorage";


    /**
     * Static rather than a fragment argument, so every instance shows whatever list the most
     * recent Builder call set.
     */
    static List<MockDefinition> sDefinitions;

    /**
     * The bound mock viewservice. A local only service if not written through
     */
    MockService mCurrentMockService;

    @Nullable
    MockCallback mCallback;

    Activity mActivity;

    CheckBox mEnableView;

    ListView mListView;

    MockSettingsAdapter mAdapter;

    /**
     * Read from the fragment arguments in onAttach; when true, mCurrentMockService is the
     * manager's own service.
     */
    boolean mWriteThrough;

    /**
     * Read from the fragment arguments in onAttach; when false, mEnableView is never assigned and
     * stays null.
     */
    boolean mShowEnableOption;

    /**
     * A null newValue clears the mock, as onSettingReset does; notifying the adapter refreshes the
     * subtitles and clear buttons.
     */
    private void changeSetting(String id, @Nullable final String newValue) {
        mCurrentMockService.setMockData(id, newValue);
        mAdapter.notifyDataSetChanged();
    }

    private View createContentView(@Nullable ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.mock_fragment, container, false);

        // The header holding the enable checkbox is added only when the option is on, and before
        // setAdapter below, which older ListView versions require.
        if (mShowEnableOption) {
            ListView listView = (ListView) rootView.findViewById(R.id.list);
            View headerView = inflater.inflate(R.layout.mock_list_header, null);
            listView.addHeaderView(headerView);

            mEnableView = (CheckBox) rootView.findViewById(R.id.enable);
            // The checkbox shows the chosen service, so in non-write-through mode it reflects the
            // snapshot rather than the live state.
            mEnableView.setChecked(mCurrentMockService.isEnabled());
            mEnableView.setOnCheckedChangeListener(this);
        }

        mListView = (ListView) rootView.findViewById(R.id.list);
        // Relies on mActivity, which onAttach has already set.
        mAdapter = new MockSettingsAdapter(mActivity, mCurrentMockService, sDefinitions, this);
        mListView.setAdapter(mAdapter);

        return rootView;
    }

    private MockService getManagerMockService() {
        return MockManager.INSTANCE.getMockService();
    }

    /**
     * Null-safe comparison: (null, null) is true, while (null, "x") and ("x", null) are both
     * false.
     */
    private boolean isEqual(String a, String b) {
        if (a == null && b == null) return true;
        return a != null && a.equals(b);
    }

    /**
     * Returns a builder to create the mock fragment
     */
    public static MockFragment.Builder newInstance(Context context) {
        return new MockFragment.Builder(context);
    }

    /**
     * Nothing is written here; true only lets the dialog close, and when a callback exists its
     * answer decides.
     */
    private boolean onSaveClicked() {
        if (mCallback != null) return mCallback.onMockSaveChanges(this);
        return true;
    }

    private void showInputDialog(final String id, final MockDefinition mockDefinition) {
        String currentValue = mCurrentMockService.getMockValue(id);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inputView = inflater.inflate(R.layout.mock_input_field, null);
        final EditText inputField = (EditText) inputView.findViewById(R.id.input);
        // A null value is shown as an empty field, so confirming it unchanged stores "" rather
        // than null.
        inputField.setText(currentValue == null ? "" : currentValue);

        // setting the onclick listener after the dialog is shown means
        // we prevent it from dismissing bz of invalid input - must be set at
        // a later stage
        final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(mockDefinition.getDescription())
                .setView(inputView)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // getButton returns the button only after show; replacing its listener stops the automatic
        // dismiss, so dismiss happens only once validation passes.
        dialog.show();

        Button dialogButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newValue = inputField.getText().toString();

                if (validateInput(mockDefinition, newValue)) {
                    changeSetting(id, newValue);
                    dialog.dismiss();
                }
            }
        });
    }

    private void showListDialog(final String id, final MockDefinition mockDefinition) {

        String currentValueId = mCurrentMockService.getMockValue(id);

        // Parallel arrays in the key set's iteration order: originValues holds the ids stored in
        // the service, and values holds the labels shown to the user.
        final String[] originValues = new String[mockDefinition.getValueList().size()];
        final String[] values = new String[mockDefinition.getValueList().size()];
        // Stays -1, meaning no preselected item, when the current value is null or not one of the
        // listed ids, such as free text.
        int currentIndex = -1;
        int count = 0;
        for (String valueId : mockDefinition.getValueList().keySet()) {
            originValues[count] = valueId;
            values[count] = mockDefinition.getValueList().get(valueId);
            if (isEqual(valueId, currentValueId)) {
                currentIndex = count;
            }
            count++;
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(mockDefinition.getDescription())
                .setSingleChoiceItems(values, currentIndex, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the id at the tapped position, not its label.
                        changeSetting(id, originValues[which]);
                        dialog.dismiss();
                    }
                });

        // for ID-Value pairs - we can also provide the user with other options
        if (mockDefinition.getInputTypes().contains(MockDefinition.InputType.FREEINPUT)) {
            // Closes the list and opens the free-text dialog for the same id.
            builder.setPositiveButton(R.string.mock_freetext, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showInputDialog(id, mockDefinition);
                    dialog.dismiss();
                }
            });
        }

        builder.create().show();
    }

    /**
     * With no validator, any input is accepted; a validator rejects input by throwing
     * IllegalArgumentException, whose message is shown as a toast, while other exceptions
     * propagate.
     */
    private boolean validateInput(MockDefinition mockDefinition, String newValue) {
        try {
            if ((mockDefinition.getInputValidator()) != null)
                mockDefinition.getInputValidator().validate(mActivity, newValue);
            return true;
        } catch (IllegalArgumentException e) {
            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Force an immediate app re-start: schedules the current activity's intent one second ahead
     * and kills the process.
     */
    public void forceAppRestart() {
        // Uses wall-clock RTC time, one second from now, and relaunches the activity's current
        // intent with request code 0.
        AlarmManager manager = (AlarmManager) mActivity.getSystemService(Context.ALARM_SERVICE);
        manager.set(
                AlarmManager.RTC,
                System.currentTimeMillis() + 1000,
                PendingIntent.getActivity(
                        mActivity,
                        0,
                        mActivity.getIntent(),
                        0));
        // Ends the process at once, so nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns one entry per definition whose value differs between the manager's service and the
     * edited service, plus ENABLED_STATE when the flags differ; for example manager "200" and
     * edited null give id -> "200 => null". When both are the same service the map is empty.
     */
    public Map<String, ChangedValue> getUnsavedChanges() {
        Map<String, ChangedValue> result = new HashMap<>();

        // check for any differences that accumulated
        MockService mockManager = getManagerMockService();
        for (MockDefinition definition : sDefinitions) {
            // The cast picks the getValue overload that takes a String default.
            String origValue = mockManager.getValue(definition.getId(), (String) null);
            String currentValue = mCurrentMockService.getValue(definition.getId(), (String) null);

            if (isEqual(origValue, currentValue)) continue;
            result.put(definition.getId(), new ChangedValue(origValue, currentValue));
        }

        // enable state
        if (mockManager.isEnabled() != mCurrentMockService.isEnabled()) {
            // Both sides are stored as the strings "true" or "false".
            result.put(ENABLED_STATE, new ChangedValue(String.valueOf(mockManager.isEnabled()),
                    String.valueOf((mCurrentMockService.isEnabled()))));
        }

        return result;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        if (activity instanceof MockCallback) {
            mCallback = (MockCallback) activity;
        }

        // getArguments must be non-null, which holds for fragments made by Builder.build, since it
        // always sets arguments.
        mShowEnableOption = getArguments().getBoolean(ARG_SHOW_ENABLED);

        // we can either save the mocks to the application directly - or we need
        // to save it to a storage
        mWriteThrough = getArguments().getBoolean(ARG_WRITE_THROUGH);
        if (mWriteThrough) {
            mCurrentMockService = getManagerMockService();
        } else {
            // Edits go to the storage snapshot the Builder placed in the arguments, and reach the
            // app only through saveChanges.
            mCurrentMockService = MockUtils.newDefaultMockService(activity.getApplicationContext(),
                    (MockStorage) getArguments().getSerializable(ARG_MOCK_STORAGE));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // In write-through mode this changes the live enabled state immediately.
        mCurrentMockService.setEnabled(isChecked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = createContentView(null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.mock_title)
                .setView(rootView);

        // Only non-write-through mode needs a Save button, because write-through edits are already
        // applied.
        if (!mWriteThrough) {
            builder.setPositiveButton(R.string.mock_save, null);
        }

        // setting the onclick listener in onshow of the listener means
        // we prevent it from dismissing bz of invalid input - must be set at
        // a later stage
        final AlertDialog dialog = builder.create();
        // Touching outside the dialog does not dismiss it, so pending edits are not lost that way.
        dialog.setCanceledOnTouchOutside(false);

        if (!mWriteThrough) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {

                    Button dialogButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A refused save leaves the dialog open with its edits intact.
                            if (!onSaveClicked()) {
                                // the callback refused the save
                                return;
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (!mWriteThrough) {
            // The Save menu item matches the dialog's Save button and exists only in
            // non-write-through mode.
            menuInflater.inflate(R.menu.mock_menu, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {

        // When shown as a dialog, the content comes from onCreateDialog, so none is built here;
        // embedded use gets the content plus an options menu.
        if (getDialog() != null) {
            setHasOptionsMenu(false);
            return null;
        }

        setHasOptionsMenu(true);
        return createContentView(viewGroup);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_save) {
            // The result is ignored, because there is no dialog to keep open on this path.
            onSaveClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSettingClicked(final String id) {
        MockDefinition mockDefinition = MockUtils.getDefinitionById(sDefinitions, id);

        // if the developer sets a list of possible values we show a single choice dialog
        // else we show an input dialog
        if (mockDefinition.getValueList() != null) {
            showListDialog(id, mockDefinition);
        } else {
            showInputDialog(id, mockDefinition);
        }
    }

    @Override
    public void onSettingReset(String id) {
        // Null clears the mock for this id.
        changeSetting(id, null);
    }

    /**
     * Copies the enabled flag and every definition's value, nulls included, into the manager's
     * service, so cleared values are cleared there too.
     */
    public void saveChanges() {

        MockService mockManager = getManagerMockService();
        mockManager.setEnabled(mCurrentMockService.isEnabled());

        for (MockDefinition definition : sDefinitions) {
            String newValue = mCurrentMockService.getMockValue(definition.getId());
            mockManager.setMockData(definition.getId(), newValue);
        }
    }

    public static class Builder {

        /**
         * Defaults to true, so edits apply immediately unless writeThrough(false) is called.
         */
        private boolean mWriteThrough = true;

        /**
         * Defaults to true, so the enable checkbox header is shown unless turned off.
         */
        private boolean mShowEnableOption = true;

        public MockFragment build() {
            // Loads from the provider only when no list is set, so a list from settings() or from
            // an earlier build is reused.
            if (MockFragment.sDefinitions == null) {
                MockFragment.sDefinitions = MockManager.INSTANCE.getMockProvider().getDefinitions();
            }

            MockFragment mockFragment = new MockFragment();

            Bundle bundle = new Bundle();
            // Snapshots the enabled flag and every definition's current value into memory, so
            // edits stay local until saved.
            if (!mWriteThrough) {

                MockService mockService = MockManager.INSTANCE.getMockService();
                MockStorageInMemory mockStorage = new MockStorageInMemory();

                // creating a default storage in-memory - we can write changes to it but only
                // save them later. It is not persistent which means that when the application
                // closes
                // the changes are lost again
                mockStorage.setEnabled(mockService.isEnabled());
                for (MockDefinition mockDefinition : MockFragment.sDefinitions) {
                    String mockData = mockService.getMockValue(mockDefinition.getId());
                    mockStorage.setData(mockDefinition.getId(), mockData);
                }

                // Passed as a Serializable, which is why MockStorageInMemory implements
                // Serializable.
                bundle.putSerializable(ARG_MOCK_STORAGE, mockStorage);
            }
            bundle.putBoolean(ARG_SHOW_ENABLED, mShowEnableOption);
            bundle.putBoolean(ARG_WRITE_THROUGH, mWriteThrough);
            mockFragment.setArguments(bundle);

            return mockFragment;
        }

        /**
         * Sets the list of settings (data definitions)
         */
        public Builder settings(MockProvider mockProvider) {
            return settings(mockProvider.getDefinitions());
        }

        /**
         * Sets the list of settings (data definitions)
         */
        public Builder settings(List<MockDefinition> mockDefinitions) {
            // A static assignment, so it affects every fragment built or attached afterwards.
            MockFragment.sDefinitions = mockDefinitions;
            return this;
        }

        /**
         * Show the enable checkbox at top
         */
        public Builder showEnableOption(boolean showEnableOption) {
            // Stored only in the Builder until build copies it into the arguments.
            mShowEnableOption = showEnableOption;
            return this;
        }

        /**
         * Set as true if all setting changes should immediately be stored in the application.
         * When set to false it can only be changed via a callback (MockCallback)
         */
        public Builder writeThrough(boolean writeThrough) {
            // Stored only in the Builder until build copies it into the arguments; false also
            // triggers the snapshot in build.
            mWriteThrough = writeThrough;
            return this;
        }

        private Builder(Context context) {

        }
    }
}
