/*
 * Empty TypeToken subclass that captures the AreaTag type for Gson.
 */
package jp.co.valvilio.beauty.android.io.db.converters;

import com.google.gson.reflect.TypeToken;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;

class AreaTagConverter$2 extends TypeToken<AreaTag> {}
