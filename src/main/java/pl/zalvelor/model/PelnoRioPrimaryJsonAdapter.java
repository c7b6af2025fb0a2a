/*
 * Converts a JSON object into a PelnoRioPrimary and back. fromJson makes a single pass over the
 * object and routes each known name, by its position in options, to one of the member adapters
 * fetched from Moshi in the constructor. It skips unknown names, then checks the required members
 * in a fixed order before calling the constructor. toJson writes all thirteen members in one fixed
 * order, including the two optional ones, and refuses a null value.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.analytics.ApiAnalytics;

/**
 * Reads and writes PelnoRioPrimary. Every member is required except totalAvailable and
 * contextInfo, which may be absent or null.
 */
public final class PelnoRioPrimaryJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ApiAnalytics> analyticsAdapter;
    /**
     * One string adapter serves type, name, address, modDate and subName.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<PelnoRioPrimary.ContextInfo> contextInfoAdapter;
    public final JsonAdapter<List<Features>> featuresAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * A name's position in this list is its case number in fromJson, from id at 0 and type at 1
     * through features at 12; reordering names here requires renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "analytics", "name", "address", "heart", "modDate", "subName", "totalAvailable", "contextInfo", "share", "media", "features");
    public final JsonAdapter<Media> mediaAdapter;
    public final JsonAdapter<Share> shareAdapter;
    public final JsonAdapter<PelnoRioPrimary.TotalAvailable> totalAvailableAdapter;

    /**
     * Fetches every member adapter once, up front, and each fromJson and toJson call reuses them.
     */
    public PelnoRioPrimaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set set = EmptySet.INSTANCE;
        // Integer.TYPE requests Moshi's adapter for primitive int, but the result is still boxed,
        // which lets fromJson use null as "not seen".
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "id");
        this.stringAdapter = moshi.adapter(String.class, set, "type");
        this.analyticsAdapter = moshi.adapter(ApiAnalytics.class, set, "analytics");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, set, "heart");
        this.totalAvailableAdapter = moshi.adapter(PelnoRioPrimary.TotalAvailable.class, set, "totalAvailable");
        this.contextInfoAdapter = moshi.adapter(PelnoRioPrimary.ContextInfo.class, set, "contextInfo");
        this.shareAdapter = moshi.adapter(Share.class, set, "share");
        this.mediaAdapter = moshi.adapter(Media.class, set, "media");
        // Features is read as a parameterized List of Features, so Moshi supplies a list adapter
        // that uses the Features adapter for each element.
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, Features.class), set, "features");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All locals start null; after the loop a null required member means it never appeared,
        // and a null optional member means absent or JSON null alike.
        Integer id = null;
        String type = null;
        ApiAnalytics apiAnalytics = null;
        String name = null;
        String address = null;
        Boolean heart = null;
        String modDate = null;
        String subName = null;
        PelnoRioPrimary.TotalAvailable totalAvailable = null;
        PelnoRioPrimary.ContextInfo contextInfo = null;
        Share share = null;
        Media media = null;
        List<Features> list = null;
        // The loop ends when the object has no more members, so the order of members in the JSON
        // does not matter.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 marks an unknown name; the name and its value are skipped, which keeps the
                // reader on the next member.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    // A required member given as JSON null fails here, at its own position,
                    // instead of at the end.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 2:
                    apiAnalytics = this.analyticsAdapter.fromJson(reader);
                    if (apiAnalytics == null) {
                        throw Util.unexpectedNull("analytics", "analytics", reader);
                    }
                    break;
                case 3:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 4:
                    address = this.stringAdapter.fromJson(reader);
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader);
                    }
                    break;
                case 5:
                    heart = this.booleanAdapter.fromJson(reader);
                    if (heart == null) {
                        throw Util.unexpectedNull("heart", "heart", reader);
                    }
                    break;
                case 6:
                    modDate = this.stringAdapter.fromJson(reader);
                    if (modDate == null) {
                        throw Util.unexpectedNull("modDate", "modDate", reader);
                    }
                    break;
                case 7:
                    subName = this.stringAdapter.fromJson(reader);
                    if (subName == null) {
                        throw Util.unexpectedNull("subName", "subName", reader);
                    }
                    break;
                case 8:
                    // Optional: a JSON null is kept as null, and a repeated name lets the later
                    // value, even a null, replace an earlier one.
                    totalAvailable = this.totalAvailableAdapter.fromJson(reader);
                    break;
                case 9:
                    contextInfo = this.contextInfoAdapter.fromJson(reader);
                    break;
                case 10:
                    share = this.shareAdapter.fromJson(reader);
                    if (share == null) {
                        throw Util.unexpectedNull("share", "share", reader);
                    }
                    break;
                case 11:
                    media = this.mediaAdapter.fromJson(reader);
                    if (media == null) {
                        throw Util.unexpectedNull("media", "media", reader);
                    }
                    break;
                case 12:
                    list = this.featuresAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("features", "features", reader);
                    }
                    break;
            }
        }
        // endObject consumes the closing brace before validation, so the checks below run only
        // once the whole object has been read.
        reader.endObject();
        // Missing members are reported in this order: id, type, analytics, name, address, heart,
        // modDate, subName, share, media, features. If name and media are both absent, the error
        // names name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxed only after the null check, so a missing id never reaches intValue.
        int intValue = id.intValue();
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (apiAnalytics == null) {
            throw Util.missingProperty("analytics", "analytics", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (address == null) {
            throw Util.missingProperty("address", "address", reader);
        } else if (heart == null) {
            throw Util.missingProperty("heart", "heart", reader);
        } else {
            // heart is unboxed once its presence is confirmed, just as id was.
            boolean booleanValue = heart.booleanValue();
            if (modDate == null) {
                throw Util.missingProperty("modDate", "modDate", reader);
            } else if (subName == null) {
                throw Util.missingProperty("subName", "subName", reader);
            } else if (share == null) {
                throw Util.missingProperty("share", "share", reader);
            } else if (media == null) {
                throw Util.missingProperty("media", "media", reader);
            } else if (list != null) {
                // Reached only when every required member was seen; totalAvailable and contextInfo
                // pass through as they are, possibly null.
                return new PelnoRioPrimary(intValue, type, apiAnalytics, name, address, booleanValue, modDate, subName, totalAvailable, contextInfo, share, media, list);
            } else {
                throw Util.missingProperty("features", "features", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast comes before the null test, and a null obj passes the cast and then reaches the
        // throw below.
        PelnoRioPrimary pelnoRioPrimary = (PelnoRioPrimary) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // The names written here are literals kept apart from options, so adding a member means
        // updating options, the switch, the checks and this method.
        if (pelnoRioPrimary != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // writes the id value, then the "type" name
            this.intAdapter.toJson(jsonWriter, pelnoRioPrimary.id); jsonWriter.name("type");
            this.stringAdapter.toJson(jsonWriter, pelnoRioPrimary.type);
            jsonWriter.name("analytics");
            this.analyticsAdapter.toJson(jsonWriter, pelnoRioPrimary.analytics);
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, pelnoRioPrimary.name);
            jsonWriter.name("address");
            this.stringAdapter.toJson(jsonWriter, pelnoRioPrimary.address);
            jsonWriter.name("heart");
            // writes the heart value, then the "modDate" name
            this.booleanAdapter.toJson(jsonWriter, pelnoRioPrimary.heart); jsonWriter.name("modDate");
            this.stringAdapter.toJson(jsonWriter, pelnoRioPrimary.modDate);
            jsonWriter.name("subName");
            this.stringAdapter.toJson(jsonWriter, pelnoRioPrimary.subName);
            jsonWriter.name("totalAvailable");
            // Optional members are still written by name, and a null value is passed to their
            // adapters as is.
            this.totalAvailableAdapter.toJson(jsonWriter, pelnoRioPrimary.totalAvailable);
            jsonWriter.name("contextInfo");
            this.contextInfoAdapter.toJson(jsonWriter, pelnoRioPrimary.contextInfo);
            jsonWriter.name("share");
            this.shareAdapter.toJson(jsonWriter, pelnoRioPrimary.share);
            jsonWriter.name("media");
            this.mediaAdapter.toJson(jsonWriter, pelnoRioPrimary.media);
            jsonWriter.name("features");
            // The features keep the list's iteration order.
            this.featuresAdapter.toJson(jsonWriter, pelnoRioPrimary.features);
            jsonWriter.endObject();
            return;
        }
        // Null top-level values are refused; nullSafe on this adapter turns them into JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapter and its model type.
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter");
        builder.append("(PelnoRioPrimary)");
        return builder.toString();
    }
}
