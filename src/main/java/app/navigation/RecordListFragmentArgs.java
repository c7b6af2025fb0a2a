/*
 * Holds the five navigation arguments of the record list screen and rebuilds them from a Bundle.
 * fromBundle reads each key when present and otherwise falls back to the same defaults the
 * no-argument constructor uses: null criteria, idNotification -1, listType 1, lastVisitDate the
 * text "null" and source "other". source is the only argument that must be non-null; an explicit
 * null for it throws, while the other object arguments may hold null. equals, hashCode and
 * toString all use every one of the five fields, so instances built from equal bundles compare
 * equal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import pl.zalvelor.model.SearchCriteria;
import kotlin.jvm.internal.Intrinsics;

/**
 * Args used to navigate to list
 */
public final class RecordListFragmentArgs implements NavArgs {
    public final SearchCriteria searchCriteria;
    public final int idNotification;
    public final int listType;
    public final String lastVisitDate;
    public final String source;

    /**
     * Defaults match the fallbacks in fromBundle; lastVisitDate defaults to the text "null", not
     * to a null reference.
     */
    public RecordListFragmentArgs() {
        this(null, -1, 1, "null", "other");
    }

    public static final RecordListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so the SearchCriteria value stored in the bundle can be
        // unmarshalled with the app's own classes.
        bundle.setClassLoader(RecordListFragmentArgs.class.getClassLoader());
        SearchCriteria searchCriteria;
        if (bundle.containsKey("searchCriteria")) {
            // The check is on the SearchCriteria class, not on the stored value, so it goes the
            // same way on every call; a key present with a null value yields null criteria.
            if (Parcelable.class.isAssignableFrom(SearchCriteria.class) || Serializable.class.isAssignableFrom(SearchCriteria.class)) {
                searchCriteria = (SearchCriteria) bundle.get("searchCriteria");
            } else {
                throw new UnsupportedOperationException(SearchCriteria.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            searchCriteria = null;
        }
        // A missing key gives -1, a present one is read as an int, e.g. idNotification 7 gives 7;
        // listType does the same with default 1.
        int idNotification = bundle.containsKey("idNotification") ? bundle.getInt("idNotification") : -1;
        int listType = bundle.containsKey("listType") ? bundle.getInt("listType") : 1;
        String defaultLastVisitDate = "null";
        // A key present with a null value yields a null reference here, unlike a missing key,
        // which yields the text "null".
        String lastVisitDate = bundle.containsKey("lastVisitDate") ? bundle.getString("lastVisitDate") : defaultLastVisitDate;
        String source = "other";
        // Unlike lastVisitDate, an explicit null source throws rather than falling back to
        // "other"; only a missing key gets the default.
        if (bundle.containsKey("source")) {
            String passedSource = bundle.getString("source");
            if (passedSource != null) {
                source = passedSource;
            } else {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
        }
        return new RecordListFragmentArgs(searchCriteria, idNotification, listType, lastVisitDate, source);
    }

    /**
     * The notification's index under the name the results screen reads it by.
     */
    public int getIndex() {
        // Same value as idNotification, so -1 when the bundle had no such key.
        return idNotification;
    }

    public RecordListFragmentArgs(SearchCriteria searchCriteria, int idNotification, int listType, String lastVisitDate, String source) {
        // Only source is null-checked; searchCriteria and lastVisitDate may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        this.searchCriteria = searchCriteria;
        this.idNotification = idNotification;
        this.listType = listType;
        this.lastVisitDate = lastVisitDate;
        this.source = source;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordListFragmentArgs)) {
            return false;
        }
        RecordListFragmentArgs recordListFragmentArgs = (RecordListFragmentArgs) obj;
        // areEqual treats two nulls as equal and otherwise calls equals on this instance's value,
        // so null fields compare cleanly.
        if (!Intrinsics.areEqual(this.searchCriteria, recordListFragmentArgs.searchCriteria) || this.idNotification != recordListFragmentArgs.idNotification || this.listType != recordListFragmentArgs.listType || !Intrinsics.areEqual(this.lastVisitDate, recordListFragmentArgs.lastVisitDate) || !Intrinsics.areEqual(this.source, recordListFragmentArgs.source)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SearchCriteria searchCriteria = this.searchCriteria;
        // Hash with multiplier 31 over the fields in declaration order, with nulls counting as 0;
        // for the defaults with a null date: 0, then (0 + -1)*31 = -31, then (-31 + 1)*31 = -930,
        // then (-930 + 0)*31 = -28830, plus the source hash.
        int hashCode = (searchCriteria == null ? 0 : searchCriteria.hashCode()) * 31;
        int withIdNotification = (hashCode + this.idNotification) * 31;
        int withListType = (withIdNotification + this.listType) * 31;
        String lastVisitDate = this.lastVisitDate;
        int withLastVisitDate = (withListType + (lastVisitDate != null ? lastVisitDate.hashCode() : 0)) * 31;
        // source cannot be null after construction, so it needs no null guard, unlike the other
        // object fields.
        return this.source.hashCode() + withLastVisitDate;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints all five fields in declaration order inside RecordListFragmentArgs(...).
        StringBuilder sb = new StringBuilder("RecordListFragmentArgs(searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(", idNotification=");
        sb.append(this.idNotification);
        sb.append(", listType=");
        sb.append(this.listType);
        sb.append(", lastVisitDate=");
        sb.append(this.lastVisitDate);
        sb.append(", source=");
        return sb.append(this.source).append(')').toString();
    }
}
