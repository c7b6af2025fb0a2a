/*
 * Navigation action to the list destination. It carries optional search criteria, a notification
 * id, a list type, a last-visit date string and a source string. getArguments writes each one into
 * the Bundle under its field name, and equals, hashCode and toString cover all five. The
 * no-argument constructor supplies defaults for opening the list with no context.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.SearchCriteria;
import kotlin.jvm.internal.Intrinsics;

public final class ToListDirections
        implements NavDirections
{


    public final int actionId;

    public final SearchCriteria searchCriteria;

    public final int idNotification;

    public final int listType;

    public final String lastVisitDate;

    public final String source;

    /**
     * Defaults: no criteria, idNotification -1, listType 1, source "other", and lastVisitDate set
     * to the text "null", not a null reference.
     */
    public ToListDirections()
    {
        this(null, -1, 1, "null", "other");
    }
    public ToListDirections(SearchCriteria searchCriteria,
                            int idNotification,
                            int listType,
                            String lastVisitDate,
                            String source)
    {
        // Only source is checked. searchCriteria and lastVisitDate may be null, and hashCode
        // counts either as 0.
        Intrinsics.checkNotNullParameter(source, "source");
        this.searchCriteria = searchCriteria;
        this.idNotification = idNotification;
        this.listType = listType;
        this.lastVisitDate = lastVisitDate;
        this.source = source;
        this.actionId = R.id.to_list;
    }

    @Override
    public int getActionId()
    {
        return actionId;
    }

    @Override
    public Bundle getArguments()
    {
        Bundle result = new Bundle();
        // There is no throwing else branch here, so searchCriteria is optional. A null value is
        // stored under the key as null, and DestinationChangedListener treats a null value as
        // absent, so it does not select the search tab.
        if (Parcelable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putParcelable("searchCriteria", this.searchCriteria);
        }  else if (Serializable.class.isAssignableFrom(SearchCriteria.class)) {
            result.putSerializable("searchCriteria",
                    (Serializable)(Object)this.searchCriteria);
        }
        result.putInt("idNotification", this.idNotification);
        result.putInt("listType", this.listType);
        result.putString("lastVisitDate", this.lastVisitDate);
        result.putString("source", this.source);
        return result;
    }

    @Override
    public int hashCode()
    {
        SearchCriteria searchCriteria = this.searchCriteria;
        int h = ((searchCriteria == null) ? 0 : searchCriteria.hashCode()) * 31;
        // Example with the defaults: h = 0, h1 = (0 + -1) * 31 = -31, h2 = (-31 + 1) * 31 = -930.
        // Then h3 = (-930 + "null".hashCode()) * 31, and the result adds "other".hashCode().
        int h1 = (h + this.idNotification) * 31;
        int h2 = (h1 + this.listType) * 31;
        String lastVisitDate = this.lastVisitDate;
        int h3 = (h2 + ((lastVisitDate != null) ? lastVisitDate.hashCode() : 0)) * 31;
        return this.source.hashCode() + h3;
    }

    @NonNull
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ToList(searchCriteria=");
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

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (!(obj instanceof ToListDirections)) return false;
        ToListDirections object = (ToListDirections)obj;
        if (!Intrinsics.areEqual(this.searchCriteria, object.searchCriteria)) return false;
        // The two ints compare by value. The object fields go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.idNotification != object.idNotification) return false;
        if (this.listType != object.listType) return false;
        if (!Intrinsics.areEqual(this.lastVisitDate,object.lastVisitDate)) return false;
        if (!Intrinsics.areEqual(this.source,object.source)) return false;
        return true;
    }
}
