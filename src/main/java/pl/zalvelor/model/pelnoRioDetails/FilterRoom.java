package pl.zalvelor.model.pelnoRioDetails;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * One rooms option of an investment's filters, read by FilterRoomJsonAdapter; formSelect holds the
 * room counts the option stands for.
 */
@JsonClass(generateAdapter = true)
public final class FilterRoom {
    public final String label;
    public final String price;
    public final int order;
    public final int value;
    public final boolean selected;
    public final List<Integer> formSelect;

    public FilterRoom(String label, String price, int order, int value, boolean selected, List<Integer> formSelect) {
        this.label = label;
        this.price = price;
        this.order = order;
        this.value = value;
        this.selected = selected;
        this.formSelect = formSelect;
    }
}
