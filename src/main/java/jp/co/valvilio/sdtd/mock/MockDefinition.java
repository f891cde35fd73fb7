package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A descriptive definition about a mock value.
 */
public class MockDefinition {

    /**
     * Entry point for the fluent builder. The id is what MockResponseDelivery passes to the
     * service and what MockStoragePreferences uses as its preference key.
     */
    public static Builder create(String id) {
        return new Builder(id);
    }

    /**
     * Every field has a default, so build() works after only an id: title "Unknown Option", empty
     * description, category "Default".
     */
    public static class Builder {
        private final String mId;
        private String mTitle = "Unknown Option";
        private String mDescription = "";
        private String mDefaultLabel = "- Default -";
        private String mCategory = "Default";
        private RequestMatcher mRequestMatcher;
        private InputValidator mInputValidator = null;
        private Map<String, String> mValueList;
        private Set<InputType> mInputTypes = new HashSet<>();

        private Builder(String mId) {
            this.mId = mId;
        }

        public MockDefinition build() {
            // With no explicit input types, the kind is inferred: any earlier value() call creates
            // the value list and makes the mock an ENUMERATION, otherwise it is FREEINPUT. This
            // also keeps the set non-empty, which EnumSet.copyOf needs, as it throws
            // IllegalArgumentException on an empty collection.
            if (mInputTypes.size() == 0) {
                InputType type = mValueList == null ?
                        InputType.FREEINPUT :
                        InputType.ENUMERATION;
                mInputTypes.add(type);
            }

            return new MockDefinition(
                    mId,
                    mCategory,
                    mTitle,
                    mDescription,
                    mValueList,
                    mDefaultLabel,
                    mRequestMatcher,
                    mInputValidator,
                    EnumSet.copyOf(mInputTypes));
        }

        public Builder category(String name) {
            mCategory = name;

            return this;
        }

        public Builder defaultLabel(String label) {
            mDefaultLabel = label;

            return this;
        }

        public Builder description(String description) {
            mDescription = description;

            return this;
        }

        /**
         * Adds allowed input types for this mock definition.
         *
         * TODO: Add precondition that no duplicates exist.
         *
         * @param type An array of allowed input types.
         * @return The builder for call chaining.
         */
        public Builder input(InputType... type) {
            // Types add up across calls, and the set absorbs repeats, so passing the same type
            // twice has no extra effect.
            mInputTypes.addAll(Arrays.asList(type));

            return this;
        }

        public Builder matchRequest(RequestMatcher matcher) {
            mRequestMatcher = matcher;

            return this;
        }

        /**
         * Builds, appends to the caller's list and returns the same definition, so it can also be
         * kept as a reference.
         */
        public MockDefinition save(List<MockDefinition> definitions) {
            MockDefinition mock = build();
            definitions.add(mock);

            return mock;
        }

        public Builder title(String name) {
            mTitle = name;

            return this;
        }

        /**
         * Sets validator for freeform / user input mockes.
         *
         * @param validator The validator to use.
         * @return The builder for call chaining.
         */
        public Builder validate(InputValidator validator) {
            mInputValidator = validator;
            return this;
        }

        /**
         * The LinkedHashMap keeps insertion order, so values are listed in the order they were
         * added. Adding an existing id again replaces its name but keeps its first position. A
         * null id is accepted as a key.
         */
        public Builder value(@Nullable String id, String name) {
            if (mValueList == null) {
                mValueList = new LinkedHashMap<>();
            }

            mValueList.put(id, name);

            // A null id implies a default value, so use the name as the default label.
            if (id == null) {
                // This goes through defaultLabel(), so a later defaultLabel() call wins over it,
                // and it overwrites an earlier one.
                defaultLabel(name);
            }
            return this;
        }
    }

    /**
     * A validator interface. To be used for input that the user enters via the UI.
     *
     * TODO: Make mInputValidator, an instance of this, obtain the context from somewhere
     * else.
     */
    public interface InputValidator {
        void validate(Context context, String input) throws IllegalArgumentException;
    }

