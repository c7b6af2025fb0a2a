/*
 * Converts a Media between JSON objects and instances. Each of the five keys is handed to its own
 * delegate adapter, and Moshi supplies all five delegates once, in the constructor. fromJson walks
 * the object's keys in any order, keeps the last value seen for a repeated key and skips unknown
 * keys. Only firstPhotoAsOverlayOnList must be present and non-null; photos, video, virtualTour
 * and gallery stay null when they are absent. toJson writes all five keys in a fixed order through
 * the same delegates.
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

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MediaJsonAdapter extends JsonAdapter<Media> {
    /**
     * Key names listed in the order whose positions selectName returns; the index branches in
     * fromJson (0 to 4) depend on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> firstPhotoAsOverlayOnListAdapter;
    public final JsonAdapter<List<Urls>> photosAdapter;
    public final JsonAdapter<Media.Video> videoAdapter;
    public final JsonAdapter<Media.Virtualtour> virtualTourAdapter;
    public final JsonAdapter<List<GalleryItem>> galleryAdapter;

    public MediaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("firstPhotoAsOverlayOnList", "photos", "video", "virtualTour", "gallery");
        // Boolean.TYPE selects Moshi's adapter for the primitive boolean rather than the boxed
        // type.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "firstPhotoAsOverlayOnList");
        this.firstPhotoAsOverlayOnListAdapter = adapter;
        JsonAdapter<List<Urls>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, Urls.class), EmptySet.INSTANCE, "photos");
        this.photosAdapter = adapter2;
        JsonAdapter<Media.Video> adapter3 = moshi.adapter(Media.Video.class, EmptySet.INSTANCE, "video");
        this.videoAdapter = adapter3;
        JsonAdapter<Media.Virtualtour> adapter4 = moshi.adapter(Media.Virtualtour.class, EmptySet.INSTANCE, "virtualTour");
        this.virtualTourAdapter = adapter4;
        JsonAdapter<List<GalleryItem>> adapter5 = moshi.adapter(Types.newParameterizedType(List.class, GalleryItem.class), EmptySet.INSTANCE, "gallery");
        this.galleryAdapter = adapter5;
    }

    @Override public Media fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local stays null until its key is read, so after the loop a null means the key was
        // absent or, for the four optional fields, held a JSON null.
        Boolean bool = null;
        List<Urls> list = null;
        Media.Video video = null;
        Media.Virtualtour virtualtour = null;
        List<GalleryItem> list2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    Boolean fromJson = this.firstPhotoAsOverlayOnListAdapter.fromJson(jsonReader);
                    // A JSON null for the required flag fails at once rather than being treated
                    // like an absent key.
                    if (fromJson == null) {
                        throw Util.unexpectedNull("firstPhotoAsOverlayOnList", "firstPhotoAsOverlayOnList", jsonReader);
                    }
                    bool = fromJson;
                } else if (selectName == 1) {
                    list = this.photosAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    video = this.videoAdapter.fromJson(jsonReader);
                } else if (selectName == 3) {
                    virtualtour = this.virtualTourAdapter.fromJson(jsonReader);
                } else if (selectName == 4) {
                    list2 = this.galleryAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are consumed as name and value together, so the reader is left at
                // the next key or at the end of the object.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only the flag is checked here: {"photos":[]} ends in a missing-property error, while
        // {"firstPhotoAsOverlayOnList":true} yields a Media whose other four fields are null.
        if (bool != null) {
            return new Media(bool.booleanValue(), list, video, virtualtour, list2);
        }
        throw Util.missingProperty("firstPhotoAsOverlayOnList", "firstPhotoAsOverlayOnList", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Media media) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (media != null) {
            jsonWriter.beginObject();
            jsonWriter.name("firstPhotoAsOverlayOnList");
            // The name for photos is written at the end of this line, right after the flag's
            // value.
            this.firstPhotoAsOverlayOnListAdapter.toJson(jsonWriter, media.firstPhotoAsOverlayOnList); jsonWriter.name("photos");
            this.photosAdapter.toJson(jsonWriter, media.photos);
            jsonWriter.name("video");
            this.videoAdapter.toJson(jsonWriter, media.video);
            jsonWriter.name("virtualTour");
            this.virtualTourAdapter.toJson(jsonWriter, media.virtualTour);
            jsonWriter.name("gallery");
            this.galleryAdapter.toJson(jsonWriter, media.gallery);
            jsonWriter.endObject();
            return;
        }
        // Only a null Media is refused here; null nested fields are passed on to their delegates.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(Media)";
    }
}
