/*
 * Converts a sixteen-key JSON object to and from WelreVexPrimary through Moshi. The constructor
 * builds the key table and one delegate adapter per property type. fromJson scans the object once
 * into nullable locals, checks that the required keys arrived and then calls the WelreVexPrimary
 * constructor. toJson writes every property in table order. The case labels in fromJson, the names
 * in options and the keys written by toJson must all change together when a property is added or
 * renamed.
 */
package pl.zalvelor.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.analytics.ApiAnalytics;

/**
 * Moshi adapter for WelreVexPrimary. Badge, status and sign may be absent or JSON null;
 * every other property is required and non-null.
 */
public final class WelreVexPrimaryJsonAdapter extends JsonAdapter<WelreVexPrimary> {
    /**
     * Sixteen names whose positions 0 to 15 are the case labels in fromJson; inserting a name
     * shifts every later case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<ApiAnalytics> analyticsAdapter;
    public final JsonAdapter<Badge> badgeAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<Features>> featuresAdapter;
    public final JsonAdapter<PelnoRioPrimary> investmentPrimaryAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Media> mediaAdapter;
    public final JsonAdapter<Share> shareAdapter;
    /**
     * A second String adapter, used only for sign. Its result is never null-checked, unlike the
     * results of stringAdapter.
     */
    public final JsonAdapter<String> signAdapter;
    /**
     * Shared by the six required strings: type, name, modDate, priceD, areaD and areaPriceD.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<WelreVexPrimary.StatusBadge> statusAdapter;

    /**
     * Returns a new WelreVexPrimary only after the whole object has been consumed; a missing or
     * null required property throws instead.
     */
    @Override
    public final WelreVexPrimary fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        WelreVexPrimary.StatusBadge statusOpt = null;
        reader.beginObject();
        // Each local starts as null, meaning not seen yet. Id and heart use boxed Integer and
        // Boolean so that an absent key can be told apart from 0 or false.
        Integer idOpt = null;
        String typeOpt = null;
        ApiAnalytics analyticsOpt = null;
        String nameOpt = null;
        String modDateOpt = null;
        Badge badgeOpt = null;
        String priceDOpt = null;
        String areaDOpt = null;
        String areaPriceDOpt = null;
        Share shareOpt = null;
        PelnoRioPrimary investmentPrimaryOpt = null;
        Media mediaOpt = null;
        List<Features> featuresOpt = null;
        String signOpt = null;
        Boolean heartOpt = null;
        while (reader.hasNext()) {
            // selectName matches the next key against options. For -1, an unknown key, the name
            // and value are skipped, so extra JSON fields are tolerated.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    idOpt = this.intAdapter.fromJson(reader);
                    // A required property rejects a JSON null at the point where it appears,
                    // naming that property, instead of waiting for the checks after the loop.
                    if (idOpt == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    typeOpt = this.stringAdapter.fromJson(reader);
                    if (typeOpt == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 2:
                    analyticsOpt = this.analyticsAdapter.fromJson(reader);
                    if (analyticsOpt == null) {
                        throw Util.unexpectedNull("analytics", "analytics", reader);
                    }
                    break;
                case 3:
                    nameOpt = this.stringAdapter.fromJson(reader);
                    if (nameOpt == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 4:
                    heartOpt = this.booleanAdapter.fromJson(reader);
                    if (heartOpt == null) {
                        throw Util.unexpectedNull("heart", "heart", reader);
                    }
                    break;
                case 5:
                    modDateOpt = this.stringAdapter.fromJson(reader);
                    if (modDateOpt == null) {
                        throw Util.unexpectedNull("modDate", "modDate", reader);
                    }
                    break;
                case 6:
                    // A repeated key overwrites the earlier value, so a later "badge": null
                    // replaces a badge read before it.
                    badgeOpt = this.badgeAdapter.fromJson(reader);
                    break;
                case 7:
                    priceDOpt = this.stringAdapter.fromJson(reader);
                    if (priceDOpt == null) {
                        throw Util.unexpectedNull("priceD", "priceD", reader);
                    }
                    break;
                case 8:
                    areaDOpt = this.stringAdapter.fromJson(reader);
                    if (areaDOpt == null) {
                        throw Util.unexpectedNull("areaD", "areaD", reader);
                    }
                    break;
                case 9:
                    areaPriceDOpt = this.stringAdapter.fromJson(reader);
                    if (areaPriceDOpt == null) {
                        throw Util.unexpectedNull("areaPriceD", "areaPriceD", reader);
                    }
                    break;
                case 10:
                    shareOpt = this.shareAdapter.fromJson(reader);
                    if (shareOpt == null) {
                        throw Util.unexpectedNull("share", "share", reader);
                    }
                    break;
                case 11:
                    statusOpt = this.statusAdapter.fromJson(reader);
                    break;
                case 12:
                    investmentPrimaryOpt = this.investmentPrimaryAdapter.fromJson(reader);
                    if (investmentPrimaryOpt == null) {
                        throw Util.unexpectedNull("investmentPrimary", "investmentPrimary", reader);
                    }
                    break;
                case 13:
                    mediaOpt = this.mediaAdapter.fromJson(reader);
                    if (mediaOpt == null) {
                        throw Util.unexpectedNull("media", "media", reader);
                    }
                    break;
                case 14:
                    // An empty JSON array is accepted and gives an empty list; only null or a
                    // missing key fails.
                    featuresOpt = this.featuresAdapter.fromJson(reader);
                    if (featuresOpt == null) {
                        throw Util.unexpectedNull("features", "features", reader);
                    }
                    break;
                case 15:
                    signOpt = this.signAdapter.fromJson(reader);
                    break;
            }
        }
        // endObject runs before validation, so the closing brace has already been consumed when a
        // missing property is reported.
        reader.endObject();
        // The checks run in this order and report the first gap: an object lacking both name and
        // media fails on name.
        if (idOpt == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (typeOpt == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (analyticsOpt == null) {
            throw Util.missingProperty("analytics", "analytics", reader);
        } else if (nameOpt == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (heartOpt == null) {
            throw Util.missingProperty("heart", "heart", reader);
        } else if (modDateOpt == null) {
            throw Util.missingProperty("modDate", "modDate", reader);
        } else if (priceDOpt == null) {
            throw Util.missingProperty("priceD", "priceD", reader);
        } else if (areaDOpt == null) {
            throw Util.missingProperty("areaD", "areaD", reader);
        } else if (areaPriceDOpt == null) {
            throw Util.missingProperty("areaPriceD", "areaPriceD", reader);
        } else if (shareOpt == null) {
            throw Util.missingProperty("share", "share", reader);
        } else if (investmentPrimaryOpt == null) {
            throw Util.missingProperty("investmentPrimary", "investmentPrimary", reader);
        } else if (mediaOpt == null) {
            throw Util.missingProperty("media", "media", reader);
        } else if (featuresOpt != null) {
            // Id and heart are unboxed here, and both are known to be non-null at this point.
            return new WelreVexPrimary(idOpt.intValue(), typeOpt, analyticsOpt, nameOpt, heartOpt.booleanValue(), modDateOpt, badgeOpt, priceDOpt, areaDOpt, areaPriceDOpt, shareOpt, statusOpt, investmentPrimaryOpt, mediaOpt, featuresOpt, signOpt);
        } else {
            throw Util.missingProperty("features", "features", reader);
        }
    }

    /**
     * Keys are written in the same order as options, so an object written here and read back hits
     * cases 0 to 15 in sequence.
     */
    @Override
    public final void toJson(JsonWriter writer, WelreVexPrimary welreVexPrimary) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (welreVexPrimary != null) {
            writer.beginObject();
            writer.name("id");
            // Id and heart are autoboxed so they can go through the Integer and Boolean adapters.
            this.intAdapter.toJson(writer, welreVexPrimary.id);
            writer.name("type");
            this.stringAdapter.toJson(writer, welreVexPrimary.type);
            writer.name("analytics");
            this.analyticsAdapter.toJson(writer, welreVexPrimary.analytics);
            writer.name("name");
            this.stringAdapter.toJson(writer, welreVexPrimary.name);
            writer.name("heart");
            this.booleanAdapter.toJson(writer, welreVexPrimary.heart);
            writer.name("modDate");
            this.stringAdapter.toJson(writer, welreVexPrimary.modDate);
            writer.name("badge");
            this.badgeAdapter.toJson(writer, welreVexPrimary.badge);
            writer.name("priceD");
            this.stringAdapter.toJson(writer, welreVexPrimary.priceD);
            writer.name("areaD");
            this.stringAdapter.toJson(writer, welreVexPrimary.areaD);
            writer.name("areaPriceD");
            this.stringAdapter.toJson(writer, welreVexPrimary.areaPriceD);
            writer.name("share");
            this.shareAdapter.toJson(writer, welreVexPrimary.share);
            writer.name("status");
            this.statusAdapter.toJson(writer, welreVexPrimary.status);
            writer.name("investmentPrimary");
            this.investmentPrimaryAdapter.toJson(writer, welreVexPrimary.investmentPrimary);
            writer.name("media");
            this.mediaAdapter.toJson(writer, welreVexPrimary.media);
            writer.name("features");
            this.featuresAdapter.toJson(writer, welreVexPrimary.features);
            writer.name("sign");
            this.signAdapter.toJson(writer, welreVexPrimary.sign);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Each delegate adapter is looked up once here and reused on every fromJson and toJson call.
     */
    public WelreVexPrimaryJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "type", "analytics", "name", "heart", "modDate", "badge", "priceD", "areaD", "areaPriceD", "share", "status", "investmentPrimary", "media", "features", "sign");
        // Integer.TYPE and Boolean.TYPE request the adapters for the primitive int and boolean
        // types.
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "id");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "type");
        this.analyticsAdapter = moshi.adapter(ApiAnalytics.class, Collections.emptySet(), "analytics");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Collections.emptySet(), "heart");
        this.badgeAdapter = moshi.adapter(Badge.class, Collections.emptySet(), "badge");
        this.shareAdapter = moshi.adapter(Share.class, Collections.emptySet(), "share");
        this.statusAdapter = moshi.adapter(WelreVexPrimary.StatusBadge.class, Collections.emptySet(), "status");
        this.investmentPrimaryAdapter = moshi.adapter(PelnoRioPrimary.class, Collections.emptySet(), "investmentPrimary");
        this.mediaAdapter = moshi.adapter(Media.class, Collections.emptySet(), "media");
        // Types.newParameterizedType builds the List<Features> type, so the returned adapter reads
        // and writes a list whose elements are Features.
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, Features.class), Collections.emptySet(), "features");
        this.signAdapter = moshi.adapter(String.class, Collections.emptySet(), "sign");
    }

    /**
     * This label only names the adapter in diagnostic strings; fromJson and toJson do not use it.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WelreVexPrimary)";
    }
}
