/*
 * Display state for one event of a favourite record: its type, an optional delete action, time,
 * content, optional extra text, and the owning record's id and type. title and description mirror
 * time and content for the row binding. Equality and hashing cover the seven constructor values;
 * the mirrors are left out since they always equal time and content.
 */
package app.favourites;


import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.FavouritesEvent;

public final class FavouritesEventViewState {
    public final String additional;
    public final String content;
    public final FavouritesEvent.EventDelete delete;
    public final int recordId;
    public final String recordType;
    public final String time;
    public final String type;
    // The time and content under the names the message-event row binding reads them by
    public final String title;
    public final String description;

    /**
     * type, time and recordType must be non-null or checkNotNullParameter throws; eventDelete,
     * content and additional may be null.
     */
    public FavouritesEventViewState(String type, FavouritesEvent.EventDelete eventDelete, String time, String content, String additional, int recordId, String recordType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(recordType, "recordType");
        this.type = type;
        this.delete = eventDelete;
        this.time = time;
        this.content = content;
        this.additional = additional;
        this.recordId = recordId;
        this.recordType = recordType;
        // Set from the same arguments, so title always equals time and description always equals
        // content.
        this.title = time;
        this.description = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesEventViewState)) {
            return false;
        }
        FavouritesEventViewState favouritesEventViewState = (FavouritesEventViewState) obj;
        // recordId is compared with == as an int; the other six use null-safe equality.
        return Intrinsics.areEqual(this.type, favouritesEventViewState.type) && Intrinsics.areEqual(this.delete, favouritesEventViewState.delete) && Intrinsics.areEqual(this.time, favouritesEventViewState.time) && Intrinsics.areEqual(this.content, favouritesEventViewState.content) && Intrinsics.areEqual(this.additional, favouritesEventViewState.additional) && this.recordId == favouritesEventViewState.recordId && Intrinsics.areEqual(this.recordType, favouritesEventViewState.recordType);
    }

    @Override
    public final int hashCode() {
        // Folds fields in order type, delete, time, content, additional, recordId, recordType with
        // factor 31; the nullable delete, content and additional add 0 when null.
        int hashCode = this.type.hashCode() * 31;
        FavouritesEvent.EventDelete eventDelete = this.delete;
        int timeHash = (((hashCode + (eventDelete == null ? 0 : eventDelete.hashCode())) * 31) + this.time.hashCode()) * 31;
        String content = this.content;
        int contentHash = (timeHash + (content == null ? 0 : content.hashCode())) * 31;
        String additional = this.additional;
        // Integer.hashCode(recordId) is recordId itself; with every earlier hash 0 and recordId 5
        // the result is recordType's hash plus 5 * 31 = 155.
        return this.recordType.hashCode() + ((((contentHash + (additional != null ? additional.hashCode() : 0)) * 31) + Integer.hashCode(this.recordId)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavouritesEventViewState(type=");
        sb.append(this.type);
        sb.append(", delete=");
        sb.append(this.delete);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", additional=");
        sb.append(this.additional);
        sb.append(", recordId=");
        sb.append(this.recordId);
        sb.append(", recordType=");
        return sb.append(this.recordType).append(')').toString();
    }
}
