/*
 * Converts a review-content JSON object between JSON and SalonReviewContent; it has a __typename
 * string and a content object handled by ReviewItemAdapter inside a nullable wrapper. Writing
 * emits both names in fixed order. Reading loops on selectName until it yields an index it has no
 * case for, then demands both fields before building the object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ContentResponseAdapter implements JsonAdapter {
	INSTANCE;

	private static final List<String> RESPONSE_NAMES;

	static {
		// Each name's position in this list is the case number fromJson switches on, so reordering
		// it breaks reading.
		RESPONSE_NAMES = Arrays.asList("__typename", "content");
	}

	@Override
	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
		toJson(jsonWriter, customScalarAdapters, (SalonReviewContent) value);
	}

	public void toJson(final JsonWriter2 jsonWriter, final CustomScalarAdapters customScalarAdapters, final SalonReviewContent reviewQuery) throws IOException {
		jsonWriter.name("__typename");
		BaseCommonAdapter.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, reviewQuery.typename);
		jsonWriter.name("content");
		new NullableAdapter(ReviewItemAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, reviewQuery.content);
	}

	@Override
	public SalonReviewContent fromJson(final JsonReader2 jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
		String typename = null;
		SalonReviewContent.ReviewData content = null;
		while (true) {
			// Index 0 reads __typename and index 1 reads content; any other result falls through
			// to the break and ends the loop.
			switch (jsonReader.selectName(ContentResponseAdapter.RESPONSE_NAMES)) {
				case 0: {
					typename = BaseCommonAdapter.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
					continue;
				}
				case 1: {
					content = (SalonReviewContent.ReviewData) new NullableAdapter(ReviewItemAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
					continue;
				}
			}
			break;
		}
		// The nullable wrapper lets content be read as JSON null, but a null result still fails
		// this check, so both fields are required in the end.
		Preconditions2.requireNonNullWithMessage(typename, "__typename");
		Preconditions2.requireNonNullWithMessage(content, "content");
		return new SalonReviewContent(typename, content);
	}
}
