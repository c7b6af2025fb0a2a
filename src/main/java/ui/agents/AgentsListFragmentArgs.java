/*
 * Holds the single required navigation argument of the agents list, the search criteria, rebuilt
 * from a fragment argument Bundle under the key "searchCriteria". fromBundle rejects a missing
 * key, a null value, or a criteria type that is neither Parcelable nor Serializable. Equality and
 * hash depend only on the criteria.
 */
package ui.agents;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.agents.SearchRequest;


public final class AgentsListFragmentArgs implements NavArgs {
    public final SearchRequest.Criteria searchCriteria;

    public AgentsListFragmentArgs(SearchRequest.Criteria criteria) {
        this.searchCriteria = criteria;
    }

    public static final AgentsListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so a parcelled criteria object can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(AgentsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchCriteria")) {
            // The type check runs only when the key is present; a missing key falls through to the
            // final throw.
            if (!Parcelable.class.isAssignableFrom(SearchRequest.Criteria.class) && !Serializable.class.isAssignableFrom(SearchRequest.Criteria.class)) {
                throw new UnsupportedOperationException((SearchRequest.Criteria.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            SearchRequest.Criteria criteria = (SearchRequest.Criteria) bundle.get("searchCriteria");
            if (criteria != null) {
                return new AgentsListFragmentArgs(criteria);
            }
            // A key that is present but holds null is reported separately from a missing key.
            throw new IllegalArgumentException("Argument \"searchCriteria\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"searchCriteria\" is missing and does not have an android:defaultValue");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AgentsListFragmentArgs(searchCriteria=");
        sb.append(this.searchCriteria);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // The hash is the criteria's own hash, which matches equals comparing only the criteria.
        return this.searchCriteria.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentsListFragmentArgs) || !Intrinsics.areEqual((Object) this.searchCriteria, (Object) ((AgentsListFragmentArgs) obj).searchCriteria)) {
            return false;
        }
        return true;
    }
}
