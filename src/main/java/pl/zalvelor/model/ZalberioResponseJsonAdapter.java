/*
 * Converts ZalberioResponse to and from JSON. Each of the four keys goes to its own delegate, and
 * all the delegates are obtained from Moshi when this adapter is built. fromJson fills four locals
 * while it scans the object and checks after endObject that each one was set. It then calls the
 * constructor directly, because no field has a default. toJson writes the keys in a fixed order.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.legal.Legal;
import pl.zalvelor.model.user.User;

/**
 * Reads and writes ZalberioResponse. All four keys are required and none may be null.
 */
public final class ZalberioResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> adsCounterAdapter;
    public final JsonAdapter<List<Legal>> legalAdapter;
    /**
     * The order gives the indexes that fromJson branches on: user 0, legal 1, version 2,
     * adsCounter 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("user", "legal", "version", "adsCounter");
    public final JsonAdapter<User> userAdapter;
    public final JsonAdapter<Version> versionAdapter;
    
    public ZalberioResponseJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.userAdapter = moshi.adapter(User.class, SetsKt.emptySet(), "user");
        // Legal entries are read as a List<Legal> through a parameterized type, so each element
        // goes through the Legal adapter.
        this.legalAdapter = moshi.adapter(Types.newParameterizedType(List.class, Legal.class), SetsKt.emptySet(), "legal");
        this.versionAdapter = moshi.adapter(Version.class, SetsKt.emptySet(), "version");
        this.adsCounterAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "adsCounter");
    }
    
    @Override
    public final Object fromJson(final JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        User user = null;
        List<Legal> legal = null;
        Version version = null;
        String adsCounter = null;
        while (jsonReader.hasNext()) {
            final int index = jsonReader.selectName(this.options);
            // Keys other than these four are skipped together with their values.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
                continue;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            continue;
                        }
                        adsCounter = this.adsCounterAdapter.fromJson(jsonReader);
                        // The null checks run inside the loop, so an explicit null fails at that
                        // key with the reader's current path, before the rest of the object is
                        // read.
                        if (adsCounter == null) {
                            throw Util.unexpectedNull("adsCounter", "adsCounter", jsonReader);
                        }
                    }
                    else {
                        version = this.versionAdapter.fromJson(jsonReader);
                        if (version == null) {
                            throw Util.unexpectedNull("version", "version", jsonReader);
                        }
                    }
                }
                else {
                    legal = this.legalAdapter.fromJson(jsonReader);
                    if (legal == null) {
                        throw Util.unexpectedNull("legal", "legal", jsonReader);
                    }
                }
            }
            else {
                user = this.userAdapter.fromJson(jsonReader);
                if (user == null) {
                    throw Util.unexpectedNull("user", "user", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // The missing keys are checked in a fixed order. If both user and version are absent, only
        // the error for user is thrown.
        if (user == null) {
            throw Util.missingProperty("user", "user", jsonReader);
        }
        if (legal == null) {
            throw Util.missingProperty("legal", "legal", jsonReader);
        }
        if (version == null) {
            throw Util.missingProperty("version", "version", jsonReader);
        }
        if (adsCounter == null) {
            throw Util.missingProperty("adsCounter", "adsCounter", jsonReader);
        }
        // Reaching this point means all four locals are non-null, which is what
        // ZalberioResponse.hashCode relies on.
        return new ZalberioResponse(user, legal, version, adsCounter);
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final Object o) throws IOException {
        final ZalberioResponse zalberioResponse = (ZalberioResponse)o;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Writes user, legal, version and adsCounter in that order, whatever order the keys had
        // when they were read.
        if (zalberioResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("user");
            this.userAdapter.toJson(jsonWriter, zalberioResponse.user);
            jsonWriter.name("legal");
            this.legalAdapter.toJson(jsonWriter, zalberioResponse.legal);
            jsonWriter.name("version");
            this.versionAdapter.toJson(jsonWriter, zalberioResponse.version);
            jsonWriter.name("adsCounter");
            this.adsCounterAdapter.toJson(jsonWriter, zalberioResponse.adsCounter);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ZalberioResponse)";
    }
}
