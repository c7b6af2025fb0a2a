/*
 * Carries a primary record's numeric id and type string across Android Parcel boundaries, with
 * value equality on both fields. writeToParcel writes id and then type, and the creator reads them
 * back in that same order, so the two must change together.
 */
package app.viewmodel.investment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable id and type of a primary record.
 */
public final class RecordPrimaryBaseData implements Parcelable {

	public static final Creator<RecordPrimaryBaseData>
			CREATOR = new ParcelCreator();

	public final int
			id;
	public final String
			type;

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RecordPrimaryBaseData)) return false;
		RecordPrimaryBaseData that = (RecordPrimaryBaseData) o;
		if (id != that.id) return false;
		// type is dereferenced directly; the constructor's check keeps it non-null.
		return type.equals(that.type);
	}

	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + type.hashCode();
		return result;
	}

	@Override
	public @NonNull String toString() {
		return "RecordPrimaryBaseData(id=" + id + ", type=" + type + ')';
	}

	public RecordPrimaryBaseData(@NonNull String type, int id) {
		Intrinsics.checkNotNullParameter(type, "type");
		this.id = id;
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(id);
		out.writeString(type);
	}

	public static final class ParcelCreator implements Parcelable.Creator {

		@Override
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			int id = parcel.readInt();
			// id is read into a local first because the constructor takes type before id, while
			// the parcel stores id first. Reading both inline in argument order would swap them.
			return new RecordPrimaryBaseData(parcel.readString(), id);
		}

		@Override
		public Object[] newArray(int size) {
			return new RecordPrimaryBaseData[size];
		}
	}
}
