/*
 * Builds analytics events of three kinds: screen views, actions on a record and actions on a
 * search. Each subclass fixes an event name and usually an int-coded action, and its getEvent
 * turns the held data into an AnalyticsEventData with string parameters. Constructors check their
 * arguments, turn int codes into strings through structureName, actionName and recordTypeName, and
 * store the result in a data holder with final fields. ApiAnalytics supplies location and market,
 * and ScreenSource supplies the screen name sent as previousView. Events share no mutable state,
 * and each getEvent call builds a new map.
 */
package analytics2;

import java.util.HashMap;

import pl.zalvelor.model.analytics.ApiAnalytics;

/**
 * Base of all tracked events: each subclass fixes an event name and a data holder, and getEvent
 * turns that data into an AnalyticsEventData with string parameters.
 */
public abstract class AnalyticsEvent implements analytics.AnalyticsEventSource {
    /**
     * Screen-view event, always sent under the name screenViewApp. The int structure code picks
     * one of the fourteen names in structureName. getEvent sends that name with action "view" and
     * a contentType derived from it.
     */
    public static abstract class ScreenView extends AnalyticsEvent {
        public final String eventName;
        public final AnalyticsEvent.ScreenView.ScreenData data;
        /**
         * Concrete screen view with no behaviour of its own. The shared instances below are
         * created once, when the class loads, and can be reused because their fields never change.
         */
        public static final class ScreenViewDefault extends AnalyticsEvent.ScreenView {
            // The screens the results list logs, under the names it uses
            public static final ScreenViewDefault SEARCH_RESULTS = new ScreenViewDefault(4);
            /**
             * Code 7 becomes "notifications", which getEvent sends with contentType
             * "notifications".
             */
            public static final ScreenViewDefault NOTIFICATIONS = new ScreenViewDefault(7);
            /**
             * Code 9 becomes "list_notifications", sent with contentType "notificationsList", the
             * same content type as code 8, "list_notifications_new".
             */
            public static final ScreenViewDefault NOTIFICATION_LIST = new ScreenViewDefault(9);
            public ScreenViewDefault(int structure) {
                super(structure);
                if (structure == 0) throw new NullPointerException("structure");
            }
        }
        /**
         * The 0 check runs before structureName, so 0 (no structure) raises NullPointerException
         * instead of reaching an index of -1. Codes below 0 or above 14 still fail, with
         * ArrayIndexOutOfBoundsException inside structureName.
         */
        public ScreenView(int structure) {
            super();
            if (structure == 0) throw new NullPointerException("structure");
            this.eventName = "screenViewApp";
            this.data = new AnalyticsEvent.ScreenView.ScreenData(structureName(structure));
        }

