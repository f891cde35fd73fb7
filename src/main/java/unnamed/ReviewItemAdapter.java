/*
 * Converts SalonReviewContent.ReviewData to and from JSON. fromJson loops over field names and
 * maps each one to its RESPONSE_NAMES position. The four string fields title, date, comment and
 * __typename are required. reply and menuCategory go through nullable adapters and may end up
 * null. toJson writes all six names in list order and uses the same nullable adapters, so absent
 * optional values are written as JSON null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ReviewItemAdapter implements JsonAdapter<SalonReviewContent.ReviewData> {
	INSTANCE;

	/**
	 * Positions match the case labels: for example, "reply" is 4 and "menuCategory" is 5.
	 */
	private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "title", "date", "comment", "reply", "menuCategory");

	@Override
	public SalonReviewContent.ReviewData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
		String __typename = null;
		String title = null;
		String date = null;
		String comment = null;
		String reply = null;
		List menuCategory = null;

		while (true) {
			switch (reader.selectName(RESPONSE_NAMES)) {
				case 0:
					__typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 1:
					title = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 2:
					date = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 3:
					comment = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 4:
					// The nullable string adapter turns a JSON null into null. If the key is
					// absent, reply also stays null, because the final checks skip it.
					reply = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
					break;
				case 5:
					// The whole list may be null. When it is present, each element is decoded by
					// ReviewCategoryAdapter through the ObjectAdapter.
					menuCategory = (List) new NullableAdapter(new ListAdapter(new ObjectAdapter(ReviewCategoryAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
					break;
				// Only the first four fields are checked. A review with no reply and no
				// menuCategory is still built.
				default:
					Preconditions.requireNonNullWithMessage(__typename, "__typename");
					Preconditions.requireNonNullWithMessage(title, "title");
					Preconditions.requireNonNullWithMessage(date, "date");
					Preconditions.requireNonNullWithMessage(comment, "comment");
					return new SalonReviewContent.ReviewData(__typename, title, date, comment, reply, menuCategory);
			}
		}
	}

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SalonReviewContent.ReviewData value) throws IOException {
		writer.name("__typename");
		JsonAdapter<String> stringAdapter = CommonAdapters.STRING_ADAPTER;
		stringAdapter.toJson(writer, customScalarAdapters, value.typename);
		writer.name("title");
		stringAdapter.toJson(writer, customScalarAdapters, value.title);
		writer.name("date");
		stringAdapter.toJson(writer, customScalarAdapters, value.date);
		writer.name("comment");
		stringAdapter.toJson(writer, customScalarAdapters, value.comment);
		writer.name("reply");
		CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reply);
		writer.name("menuCategory");
		(new NullableAdapter(new ListAdapter(new ObjectAdapter(ReviewCategoryAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.menuCategory);
	}
}
