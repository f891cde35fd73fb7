package jp.co.valvilio.sdtd.mock;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utility function helpers.
 */
public class MockUtils {
    static final String LOG_TAG = "MockUtils";

    private MockUtils() {
        // do nothing. block instantiation.
    }

    /**
     * The provider holds a copy of the list.
     */
    public static MockProvider createProvider(List<MockDefinition> definitions) {
        return new MockProviderList(definitions);
    }

    @Nullable
    public static MockDefinition getDefinitionById(MockProvider provider, String mockId) {
        return getDefinitionById(provider.getDefinitions(), mockId);
    }

    /**
     * Retrieves the list of mocks whose category name contains the given search text.
     *
     * This method should be used instead of comparing category names directly in order to avoid
     * potential aggregation parsing bugs.
     *
     * @param definitions The list of definitions to search.
     * @param categoryContains The category name to search for (search ignores case).
     * @return A non-null list of mocks that were found.
     */
    public static List<MockDefinition> getDefinitionsByCategory(
        List<MockDefinition> definitions,
        String categoryContains) {
        // Matching is by substring and ignores case, using English locale rules so results do not
        // depend on the device locale. "net" matches "Network" and "Intranet", and an empty search
        // text matches every definition.
        List<MockDefinition> result = new ArrayList<>();

        for (MockDefinition item : definitions) {
            String category = item.getCategory();
            if (category.toLowerCase(Locale.ENGLISH)
                .contains(categoryContains.toLowerCase(Locale.ENGLISH))) {
                result.add(item);
            }
        }

        return result;
    }

    public static String loadFileAsString(File file, Charset encoding)
        throws IOException {
        // readStreamAsString closes the stream. A missing file throws FileNotFoundException before
        // any reading starts.
        return readStreamAsString(new FileInputStream(file), encoding);
    }

    /**
     * Order and duplicates are kept. When an id appears twice, getDefinitionById returns the
     * earlier entry.
     */
    public static List<MockDefinition> merge(List<MockDefinition>... providers) {
        List<MockDefinition> merged = new ArrayList<>();
        for (List<MockDefinition> list : providers) {
            merged.addAll(list);
        }

        return merged;
    }

    /**
     * The storage is SharedPreferences, so mock state lasts across app launches unless
     * precleanState clears the mocks and the enabled state stored before.
     */
    public static MockService newDefaultMockService(Context context, boolean precleanState) {
        MockStoragePreferences storage = new MockStoragePreferences(context);
        if (precleanState) {
            storage.mPrefs.edit().clear().commit();
        }

        return newDefaultMockService(context, storage);
    }

    public static MockService newDefaultMockService(Context context, MockStorage storage) {
        return new MockServiceImpl(context, storage);
    }

    public static MockService newNonMockingService(Context context) {
        // context is not used. Each call returns a new no-op service.
        return new MockServiceNull();
    }

    /**
     * Null or unparsable text gives defaultValue. Double.parseDouble(null) throws
     * NullPointerException, which is why it is caught as well.
     */
    public static double parseDouble(String doubleValue, double defaultValue) {
        double value = defaultValue;

        try {
            value = Double.parseDouble(doubleValue);
        } catch (NumberFormatException | NullPointerException e) {
            // return the default value.
            String.format("Failed to parse double '%s'", doubleValue, e.getMessage());
        }

        return value;
    }

    public static int parseInt(String intValue, int defaultValue) {
        int value = defaultValue;

        try {
            // "42" gives 42, while "4.2" or "3000000000" gives defaultValue.
            value = Integer.parseInt(intValue);
        } catch (NumberFormatException | NullPointerException e) {
            // return the default value.
            String.format("Failed to parse int '%s'", intValue, e.getMessage());
        }

        return value;
    }

    public static long parseLong(String longValue, long defaultValue) {
        long value = defaultValue;

        try {
            value = Long.parseLong(longValue);
        } catch (NumberFormatException | NullPointerException e) {
            // return the default value.
            String.format("Failed to parse long '%s'", longValue, e.getMessage());
        }

        return value;
    }

    public static String readStreamAsString(InputStream inputStream, Charset encoding)
        throws IOException{

        BufferedReader reader = null;

        try {
            reader =
                new BufferedReader(new InputStreamReader(inputStream, encoding));
            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine strips "\n", "\r" and "\r\n", and lines are joined with the platform
            // separator with none at the end. "a\r\nb\n" comes back as "a", the separator, then
            // "b".
            String lineSeparator = System.getProperty("line.separator");

            while ((line = reader.readLine()) != null) {
                if (sb.length() != 0) {
                    sb.append(lineSeparator);
                }
                sb.append(line);
            }

            return sb.toString();
        } finally {
            // Closing the reader also closes the wrapped stream. A failure on close is ignored so
            // it cannot replace the result or an earlier exception.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // do not handle
                }
            }
        }
    }

    @Nullable
    public static MockDefinition getDefinitionById(List<MockDefinition> definitions, String mockId) {
        MockDefinition mock = null;

        for (MockDefinition item : definitions) {
            // A null mockId matches nothing, so the result is null.
            if (item.getId().equals(mockId)) {
                mock = item;
                break;
            }
        }

        return mock;
    }
}
