/*
 * Converts FiltersTree to and from a JSON object with six keys, flats, houses, plots, premisses,
 * buildings and rooms, each holding a FiltersTree.Category. One category adapter from Moshi serves
 * all six slots. fromJson accepts the keys in any order, skips unknown ones, rejects an explicit
 * null for any of them, then requires all six once the object is closed. toJson writes the six
 * keys in the order listed above, reading them through the tree's getters.
 */
package pl.zalvelor.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersTreeJsonAdapter extends JsonAdapter<FiltersTree> {
    /**
     * Shared by all six keys because they have the same type; the name given when it is requested
     * is only the field name attached to the adapter.
     */
    public final JsonAdapter<FiltersTree.Category> categoryAdapter;
    public final JsonReader.Options options;

    public FiltersTreeJsonAdapter(Moshi moshi) {
        super();
        // This order fixes the case numbers 0 to 5 in fromJson; adding or reordering a key means
        // renumbering those cases.
        this.options = JsonReader.Options.of("flats", "houses", "plots", "premisses", "buildings", "rooms");
        this.categoryAdapter = moshi.adapter(FiltersTree.Category.class, EmptySet.INSTANCE, "flats");
    }

    @Override
    public FiltersTree fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Starts null like the other five, so an absent rooms key is caught by the missing check.
        final FiltersTree.Category initialRooms = null;
        reader.beginObject();
        FiltersTree.Category flats = null;
        FiltersTree.Category houses = null;
        FiltersTree.Category plots = null;
        FiltersTree.Category premisses = null;
        FiltersTree.Category buildings = null;
        FiltersTree.Category rooms = initialRooms;
        while(reader.hasNext()) {
            // Index of the matching key, or -1 for an unknown one; a key that appears twice keeps
            // its later value.
            switch(reader.selectName(this.options)) {
                case 0: {
                    final FiltersTree.Category flatsValue = this.categoryAdapter.fromJson(reader);
                    if(flatsValue == null) {
                        throw Util.unexpectedNull("flats", "flats", reader);
                    }
                    flats = flatsValue;
                    break;
                }
                case 1: {
                    final FiltersTree.Category housesValue = this.categoryAdapter.fromJson(reader);
                    if(housesValue == null) {
                        throw Util.unexpectedNull("houses", "houses", reader);
                    }
                    houses = housesValue;
                    break;
                }
                case 2: {
                    final FiltersTree.Category plotsValue = this.categoryAdapter.fromJson(reader);
                    if(plotsValue == null) {
                        throw Util.unexpectedNull("plots", "plots", reader);
                    }
                    plots = plotsValue;
                    break;
                }
                case 3: {
                    final FiltersTree.Category premissesValue = this.categoryAdapter.fromJson(reader);
                    if(premissesValue == null) {
                        throw Util.unexpectedNull("premisses", "premisses", reader);
                    }
                    premisses = premissesValue;
                    break;
                }
                case 4: {
                    final FiltersTree.Category buildingsValue = this.categoryAdapter.fromJson(reader);
                    if(buildingsValue == null) {
                        throw Util.unexpectedNull("buildings", "buildings", reader);
                    }
                    buildings = buildingsValue;
                    break;
                }
                case 5: {
                    final FiltersTree.Category roomsValue = this.categoryAdapter.fromJson(reader);
                    if(roomsValue == null) {
                        throw Util.unexpectedNull("rooms", "rooms", reader);
                    }
                    rooms = roomsValue;
                    break;
                }
                case -1: {
                    // The unmatched name is still pending, so skipName has to come before
                    // skipValue.
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        // The missing checks run in the order flats to rooms, so when several keys are absent the
        // error names the first of them in that order.
        reader.endObject();
        if(flats == null) {
            throw Util.missingProperty("flats", "flats", reader);
        }

        if(houses == null) {
            throw Util.missingProperty("houses", "houses", reader);
        }

        if(plots == null) {
            throw Util.missingProperty("plots", "plots", reader);
        }

        if(premisses == null) {
            throw Util.missingProperty("premisses", "premisses", reader);
        }

        if(buildings == null) {
            throw Util.missingProperty("buildings", "buildings", reader);
        }

        if(rooms == null) {
            throw Util.missingProperty("rooms", "rooms", reader);
        }

        // Arguments follow the key order of options.
        return new FiltersTree(flats, houses, plots, premisses, buildings, rooms);
    }

    @Override
    public void toJson(JsonWriter writer, FiltersTree filtersTree) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null tree is refused instead of being written as JSON null.
        if(filtersTree == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("flats");
        this.categoryAdapter.toJson(writer, filtersTree.getFlats());
        writer.name("houses");
        this.categoryAdapter.toJson(writer, filtersTree.getHouses());
        writer.name("plots");
        this.categoryAdapter.toJson(writer, filtersTree.getPlots());
        writer.name("premisses");
        this.categoryAdapter.toJson(writer, filtersTree.getPremisses());
        writer.name("buildings");
        this.categoryAdapter.toJson(writer, filtersTree.getBuildings());
        writer.name("rooms");
        this.categoryAdapter.toJson(writer, filtersTree.getRooms());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FiltersTree)";
    }
}
