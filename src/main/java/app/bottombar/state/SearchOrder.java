/*
 * Parcelable sort order made of a field name (orderType) and a direction (orderMethod). It is
 * created either directly or from a menu choice through SearchOrderMapper, which maps a menu value
 * such as "price-asc" to its field and direction. Anything unrecognised falls back to
 * moddate/desc, the same order that defaultMenuItem labels and that the no-argument constructors
 * produce. writeToParcel and ParcelCreator must read and write the two strings in the same order.
 */
package app.bottombar.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchOrder implements Parcelable {
    public static final Parcelable.Creator<SearchOrder> CREATOR = new ParcelCreator();
    /**
     * Its value "moddate-desc" matches no case in the mapper, so it reaches the fallback, which
     * gives the same moddate/desc order.
     */
    public static final MenuItem2 defaultMenuItem = new MenuItem2("Od najnowszych", "moddate-desc");
    public final String orderMethod;
    public final String orderType;

    public SearchOrder() {
        this(0);
    }

    // The argument is not used.
    public SearchOrder(int flags) {
        // Both the no-argument and the int constructor end here, so every default instance equals
        // new SearchOrder("moddate", "desc").
        this("moddate", "desc");
    }

    public SearchOrder(String ordertype, String ordermethod) {
        Intrinsics.checkNotNullParameter(ordertype, "ordertype");
        Intrinsics.checkNotNullParameter(ordermethod, "ordermethod");
        orderType = ordertype;
        orderMethod = ordermethod;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchOrder)) {
            return false;
        }
        SearchOrder searchOrder = (SearchOrder) obj;
        return !Intrinsics.areEqual(this.orderType, searchOrder.orderType) ? false : Intrinsics.areEqual(this.orderMethod, searchOrder.orderMethod);
    }

    @Override
    public final int hashCode() {
        // orderType is weighted by 31, matching the argument order of equals.
        return this.orderMethod.hashCode() + (this.orderType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SearchOrder(ordertype=").append(this.orderType).append(", ordermethod=").append(this.orderMethod).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // orderType goes first and orderMethod second. ParcelCreator reads them back in that
        // order, so swapping either side would exchange the two fields.
        parcel.writeString(this.orderType);
        parcel.writeString(this.orderMethod);
    }

    // SearchOrderMapper.fromMenuItem under the name the results list calls it by
    public static SearchOrder fromMenuItem(MenuItem2 menuItem) {
        return SearchOrderMapper.fromMenuItem(menuItem);
    }

    public static final class SearchOrderMapper {
        public static SearchOrder fromMenuItem(MenuItem2 menuItem2) {
            Intrinsics.checkNotNullParameter(menuItem2, "menuItem");
            // The switch is on the value string alone, and the label is ignored. For example,
            // "area-desc" yields ("area", "desc"). Any other value, including an empty one, falls
            // through to moddate/desc.
            switch (menuItem2.value) {
                case "price-asc":
                    return new SearchOrder("price", "asc");
                case "pricepm-asc":
                    return new SearchOrder("pricepm", "asc");
                case "area-asc":
                    return new SearchOrder("area", "asc");
                case "price-desc":
                    return new SearchOrder("price", "desc");
                case "area-desc":
                    return new SearchOrder("area", "desc");
                case "pricepm-desc":
                    return new SearchOrder("pricepm", "desc");
                default:
                    break;
            }
            return new SearchOrder("moddate", "desc");
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString fills orderType. A
            // null string in the parcel fails the constructor's null checks.
            return new SearchOrder(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Required by the Parcelable.Creator contract. It returns an array of nulls of length
            // i.
            return new SearchOrder[i];
        }
    }
}