    /**
     * Matches requests against this mock.
     */
    public interface RequestMatcher {
        boolean matches(Request request);
    }

    /**
     * Accepts what Integer.parseInt accepts: an optional sign and decimal digits within int range.
     * "12.0", " 12", "3000000000" and null are all rejected with the number message.
     */
    public static class NumberValidator implements InputValidator {
        @Override
        public void validate(Context context, String input) throws IllegalArgumentException {
            try {
                Integer.parseInt(input);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }
    }

    /**
     * Both bounds are inclusive: RangeValidator(1, 10) accepts "1" and "10" and rejects "0" and
     * "11". Non-numeric input gets the number message, not the range message.
     */
    public static class RangeValidator implements InputValidator {
        private final int mMinInclusive;
        private final int mMaxInclusive;

        public RangeValidator(int minInclusive, int maxInclusive) {
            mMinInclusive = minInclusive;
            mMaxInclusive = maxInclusive;
        }

        @Override
        public void validate(Context context, String input) throws IllegalArgumentException {
            try {
                int asInt = Integer.parseInt(input);

                // This exception is thrown inside the try but is not a NumberFormatException, so
                // it passes the catch unchanged.
                if (asInt < mMinInclusive || asInt > mMaxInclusive) {
                    throw new IllegalArgumentException(
                            context.getString(R.string.mock_validate_range,
                                mMinInclusive,
                                mMaxInclusive));
                }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(context.getString(R.string.mock_validate_number));
            }
        }
    }

    /**
     * Type of input.
     */
    public enum InputType {
        /** A single value. */
        FREEINPUT,
        /** User chooses from a list of values. */
        ENUMERATION,
    }

    private final String mId;

    private final String mCategory;
    private final String mTitle;
    private final String mDescription;
    private final Map<String, String> mValueList;
    private final String mDefaultLabel;
    private final RequestMatcher mRequestMatcher;
    private final InputValidator mInputValidator;
    private final EnumSet<InputType> mInputTypes;

    public MockDefinition(
            String id,
            String category,
            String title,
            String description,
            Map<String, String> valueList,
            String defaultLabel,
            RequestMatcher matcher,
            InputValidator inputValidator,
            EnumSet<InputType> inputTypes) {
        mId = id;
        mCategory = category;
        mTitle = title;
        mDescription = description;
        // The value list is exposed read-only. Null stays null, meaning the definition has no
        // enumerated values.
        mValueList = valueList == null ? null : Collections.unmodifiableMap(valueList);
        mDefaultLabel = defaultLabel;
        mRequestMatcher = matcher;
        mInputValidator = inputValidator;
        mInputTypes = inputTypes;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getId() {
        return mId;
    }

    public EnumSet<InputType> getInputTypes() {
        return mInputTypes;
    }

    @Nullable
    public InputValidator getInputValidator() {
        return mInputValidator;
    }

    @Nullable
    public RequestMatcher getRequestMatcher() {
        return mRequestMatcher;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns null when no value() was added to the builder.
     */
    public Map<String, String> getValueList() {
        return mValueList;
    }

    /**
     * Returns a human readable mock value item of the mock represented by the given mockValue.
     * The caller supplies a mock value which must match on of the values defined in this mock
     * definition object. If the mockValue is null, the default label will be returned. If
     * the given mockValue is unknown, it just be given back to the caller.
     *
     * Subclasses might overwrite this method and adhere the given context for lookup the final
     * string value.
     *
     * @param context The Android Context to retrieve arbitrary resources. This may be null.
     * @param mockValue The mock value to find the string representation of.
     * @return The human readable string value of the given mockValue.
     */
    public String getValueText(Context context, String mockValue) {
        // A null value always gives the default label before the list is looked at. An unknown
        // value comes back unchanged, and the context is not used here.
        if (null == mockValue) {
            return mDefaultLabel;
        } else if (null != mValueList && mValueList.containsKey(mockValue)) {
            return mValueList.get(mockValue);
        }
        return mockValue;
    }

    @Override
    public String toString() {
        // For example "[Default] login".
        return "[" + getCategory() + "] " + getId();
    }
}