        @Override
        public final analytics.AnalyticsEventData getEvent() {
            // Only structure and action go into the map here. The contentType that is sent is
            // added below from the if-chain, not taken from ScreenData.contentType.
            HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair<>("structure", this.data.structure), new kotlin.Pair<>("action", this.data.action)});
            String structure = this.data.structure;
            // maps the screen structure to its content type
            String contentType = "";
            // Every name structureName can return has a branch, so a ScreenView always sends a
            // non-empty contentType. For example, code 12 gives "record_investment", which lands
            // on the "record" branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "dashboard")) {
                contentType = "homePage";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "searchform_new")) {
                contentType = "searchForm";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "searchform_filters")) {
                contentType = "searchForm";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "list_search")) {
                contentType = "searchList";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "map_search")) {
                contentType = "searchMap";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "list_favourites")) {
                contentType = "favList";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "notifications")) {
                contentType = "notifications";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "list_notifications_new")) {
                contentType = "notificationsList";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "list_notifications")) {
                contentType = "notificationsList";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "record_ad")) {
                contentType = "record";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "record_investment_ad")) {
                contentType = "record";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "record_investment")) {
                contentType = "record";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "record_agent")) {
                contentType = "recordAgent";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(structure, "sign")) {
                contentType = "sign";
            }
            // Added after the map is built, next to structure and action, so a screen-view event
            // carries exactly three parameters.
            params.put("contentType", contentType);
            return new analytics.AnalyticsEventData(this.eventName, params);
        }

        /**
         * Holds the values of one screen view. contentType and action are the same constants for
         * every instance, so two ScreenData are equal exactly when their structure strings match.
         */
        public static final class ScreenData {
            public final String action;
            public final String contentType;
            public final String structure;

            public ScreenData(String structure) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(structure, "structure");
                this.structure = structure;
                this.contentType = "searchList";
                this.action = "view";
            }

            /**
             * Gives the same result as the usual 31-based fold over structure, contentType and
             * action in that order, (structure*31 + contentType)*31 + action, with the action term
             * written first. This keeps it consistent with equals.
             */
            public final int hashCode() {
                return this.action.hashCode() + (this.structure.hashCode() * 31 + this.contentType.hashCode()) * 31;
            }

            public final String toString() {
                return new StringBuilder("ScreenData(structure=").append(this.structure).append(", contentType=").append(this.contentType).append(", action=").append(this.action).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false without a separate
                // check.
                if (!(o instanceof AnalyticsEvent.ScreenView.ScreenData)) {
                    return false;
                }
                AnalyticsEvent.ScreenView.ScreenData other = (AnalyticsEvent.ScreenView.ScreenData) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structure, other.structure)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentType, other.contentType)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                    return false;
                }
                return true;
            }
        }

    }
    /**
     * Event about one record. Subclasses fix the event name and, except for the heart and contact
     * events, the action code. The constructor flattens ApiAnalytics, the record type and the
     * source screen into a RecordData whose structure and contentType are always "record".
     */
    public static abstract class RecordEvent extends AnalyticsEvent {
        public final String eventName;
        public final AnalyticsEvent.RecordEvent.RecordData data;
        /**
         * Fixed action code 3, which actionName sends as the string "3".
         */
        public static final class ShareRecordEvent extends AnalyticsEvent.RecordEvent {
            public ShareRecordEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("shareRecord", recordType, 3, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Shares the event name notificationAdd with SearchEvent.NotificationAddEvent. The two
         * differ by structure ("record" versus "search") and by the recordType key, which only
         * this one sends.
         */
        public static final class NotificationAddRecordEvent extends AnalyticsEvent.RecordEvent {
            public NotificationAddRecordEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("notificationAdd", recordType, 3, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        public static final class NoteAddEvent extends AnalyticsEvent.RecordEvent {
            public NoteAddEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("noteAdd", recordType, 3, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Unlike most record events, the caller chooses the action code. A 0 is rejected, first by
         * the base constructor. The event name heartAdd is also used by HeartAddSearchEvent.
         */
        public static final class HeartAddRecordEvent extends AnalyticsEvent.RecordEvent {
            public HeartAddRecordEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source, int action) {
                super("heartAdd", recordType, action, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                if (action == 0) throw new NullPointerException("action");
            }
        }

        public static final class ContactRecordCallbackEvent extends AnalyticsEvent.RecordEvent {
            public ContactRecordCallbackEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("contactRecordCallback", recordType, 3, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        public static final class ContactRecordFormEvent extends AnalyticsEvent.RecordEvent {
            public ContactRecordFormEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("contactRecordForm", recordType, 3, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * The caller supplies the action here, while the callback, form and phone variants fix it
         * at 3, 3 and 2.
         */
        public static final class ContactRecordEvent extends AnalyticsEvent.RecordEvent {
            public ContactRecordEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source, int action) {
                super("contactRecord", recordType, action, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                if (action == 0) throw new NullPointerException("action");
            }
        }

        /**
         * The only record event with fixed action code 2, which is sent as "2".
         */
        public static final class ContactRecordPhoneEvent extends AnalyticsEvent.RecordEvent {
            public ContactRecordPhoneEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("contactRecordPhone", recordType, 2, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Action 1 is sent as "view", under the same event name as SearchEvent.PageViewEvent.
         * source is not checked in this constructor, but the base constructor still rejects null.
         */
        public static final class PageViewRecordEvent extends AnalyticsEvent.RecordEvent {
            public PageViewRecordEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("pageView2", recordType, 1, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
            }
        }

        /**
         * Action 1 is sent as "view". A null source is rejected by the base constructor.
         */
        public static final class RecordViewEvent extends AnalyticsEvent.RecordEvent {
            public RecordViewEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("recordView", recordType, 1, apiAnalytics, source);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
            }
        }

        /**
         * All checks run here before any subclass check, so a bad argument fails in this
         * constructor first. A 0 code raises NullPointerException, and a null object fails
         * checkNotNullParameter before apiAnalytics.location or source.screenName is read.
         * Example: recordType 2, action 1 and source Record give recordType "Investment", action
         * "view" and previousView "record".
         */
        public RecordEvent(String eventName, int recordType, int action, ApiAnalytics apiAnalytics, ScreenSource source) {
            super();
            if (recordType == 0) throw new NullPointerException("recordType");
            if (action == 0) throw new NullPointerException("action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            this.eventName = eventName;
            // variousInfo is passed as null, so getEvent builds a seven-key map for these events.
            // A null location or market from ApiAnalytics is rejected by the RecordData
            // constructor.
            this.data = new AnalyticsEvent.RecordEvent.RecordData(apiAnalytics.location, apiAnalytics.market, actionName(action), recordTypeName(recordType), source.screenName, null);
        }

        @Override
        public final analytics.AnalyticsEventData getEvent() {
            // All seven values are non-null: structure and contentType are constants, and
            // RecordData checks the other five. variousInfo may be null and is therefore added
            // only when present.
            HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair<>("structure", this.data.structure), new kotlin.Pair<>("location", this.data.location), new kotlin.Pair<>("market", this.data.market), new kotlin.Pair<>("contentType", this.data.contentType), new kotlin.Pair<>("action", this.data.action), new kotlin.Pair<>("recordType", this.data.recordType), new kotlin.Pair<>("previousView", this.data.previousView)});
            String variousInfo = this.data.variousInfo;
            if (variousInfo != null) {
                params.put("variousInfo", variousInfo);
            }
            return new analytics.AnalyticsEventData(this.eventName, params);
        }

        /**
         * Flattened record-event values. structure and contentType are constants, so equality
         * depends only on the other six fields.
         */
        public static final class RecordData {
            public final String action;
            public final String contentType;
            public final String location;
            public final String market;
            public final String previousView;
            public final String recordType;
            public final String structure;
            public final String variousInfo;

            public RecordData(String location, String market, String action, String recordType, String previousView, String variousInfo) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(market, "market");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordType, "recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousView, "previousView");
                // structure and contentType are not parameters; every RecordData reports "record"
                // for both.
                this.structure = "record";
                this.location = location;
                this.market = market;
                this.contentType = "record";
                this.action = action;
                this.recordType = recordType;
                this.previousView = previousView;
                this.variousInfo = variousInfo;
            }

            public final int hashCode() {
                // 31-based fold over the fields in the order equals checks them. The variousInfo
                // term is left for the next line so that null can add 0.
                int result = ((((((this.structure.hashCode() * 0x1F + this.location.hashCode()) * 0x1F + this.market.hashCode()) * 0x1F + this.contentType.hashCode()) * 0x1F + this.action.hashCode()) * 0x1F + this.recordType.hashCode()) * 0x1F + this.previousView.hashCode()) * 0x1F;
                String variousInfo = this.variousInfo;
                return result + (variousInfo == null ? 0 : variousInfo.hashCode());
            }

            /**
             * variousInfo prints as "null" when absent, because StringBuilder.append writes a null
             * String that way.
             */
            public final String toString() {
                StringBuilder sb = new StringBuilder("RecordData(structure=");
                sb.append(this.structure);
                sb.append(", location=");
                sb.append(this.location);
                sb.append(", market=");
                sb.append(this.market);
                sb.append(", contentType=");
                sb.append(this.contentType);
                sb.append(", action=");
                sb.append(this.action);
                sb.append(", recordType=");
                sb.append(this.recordType);
                sb.append(", previousView=");
                sb.append(this.previousView);
                sb.append(", variousInfo=");
                return sb.append(this.variousInfo).append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AnalyticsEvent.RecordEvent.RecordData)) {
                    return false;
                }
                AnalyticsEvent.RecordEvent.RecordData other = (AnalyticsEvent.RecordEvent.RecordData) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structure, other.structure)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, other.location)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.market, other.market)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentType, other.contentType)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recordType, other.recordType)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previousView, other.previousView)) {
                    return false;
                }
                // areEqual treats two nulls as equal, so two records without variousInfo match on
                // this field.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.variousInfo, other.variousInfo)) {
                    return false;
                }
                return true;
            }
        }

    }
    /**
     * Event about a search rather than a record. structure is always "search" and contentType
     * "searchList", and the record type is optional, with code 0 meaning none.
     */
    public static abstract class SearchEvent extends AnalyticsEvent {
        public final String eventName;
        public final AnalyticsEvent.SearchEvent.SearchData data;
        /**
         * Passes action 2 and the record type to the five-argument constructor. The check after
         * super rejects 0 here, although the base constructor alone would accept 0 as "no record
         * type".
         */
        public static final class HeartAddSearchEvent extends AnalyticsEvent.SearchEvent {
            public HeartAddSearchEvent(int recordType, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("heartAdd", 2, apiAnalytics, source, recordType);
                if (recordType == 0) throw new NullPointerException("recordType");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Uses the four-argument constructor, which supplies recordType 0, so this event sends no
         * recordType key.
         */
        public static final class NotificationAddEvent extends AnalyticsEvent.SearchEvent {
            public NotificationAddEvent(ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("notificationAdd", 2, apiAnalytics, source);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Action 1 becomes "view"; with no record type, no recordType key is sent.
         */
        public static final class PageViewEvent extends AnalyticsEvent.SearchEvent {
            public PageViewEvent(ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
                super("pageView2", 1, apiAnalytics, source);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            }
        }

        /**
         * Delegates with recordType 0, which getEvent and toString read as absent.
         */
        public SearchEvent(String eventName, int action, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source) {
            this(eventName, action, apiAnalytics, source, 0);
        }

        /**
         * recordType is stored as the raw int code, while RecordEvent stores its name. The name is
         * looked up only in getEvent and toString, so a code outside 0 to 3 passes construction
         * and throws ArrayIndexOutOfBoundsException only when getEvent runs.
         */
        public SearchEvent(String eventName, int action, ApiAnalytics apiAnalytics, AnalyticsEvent.ScreenSource source, int recordType) {
            super();
            if (action == 0) throw new NullPointerException("action");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAnalytics, "apiAnalytics");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            this.eventName = eventName;
            this.data = new AnalyticsEvent.SearchEvent.SearchData(apiAnalytics.location, apiAnalytics.market, actionName(action), source.screenName, recordType);
        }

        @Override
        public final analytics.AnalyticsEventData getEvent() {
            // Six keys are always present; recordType is added as a seventh only when set.
            HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair[]{new kotlin.Pair<>("structure", this.data.structure), new kotlin.Pair<>("location", this.data.location), new kotlin.Pair<>("market", this.data.market), new kotlin.Pair<>("contentType", this.data.contentType), new kotlin.Pair<>("action", this.data.action), new kotlin.Pair<>("previousView", this.data.previousView)});
            int recordType = this.data.recordType;
            // 0 means no record type
            if (recordType != 0) {
                // For example, HeartAddSearchEvent with recordType 3 adds recordType
                // "LocalInvestment".
                params.put("recordType", recordTypeName(recordType));
            }
            return new analytics.AnalyticsEventData(this.eventName, params);
        }

        /**
         * Unlike RecordData, keeps the record type as its int code, 0 meaning none.
         */
        public static final class SearchData {
            public final String action;
            public final String contentType;
            public final String location;
            public final String market;
            public final String previousView;
            public final int recordType;
            public final String structure;

            public SearchData(String location, String market, String action, String previousView, int recordType) {
                super();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(market, "market");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousView, "previousView");
                this.structure = "search";
                this.location = location;
                this.market = market;
                this.contentType = "searchList";
                this.action = action;
                this.previousView = previousView;
                this.recordType = recordType;
            }

            public final int hashCode() {
                // 31-based fold over the string fields in the order equals checks them; the
                // recordType term is added next.
                int result = (((((this.structure.hashCode() * 0x1F + this.location.hashCode()) * 0x1F + this.market.hashCode()) * 0x1F + this.contentType.hashCode()) * 0x1F + this.action.hashCode()) * 0x1F + this.previousView.hashCode()) * 0x1F;
                // A recordType of 0 hashes to 0.
                int recordTypeHash = this.recordType == 0 ? 0 : Integer.hashCode(this.recordType);
                return result + recordTypeHash;
            }

            public final String toString() {
                StringBuilder sb = new StringBuilder("SearchData(structure=");
                sb.append(this.structure);
                sb.append(", location=");
                sb.append(this.location);
                sb.append(", market=");
                sb.append(this.market);
                sb.append(", contentType=");
                sb.append(this.contentType);
                sb.append(", action=");
                sb.append(this.action);
                sb.append(", previousView=");
                sb.append(this.previousView);
                sb.append(", recordType=");
                // The guard is needed because recordTypeName(0) would index -1. A 0 prints as
                // "null", like an absent value.
                sb.append((this.recordType == 0 ? "null" : recordTypeName(this.recordType)));
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AnalyticsEvent.SearchEvent.SearchData)) {
                    return false;
                }
                AnalyticsEvent.SearchEvent.SearchData other = (AnalyticsEvent.SearchEvent.SearchData) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structure, other.structure)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, other.location)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.market, other.market)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentType, other.contentType)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.action, other.action)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previousView, other.previousView)) {
                    return false;
                }
                // Compares the raw codes, so 0 equals 0 and a set record type never equals an
                // unset one.
                return this.recordType == other.recordType;
            }
        }

    }
    /**
     * Screen that a record or search action came from; both RecordEvent and SearchEvent send
     * screenName as previousView. Some names match ScreenView content types (searchList,
     * searchMap, record, favList, notificationsList, homePage) and others match structure names
     * (searchform_new, searchform_filters, notifications, list_search). The recents names,
     * notifications_push and other appear nowhere else in this class.
     */
    public enum ScreenSource {
        ListRecord("searchList"),
        Map("searchMap"),
        Record("record"),
        WishList("favList"),
        ListRecordNotificationContext("notificationsList"),
        Dashboard("homePage"),
        Other("other"),
        FiltersNew("searchform_new"),
        Filters("searchform_filters"),
        DashboardRecents("dashboard_recents"),
        FiltersNewRecent("searchform_new_recents"),
        FiltersRecent("searchform_filters_recents"),
        Notifications("notifications"),
        NotificationsPush("notifications_push"),
        SearchBottomNav("list_search");

        public final String screenName;

        ScreenSource(String screenName) {
            this.screenName = screenName;
        }

        // The screen name under the name the notifications screen reads it by
        public String getValue() {
            return screenName;
        }
    }

    /*
     * Screen structure, action and record type reach these events as int codes: R8 turned their
     * enums into ints, code n standing for the n-th constant and 0 for none. These give back the
     * constant names that the events send.
     */
    private static String structureName(int structure) {
        // In constant order, the order ScreenView.getEvent tests them in (1 dashboard ... 14 sign).
        String[] names = {"dashboard", "searchform_new", "searchform_filters", "list_search", "map_search", "list_favourites", "notifications", "list_notifications_new", "list_notifications", "record_ad", "record_investment_ad", "record_investment", "record_agent", "sign"};
        // structure - 1 turns the 1-based code into an array index. 0 would give -1, and anything
        // above 14 runs past the end; both throw ArrayIndexOutOfBoundsException, though ScreenView
        // rejects 0 before calling.
        return names[structure - 1];
    }

    /**
     * Used by RecordEvent and SearchEvent. The codes fixed in this class are 1, 2 and 3, giving
     * "view", "2" and "3". Heart and contact events take the action from the caller, so any other
     * nonzero number can appear as its digits.
     */
    private static String actionName(int action) {
        // Only code 1 is named in the sources ("view", the screen-view action); other codes are
        // sent as their numbers.
        return action == 1 ? "view" : String.valueOf(action);
    }

    /**
     * Like structureName, the code is 1-based. The three names cover exactly the codes
     * toRecordType returns, and 0 or anything above 3 throws ArrayIndexOutOfBoundsException, which
     * is why SearchEvent tests for 0 first.
     */
    private static String recordTypeName(int recordType) {
        // 1 ad, 2 investment, 3 investment ad, as RecordTypeMapper codes them; the names are the
        // RecordType constants AdRecordViewModel uses for the same three types.
        String[] names = {"ApartmentSale", "Investment", "LocalInvestment"};
        return names[recordType - 1];
    }
}
