package pl.zalvelor.model;

import a9.c0_2;
import a9.f0_2;
import a9.p;
import a9.u_2;
import a9.v_2;
import a9.z_2;

import json.b_2;

import e0.d_2;

import java.util.List;

import pl.zalvelor.model.analytics.ApiAnalytics;

import w9.i_2;

/**
 * Reads and writes AdRecordPrimary as a JSON object. Every property except badge and openDay is
 * required and must not be null. Those two may be absent or null.
 */
public final class AdRecordPrimaryJsonAdapter extends p {
    public final u_2.a_2 options;
    public final p<Integer> idAdapter;
    public final p<String> stringAdapter;
    public final p<ApiAnalytics> analyticsAdapter;
    public final p<Boolean> booleanAdapter;
    public final p<Badge> badgeAdapter;
    public final p<Share> shareAdapter;
    public final p<AdRecordPrimary.OpenDay> openDayAdapter;
    public final p<Media> mediaAdapter;
    public final p<List<Features>> featuresAdapter;

    public AdRecordPrimaryJsonAdapter(c0_2 moshi) {
        i_2.e(moshi, "moshi");
        // Each name's position in this list is its case number in the read switch. Reordering or
        // inserting names means renumbering those cases.
        this.options = u_2.a_2.a("id", "type", "analytics", "name", "heart", "modDate", "badge", "priceD", "areaD", "areaPriceD", "share", "live", "openDay", "media", "features");
        Class cls = Integer.TYPE;
        n9.p emptySet = n9.p.s;
        // id, heart and live are looked up as primitive types, matching the int and boolean
        // constructor parameters.
        this.idAdapter = moshi.c(cls, emptySet, "id");
        // This one string adapter serves type, name, modDate, priceD, areaD and areaPriceD.
        this.stringAdapter = moshi.c(String.class, emptySet, "type");
        this.analyticsAdapter = moshi.c(ApiAnalytics.class, emptySet, "analytics");
        this.booleanAdapter = moshi.c(Boolean.TYPE, emptySet, "heart");
        this.badgeAdapter = moshi.c(Badge.class, emptySet, "badge");
        this.shareAdapter = moshi.c(Share.class, emptySet, "share");
        this.openDayAdapter = moshi.c(AdRecordPrimary.OpenDay.class, emptySet, "openDay");
        this.mediaAdapter = moshi.c(Media.class, emptySet, "media");
        this.featuresAdapter = moshi.c(f0_2.d(List.class, Features.class), emptySet, "features");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AdRecordPrimary)";
    }

    @Override
    public final void f(z_2 jsonWriter, Object value) {
        AdRecordPrimary adRecordPrimary = (AdRecordPrimary) value;
        i_2.e(jsonWriter, "writer");
        if (adRecordPrimary != null) {
            jsonWriter.d();
            jsonWriter.m("id");
            // writes the value and then the name of the following property
            v_2.j(adRecordPrimary.id, this.idAdapter, jsonWriter, "type");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.type);
            jsonWriter.m("analytics");
            this.analyticsAdapter.f(jsonWriter, adRecordPrimary.analytics);
            jsonWriter.m("name");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.name);
            jsonWriter.m("heart");
            d_2.h(adRecordPrimary.heart, this.booleanAdapter, jsonWriter, "modDate");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.modDate);
            jsonWriter.m("badge");
            this.badgeAdapter.f(jsonWriter, adRecordPrimary.badge);
            jsonWriter.m("priceD");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.priceD);
            jsonWriter.m("areaD");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.areaD);
            jsonWriter.m("areaPriceD");
            this.stringAdapter.f(jsonWriter, adRecordPrimary.areaPriceD);
            jsonWriter.m("share");
            this.shareAdapter.f(jsonWriter, adRecordPrimary.share);
            jsonWriter.m("live");
            d_2.h(adRecordPrimary.live, this.booleanAdapter, jsonWriter, "openDay");
            this.openDayAdapter.f(jsonWriter, adRecordPrimary.openDay);
            jsonWriter.m("media");
            this.mediaAdapter.f(jsonWriter, adRecordPrimary.media);
            jsonWriter.m("features");
            this.featuresAdapter.f(jsonWriter, adRecordPrimary.features);
            jsonWriter.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object a(u_2 jsonReader) {
        i_2.e(jsonReader, "reader");
        jsonReader.d();
        // Fields are held boxed and start as null, so an absent id, heart or live can be told
        // apart from 0 or false.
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
            if (!jsonReader.h()) {
                jsonReader.f();
                // Missing required properties are checked in declaration order, so only the first
                // absent one is reported.
                if (id == null) {
                    throw b_2.e("id", "id", jsonReader);
                } else if (type == null) {
                    throw b_2.e("type", "type", jsonReader);
                } else if (analytics == null) {
                    throw b_2.e("analytics", "analytics", jsonReader);
                } else if (name == null) {
                    throw b_2.e("name", "name", jsonReader);
                } else if (heart == null) {
                    throw b_2.e("heart", "heart", jsonReader);
                } else if (modDate == null) {
                    throw b_2.e("modDate", "modDate", jsonReader);
                } else if (priceD == null) {
                    throw b_2.e("priceD", "priceD", jsonReader);
                } else if (areaD == null) {
                    throw b_2.e("areaD", "areaD", jsonReader);
                } else if (areaPriceD == null) {
                    throw b_2.e("areaPriceD", "areaPriceD", jsonReader);
                } else if (share == null) {
                    throw b_2.e("share", "share", jsonReader);
                } else if (live == null) {
                    throw b_2.e("live", "live", jsonReader);
                } else if (media == null) {
                    throw b_2.e("media", "media", jsonReader);
                } else if (features != null) {
                    return new AdRecordPrimary(id.intValue(), type, analytics, name, heart.booleanValue(), modDate, badge, priceD, areaD, areaPriceD, share, live.booleanValue(), openDay, media, features);
                } else {
                    throw b_2.e("features", "features", jsonReader);
                }
            } else {
                switch (jsonReader.J(this.options)) {
                    case -1:
                        // Any name outside options takes this branch, and no field is set from its
                        // value.
                        jsonReader.O();
                        jsonReader.U();
                        break;
                    case 0:
                        // An explicit JSON null for a required property fails here, as soon as it
                        // is read, without waiting for the end of the object.
                        id = this.idAdapter.a(jsonReader);
                        if (id == null) {
                            throw b_2.j("id", "id", jsonReader);
                        }
                        break;
                    case 1:
                        type = this.stringAdapter.a(jsonReader);
                        if (type == null) {
                            throw b_2.j("type", "type", jsonReader);
                        }
                        break;
                    case 2:
                        analytics = this.analyticsAdapter.a(jsonReader);
                        if (analytics == null) {
                            throw b_2.j("analytics", "analytics", jsonReader);
                        }
                        break;
                    case 3:
                        name = this.stringAdapter.a(jsonReader);
                        if (name == null) {
                            throw b_2.j("name", "name", jsonReader);
                        }
                        break;
                    case 4:
                        heart = this.booleanAdapter.a(jsonReader);
                        if (heart == null) {
                            throw b_2.j("heart", "heart", jsonReader);
                        }
                        break;
                    case 5:
                        modDate = this.stringAdapter.a(jsonReader);
                        if (modDate == null) {
                            throw b_2.j("modDate", "modDate", jsonReader);
                        }
                        break;
                    case 6:
                        // No null check, because badge is optional.
                        badge = this.badgeAdapter.a(jsonReader);
                        break;
                    case 7:
                        priceD = this.stringAdapter.a(jsonReader);
                        if (priceD == null) {
                            throw b_2.j("priceD", "priceD", jsonReader);
                        }
                        break;
                    case 8:
                        areaD = this.stringAdapter.a(jsonReader);
                        if (areaD == null) {
                            throw b_2.j("areaD", "areaD", jsonReader);
                        }
                        break;
                    case 9:
                        areaPriceD = this.stringAdapter.a(jsonReader);
                        if (areaPriceD == null) {
                            throw b_2.j("areaPriceD", "areaPriceD", jsonReader);
                        }
                        break;
                    case 10:
                        share = this.shareAdapter.a(jsonReader);
                        if (share == null) {
                            throw b_2.j("share", "share", jsonReader);
                        }
                        break;
                    case 11:
                        live = this.booleanAdapter.a(jsonReader);
                        if (live == null) {
                            throw b_2.j("live", "live", jsonReader);
                        }
                        break;
                    case 12:
                        // No null check, because openDay is optional.
                        openDay = this.openDayAdapter.a(jsonReader);
                        break;
                    case 13:
                        media = this.mediaAdapter.a(jsonReader);
                        if (media == null) {
                            throw b_2.j("media", "media", jsonReader);
                        }
                        break;
                    case 14:
                        features = this.featuresAdapter.a(jsonReader);
                        if (features == null) {
                            throw b_2.j("features", "features", jsonReader);
                        }
                        break;
                }
            }
        }
    }
}
