/*
 * Converts Notification to and from JSON objects with Moshi, reusing one delegate adapter per
 * value type. The constructor builds a JsonReader.Options table of the eight JSON keys, and their
 * positions are the indexes that fromJson switches on. toJson writes every key in a fixed order,
 * including polygon and lastVisitDate when they are null. fromJson collects values into locals,
 * skips unknown keys and rejects JSON null for the six required fields. Once the object ends, it
 * throws for the first required field that never appeared; polygon and lastVisitDate may be absent
 * or null.
 */
package pl.zalvelor.model.notifications;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationJsonAdapter extends JsonAdapter<Notification> {
    /**
     * Shared String adapter, used for both name and category.
     */
    public final JsonAdapter<String> nameAdapter;
    /**
     * Shared list-of-String adapter, used for both details and photos.
     */
    public final JsonAdapter<List<String>> detailsAdapter;
    /**
     * Shared int adapter, used for both idNotification and the "new" key that fills isNew.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Index order here must match the case numbers in fromJson, from 0 for idNotification to 7 for
     * lastVisitDate.
     */
    public final Options options;
    public final JsonAdapter<List<Double[]>> polygonAdapter;
    /**
     * Separate String adapter for lastVisitDate; unlike for name and category, a null read through
     * it is kept rather than rejected.
     */
    public final JsonAdapter<String> lastVisitDateAdapter;

    public NotificationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key "new" maps to the isNew field; renaming or reordering these strings changes
        // which case handles a key.
        this.options = Options.of("idNotification", "name", "category", "new", "details", "photos", "polygon", "lastVisitDate");
        JsonAdapter<Integer> adapter = moshi.adapter(int.class, SetsKt.emptySet(), "idNotification");
        this.intAdapter = adapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.nameAdapter = stringAdapter;
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "details");
        this.detailsAdapter = stringListAdapter;
        // GenericArrayTypeImpl(Double.class) describes the Double[] element type, so Moshi
        // resolves a list whose items are JSON arrays of numbers.
        JsonAdapter<List<Double[]>> pointListAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Util.GenericArrayTypeImpl(Double.class)), SetsKt.emptySet(), "polygon");
        this.polygonAdapter = pointListAdapter;
        this.lastVisitDateAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "lastVisitDate");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Notification)";
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Notification notification) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null Notification is refused outright, and the message points callers to nullSafe()
        // for nullable values.
        if (notification == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Keys are written in the same order as the options table; polygon and lastVisitDate
            // go to their adapters even when null.
            jsonWriter.beginObject();
            jsonWriter.name("idNotification");
            // The int fields are boxed so they can go through the shared Integer adapter.
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(notification.idNotification));
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, notification.name);
            jsonWriter.name("category");
            this.nameAdapter.toJson(jsonWriter, notification.category);
            jsonWriter.name("new");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(notification.isNew));
            jsonWriter.name("details");
            this.detailsAdapter.toJson(jsonWriter, notification.details);
            jsonWriter.name("photos");
            this.detailsAdapter.toJson(jsonWriter, notification.photos);
            jsonWriter.name("polygon");
            this.polygonAdapter.toJson(jsonWriter, notification.polygon);
            jsonWriter.name("lastVisitDate");
            this.lastVisitDateAdapter.toJson(jsonWriter, notification.lastVisitDate);
            jsonWriter.endObject();
        }
    }

    @Override
    public Notification fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Every field starts as null, so after the loop a null local means its key never appeared.
        Integer idNotification = null;
        String name = null;
        String category = null;
        Integer isNew = null;
        List<String> photos = null;
        List<String> details = null;
        List<Double[]> polygon = null;
        String lastVisitDate = null;
        // Each pass copies the values collected so far into the current* locals, and every case
        // writes all of them back, changing only the field it read. polygon is kept outside this
        // copy. A key that appears twice keeps its last value.
        while (true) {
            String currentLastVisitDate = lastVisitDate;
            String currentCategory = category;
            List<String> currentDetails = details;
            List<String> currentPhotos = photos;
            Integer currentIsNew = isNew;
            String currentName = name;
            Integer currentId = idNotification;
            if (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // -1 means the key is not in the options table, so its name and value are
                    // skipped and the collected values stay as they were.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        lastVisitDate = currentLastVisitDate;
                        category = currentCategory;
                        details = currentDetails;
                        photos = currentPhotos;
                        isNew = currentIsNew;
                        name = currentName;
                        idNotification = currentId;
                        break;
                    case 0:
                        Integer readId = this.intAdapter.fromJson(jsonReader);
                        // A JSON null for a required field fails at once through unexpectedNull.
                        // This is separate from a key that is absent, which missingProperty
                        // reports after the loop.
                        if (readId == null) {
                            throw Util.unexpectedNull("idNotification", "idNotification", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = currentCategory;
                            details = currentDetails;
                            photos = currentPhotos;
                            isNew = currentIsNew;
                            name = currentName;
                            idNotification = readId;
                            break;
                        }
                    case 1:
                        String readName = this.nameAdapter.fromJson(jsonReader);
                        if (readName == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = currentCategory;
                            details = currentDetails;
                            photos = currentPhotos;
                            isNew = currentIsNew;
                            name = readName;
                            idNotification = currentId;
                            break;
                        }
                    case 2:
                        String readCategory = this.nameAdapter.fromJson(jsonReader);
                        if (readCategory == null) {
                            throw Util.unexpectedNull("category", "category", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = readCategory;
                            details = currentDetails;
                            photos = currentPhotos;
                            isNew = currentIsNew;
                            name = currentName;
                            idNotification = currentId;
                            break;
                        }
                    case 3:
                        Integer readIsNew = this.intAdapter.fromJson(jsonReader);
                        if (readIsNew == null) {
                            throw Util.unexpectedNull("new", "new", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = currentCategory;
                            details = currentDetails;
                            photos = currentPhotos;
                            isNew = readIsNew;
                            name = currentName;
                            idNotification = currentId;
                            break;
                        }
                    case 4:
                        List<String> readDetails = this.detailsAdapter.fromJson(jsonReader);
                        if (readDetails == null) {
                            throw Util.unexpectedNull("details", "details", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = currentCategory;
                            details = readDetails;
                            photos = currentPhotos;
                            isNew = currentIsNew;
                            name = currentName;
                            idNotification = currentId;
                            break;
                        }
                    case 5:
                        List<String> readPhotos = this.detailsAdapter.fromJson(jsonReader);
                        if (readPhotos == null) {
                            throw Util.unexpectedNull("photos", "photos", jsonReader);
                        } else {
                            lastVisitDate = currentLastVisitDate;
                            category = currentCategory;
                            details = currentDetails;
                            photos = readPhotos;
                            isNew = currentIsNew;
                            name = currentName;
                            idNotification = currentId;
                            break;
                        }
                    case 6:
                        // No null check here: polygon may be null or absent, and the constructor
                        // accepts that.
                        List<Double[]> readPolygon = this.polygonAdapter.fromJson(jsonReader);
                        lastVisitDate = currentLastVisitDate;
                        category = currentCategory;
                        details = currentDetails;
                        polygon = readPolygon;
                        photos = currentPhotos;
                        isNew = currentIsNew;
                        name = currentName;
                        idNotification = currentId;
                        break;
                    case 7:
                        // lastVisitDate is optional too, so a JSON null stores null.
                        String readLastVisitDate = this.lastVisitDateAdapter.fromJson(jsonReader);
                        lastVisitDate = readLastVisitDate;
                        category = currentCategory;
                        details = currentDetails;
                        photos = currentPhotos;
                        isNew = currentIsNew;
                        name = currentName;
                        idNotification = currentId;
                        break;
                    default:
                        lastVisitDate = currentLastVisitDate;
                        category = currentCategory;
                        details = currentDetails;
                        photos = currentPhotos;
                        isNew = currentIsNew;
                        name = currentName;
                        idNotification = currentId;
                        break;
                }
            } else {
                // The object is closed before validation starts. Required fields are then checked
                // in the order idNotification, name, category, new, details, photos, and only the
                // first missing one is reported; for example {"idNotification":5,"name":"a"} fails
                // on category.
                jsonReader.endObject();
                if (currentId == null) {
                    throw Util.missingProperty("idNotification", "idNotification", jsonReader);
                } else if (currentName == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (currentCategory == null) {
                    throw Util.missingProperty("category", "category", jsonReader);
                } else if (currentIsNew == null) {
                    throw Util.missingProperty("new", "new", jsonReader);
                } else {
                    // isNew is unboxed here, before details and photos are checked.
                    int intValue = currentIsNew.intValue();
                    if (currentDetails == null) {
                        throw Util.missingProperty("details", "details", jsonReader);
                    } else if (currentPhotos != null) {
                        // polygon and currentLastVisitDate stay null if their keys never appeared.
                        return new Notification(currentId.intValue(), currentName, currentCategory, intValue, currentDetails, currentPhotos, polygon, currentLastVisitDate);
                    } else {
                        throw Util.missingProperty("photos", "photos", jsonReader);
                    }
                }
            }
        }
    }
}
