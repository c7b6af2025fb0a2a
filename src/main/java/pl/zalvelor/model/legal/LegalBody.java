/*
 * Immutable value holding three strings (main, more, revealAction) and a list of LegalRef entries,
 * read from JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel writes the three strings, then the ref count, then each ref; LegalBodyCreator
 * reads them back in that same order to rebuild an instance. Equality and hashing cover all four
 * fields.
 */
package pl.zalvelor.model.legal;

import com.squareup.moshi.JsonClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LegalBody implements Parcelable {
    /**
     * The Parcelable contract requires this static CREATOR; LegalItem also calls it directly to
     * read a nested body from the same parcel.
     */
    public static final Parcelable.Creator<LegalBody> CREATOR = new LegalBodyCreator();
    public final List<LegalRef> refs;
    public final String main;
    public final String more;
    public final String revealAction;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalBody)) {
            return false;
        }
        LegalBody legalBody = (LegalBody) other;
        return Intrinsics.areEqual(this.main, legalBody.main) && Intrinsics.areEqual(this.more, legalBody.more) && Intrinsics.areEqual(this.revealAction, legalBody.revealAction) && Intrinsics.areEqual(this.refs, legalBody.refs);
    }

    public LegalBody(String main, String more, String revealAction, List<LegalRef> refs) {
        // main, more and revealAction must be non-null, and Intrinsics throws naming the parameter
        // otherwise.
        Intrinsics.checkNotNullParameter(main, "main");
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(revealAction, "revealAction");
        this.main = main;
        this.more = more;
        this.revealAction = revealAction;
        this.refs = refs;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LegalBody(main=").append(this.main).append(", more=").append(this.more)
                .append(", revealAction=").append(this.revealAction).append(", refs=").append(this.refs).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds main, more and revealAction with factor 31, then adds refs; e.g. string hashes 1,
        // 2, 3 and refs hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return this.refs.hashCode() + ((this.main.hashCode() * 31 + this.more.hashCode()) * 31 + this.revealAction.hashCode()) * 31;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.main);
        out.writeString(this.more);
        out.writeString(this.revealAction);
        // The count prefix tells the creator how many LegalRef records follow, and each ref then
        // writes itself into the same parcel.
        out.writeInt(this.refs.size());
        Iterator iterator = this.refs.iterator();
        while (iterator.hasNext()) {
            ((LegalRef) iterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Rebuilds a LegalBody by reading fields in exactly the order writeToParcel wrote them;
     * changing either side alone misaligns every later read.
     */
    public static final class LegalBodyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            // Presizes the list to the stored count; a count of zero yields an empty list and the
            // loop below does not run.
            ArrayList<LegalRef> list = new ArrayList<>(readInt);
            // each step reads the next LegalRef into the list
            for (int i = 0; i != readInt; i++) { list.add(LegalRef.CREATOR.createFromParcel(parcel)); }
            return new LegalBody(readString, readString2, readString3, list);
        }

        @Override
        public final Object[] newArray(int n) {
            // Typed array for the Parcelable framework, with n slots that all start null.
            return new LegalBody[n];
        }
    }
}
