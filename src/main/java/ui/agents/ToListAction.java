/*
 * Describes navigation along the to_list action, carrying a SearchRequest.Criteria. getArguments
 * packs the criteria into a Bundle under searchCriteria. Equality, hashing and toString use only
 * the criteria, because the action id is the same for every instance.
 */
package ui.agents;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import pl.zalvelor.R;
import pl.zalvelor.model.agents.SearchRequest;

public final class ToListAction implements NavDirections {
    public final int actionId;
    public final SearchRequest.Criteria searchCriteria;

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public ToListAction(SearchRequest.Criteria criteria) {
        this.searchCriteria = criteria;
        this.actionId = R.id.to_list;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is tried before Serializable, so a class implementing both is stored with
        // putParcelable; the check is on the declared class, so the same branch is taken on every
        // call.
        if (Parcelable.class.isAssignableFrom(SearchRequest.Criteria.class)) {
            result.putParcelable("searchCriteria", this.searchCriteria);
        } else if (Serializable.class.isAssignableFrom(SearchRequest.Criteria.class)) {
            result.putSerializable("searchCriteria", (Serializable) (Object) this.searchCriteria);
        } else {
            throw new UnsupportedOperationException((SearchRequest.Criteria.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // areEqual treats two null criteria as equal.
        if (!(other instanceof ToListAction) || !Intrinsics.areEqual(this.searchCriteria, ((ToListAction) other).searchCriteria)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.searchCriteria.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToList(searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(')');
        return sb.toString();
    }
}
