/*
 * Converts AdRecordPrimary objects to and from JSON objects with fifteen named properties, handing
 * each property's value to a delegate adapter that the Moshi instance supplies. Writing emits
 * every property in a fixed order. Reading collects properties in any order into local variables
 * and skips unknown keys. Once the object closes, it checks that every required property arrived
 * and only then builds the record. Thirteen properties are required and reject JSON null. The
 * badge and openDay properties may be null or absent.
 */
package pl.zalvelor.model;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import pl.zalvelor.model.analytics.ApiAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AdRecordPrimaryJsonAdapter extends JsonAdapter {
    /**
     * selectName returns a name's position in this list, and the switch in fromJson relies on it,
     * so "id" is case 0 and "features" is case 14; reordering or inserting names means renumbering
     * those cases.
     */
    public final JsonReader.Options options;
    /**
     * Looked up for the primitive int type, so the record's id stays a plain int and is boxed only
     * while it passes through this adapter.
     */
    public final JsonAdapter<Integer> idAdapter;
    /**
     * One String adapter is shared by type, name, modDate, priceD, areaD and areaPriceD, because
     * they all need the same conversion.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ApiAnalytics> analyticsAdapter;
    /**
     * Shared by heart and live, and resolved for the primitive boolean type.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Badge> badgeAdapter;
    public final JsonAdapter<Share> shareAdapter;
    public final JsonAdapter<AdRecordPrimary.OpenDay> openDayAdapter;
    public final JsonAdapter<Media> mediaAdapter;
    /**
     * Built from a parameterized List<Features> type, so Moshi returns an adapter that decodes
     * each element as Features rather than as an untyped map.
     */
    public final JsonAdapter<List<Features>> featuresAdapter;

    /**
     * Resolves every delegate once, when the adapter is created, instead of on each call; every
     * lookup passes the empty annotation set, so no qualifier annotations take part.
     */
    public AdRecordPrimaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "type", "analytics", "name", "heart", "modDate", "badge", "priceD", "areaD", "areaPriceD", "share", "live", "openDay", "media", "features");
        Class cls = Integer.TYPE;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(cls, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
        this.analyticsAdapter = moshi.adapter(ApiAnalytics.class, emptySet, "analytics");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "heart");
        this.badgeAdapter = moshi.adapter(Badge.class, emptySet, "badge");
        this.shareAdapter = moshi.adapter(Share.class, emptySet, "share");
        this.openDayAdapter = moshi.adapter(AdRecordPrimary.OpenDay.class, emptySet, "openDay");
        this.mediaAdapter = moshi.adapter(Media.class, emptySet, "media");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, Features.class), emptySet, "features");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AdRecordPrimary)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AdRecordPrimary adRecordPrimary = (AdRecordPrimary) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (adRecordPrimary != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // writes the value and then the name of the following property
            this.idAdapter.toJson(jsonWriter, adRecordPrimary.id); jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.type);
            jsonWriter.name("analytics");
            this.analyticsAdapter.toJson(jsonWriter, adRecordPrimary.analytics);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.name);
            jsonWriter.name("heart");
            this.booleanAdapter.toJson(jsonWriter, adRecordPrimary.heart); jsonWriter.name("modDate");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.modDate);
            jsonWriter.name("badge");
            this.badgeAdapter.toJson(jsonWriter, adRecordPrimary.badge);
            jsonWriter.name("priceD");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.priceD);
            jsonWriter.name("areaD");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.areaD);
            jsonWriter.name("areaPriceD");
            this.stringAdapter.toJson(jsonWriter, adRecordPrimary.areaPriceD);
            jsonWriter.name("share");
            this.shareAdapter.toJson(jsonWriter, adRecordPrimary.share);
            jsonWriter.name("live");
            this.booleanAdapter.toJson(jsonWriter, adRecordPrimary.live); jsonWriter.name("openDay");
            this.openDayAdapter.toJson(jsonWriter, adRecordPrimary.openDay);
            jsonWriter.name("media");
            this.mediaAdapter.toJson(jsonWriter, adRecordPrimary.media);
            jsonWriter.name("features");
            this.featuresAdapter.toJson(jsonWriter, adRecordPrimary.features);
            jsonWriter.endObject();
            return;
        }
        // Reached only when value is null; wrapping this adapter with nullSafe() makes a null
        // write as JSON null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Null here means "not seen yet"; heart and live are boxed Booleans for the same reason,
        // so that a missing flag can be told apart from false.
        Integer id = null;
        String type = null;
        ApiAnalytics analytics = null;
        String name = null;
        String modDate = null;
        Badge badge = null;
        String priceD = null;
        String areaD = null;
        String areaPriceD = null;
        Share share = null;
        AdRecordPrimary.OpenDay openDay = null;
        Media media = null;
        List<Features> features = null;
        Boolean heart = null;
        Boolean live = null;
        while (true) {
            // The checks run in a fixed order and the first gap throws, so an object lacking both
            // name and live reports only "name".
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                if (id == null) {
                    throw Util.missingProperty("id", "id", jsonReader);
                } else if (type == null) {
                    throw Util.missingProperty("type", "type", jsonReader);
                } else if (analytics == null) {
                    throw Util.missingProperty("analytics", "analytics", jsonReader);
                } else if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (heart == null) {
                    throw Util.missingProperty("heart", "heart", jsonReader);
                } else if (modDate == null) {
                    throw Util.missingProperty("modDate", "modDate", jsonReader);
                } else if (priceD == null) {
                    throw Util.missingProperty("priceD", "priceD", jsonReader);
                } else if (areaD == null) {
                    throw Util.missingProperty("areaD", "areaD", jsonReader);
                } else if (areaPriceD == null) {
                    throw Util.missingProperty("areaPriceD", "areaPriceD", jsonReader);
                } else if (share == null) {
                    throw Util.missingProperty("share", "share", jsonReader);
                } else if (live == null) {
                    throw Util.missingProperty("live", "live", jsonReader);
                } else if (media == null) {
                    throw Util.missingProperty("media", "media", jsonReader);
                } else if (features != null) {
                    // Reached only when all thirteen required values are non-null, so unboxing id,
                    // heart and live cannot fail here; badge and openDay may still be null.
                    return new AdRecordPrimary(id.intValue(), type, analytics, name, heart.booleanValue(), modDate, badge, priceD, areaD, areaPriceD, share, live.booleanValue(), openDay, media, features);
                } else {
                    throw Util.missingProperty("features", "features", jsonReader);
                }
            } else {
                // Returns the matched index into options, or -1 for a name not in the list.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Both calls are needed: skipping only the name would leave the reader on
                        // the value, so a key such as "extra":[1,2] is dropped as a whole.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        id = this.idAdapter.fromJson(jsonReader);
                        if (id == null) {
                            // An explicit JSON null for a required property fails here with
                            // unexpectedNull, whereas leaving the key out fails later with
                            // missingProperty.
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        break;
                    case 1:
                        type = this.stringAdapter.fromJson(jsonReader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                        break;
                    case 2:
                        analytics = this.analyticsAdapter.fromJson(jsonReader);
                        if (analytics == null) {
                            throw Util.unexpectedNull("analytics", "analytics", jsonReader);
                        }
                        break;
                    case 3:
                        name = this.stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        break;
                    case 4:
                        heart = this.booleanAdapter.fromJson(jsonReader);
                        if (heart == null) {
                            throw Util.unexpectedNull("heart", "heart", jsonReader);
                        }
                        break;
                    case 5:
                        modDate = this.stringAdapter.fromJson(jsonReader);
                        if (modDate == null) {
                            throw Util.unexpectedNull("modDate", "modDate", jsonReader);
                        }
                        break;
                    case 6:
                        // Optional property: a null result is kept, and no missing-property check
                        // follows.
                        badge = this.badgeAdapter.fromJson(jsonReader);
                        break;
                    case 7:
                        priceD = this.stringAdapter.fromJson(jsonReader);
                        if (priceD == null) {
                            throw Util.unexpectedNull("priceD", "priceD", jsonReader);
                        }
                        break;
                    case 8:
                        areaD = this.stringAdapter.fromJson(jsonReader);
                        if (areaD == null) {
                            throw Util.unexpectedNull("areaD", "areaD", jsonReader);
                        }
                        break;
                    case 9:
                        areaPriceD = this.stringAdapter.fromJson(jsonReader);
                        if (areaPriceD == null) {
                            throw Util.unexpectedNull("areaPriceD", "areaPriceD", jsonReader);
                        }
                        break;
                    case 10:
                        share = this.shareAdapter.fromJson(jsonReader);
                        if (share == null) {
                            throw Util.unexpectedNull("share", "share", jsonReader);
                        }
                        break;
                    case 11:
                        live = this.booleanAdapter.fromJson(jsonReader);
                        if (live == null) {
                            throw Util.unexpectedNull("live", "live", jsonReader);
                        }
                        break;
                    case 12:
                        // Optional like badge: null or absence leaves openDay null in the built
                        // record.
                        openDay = this.openDayAdapter.fromJson(jsonReader);
                        break;
                    case 13:
                        media = this.mediaAdapter.fromJson(jsonReader);
                        if (media == null) {
                            throw Util.unexpectedNull("media", "media", jsonReader);
                        }
                        break;
                    case 14:
                        features = this.featuresAdapter.fromJson(jsonReader);
                        if (features == null) {
                            throw Util.unexpectedNull("features", "features", jsonReader);
                        }
                        break;
                }
            }
        }
    }
}
