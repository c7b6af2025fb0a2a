package v3;

// Stand-in and library names of the cases this class keeps in comments (see below).
/*
import agentlist.AgentListHeader;
import agentlist.AgentListNoResults;
import agentlist.AgentRow;

import agents.AgentListViewModel;
import agents.AgentsCenteredLoaderTask;
import agents.AgentsLoaderTask;
*/

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

/*
import e4.r_2;
*/

import app.location.GpsTracker;

/*
import investment.InvestmentAdListViewModel;
import investment.InvestmentAdLoaderTask;
*/

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/*
import listing.AdListLoaderTask;
import listing.AdListViewModel;
import listing.CenteredLoaderItem;
import listing.HeaderItem;
import listing.HeaderPlaceholderItem;
import listing.ListItem;
import listing.LoaderItem;
import listing.NoResultsItem;
import listing.NotificationBoxItem;
import listing.PlaceholderItem;

import locationtips.LocationTip;
import locationtips.LocationTipItem;
import locationtips.LocationTipSeparator;
*/

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/*
import oa.m_2;
*/

import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.model.user.User;
import pl.zalvelor.ui.dashboard.DashboardViewModel;
import pl.zalvelor.ui.notifications.NotificationsDisableFragment;
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel;

/*
import recentsearch.RecentSearch;

import records.AdRecord;
import records.InvestmentAdRecord;
import records.InvestmentRecord;
*/
import app.viewmodel.investment.RecordListItem;

/*
import search.LocationTipsViewModel;
import search.RecentSearchesViewModel;

import w3.n_2;
*/

import app.navigation.DefaultArgs;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

/**
 * One callback object serves several interfaces. The kind chosen at construction selects the
 * branch, and target must have the type that branch casts it to, or the cast throws
 * ClassCastException.
 */
public final class b_2 implements Observer, OnItemBind, ActivityResultCallback {

    public final int kind;

    public final Object target;

    public b_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Library internals merged into this class by R8 (Firebase datatransport's CctTransportBackend
    // and SQLiteEventStore, Crashlytics' deferred components): those libraries are not part of
    // this build and the app never builds this class with their kinds, so they stay as comments.
    /*
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    c_2 httpBackend = (c_2) this.target;
                    c_2.a_2 request = (c_2.a_2) obj;
                    w9.r_2.r(request.a, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend instance.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(httpBackend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 is returned with its
                    // Location so the caller decides whether to resend. Any other 3xx, such as 303
                    // or 308, falls into the plain non-200 result.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    String str = "POST";
                    httpURLConnection.setRequestMethod(str);
                    String str2 = "User-Agent";
                    // This produces the header value "datatransport/3.1.0 android/".
                    Object[] objArr = {"3.1.0"};
                    String format = String.format("datatransport/%s android/", objArr);
                    httpURLConnection.setRequestProperty(str2, format);
                    String str3 = "Content-Encoding";
                    String str4 = "gzip";
                    // This header must stay in step with the GZIPOutputStream wrapped below, since
                    // the body is always compressed before sending.
                    httpURLConnection.setRequestProperty(str3, str4);
                    String str5 = "Content-Type";
                    String str6 = "application/json";
                    httpURLConnection.setRequestProperty(str5, str6);
                    String str7 = "Accept-Encoding";
                    httpURLConnection.setRequestProperty(str7, str4);
                    String str8 = request.c;
                    // The API key header is only sent when the request carries one.
                    if (str8 != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str8);
                    }
                    // The resources close in reverse order, so the gzip stream writes its trailer
                    // before the connection's output stream closes. The body is therefore complete
                    // before getResponseCode() is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        httpBackend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e(w9.r_2.B("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new c_2.b_2(500, null, 0);
                    } catch (y7.b_2 | IOException e) {
                        Log.e(w9.r_2.B("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new c_2.b_2(400, null, 0);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Log.i(w9.r_2.B("CctTransportBackend"), a9.g_2.g("Status Code: ", responseCode));
                    Log.i(w9.r_2.B("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField(str5));
                    Log.i(w9.r_2.B("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField(str3));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        // If the Location header is missing, the URL constructor throws, and that
                        // exception leaves apply() through sneakyThrow.
                        return new c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
                    } else if (responseCode != 200) {
                        return new c_2.b_2(responseCode, null, 0);
                    } else {
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = str4.equals(httpURLConnection.getHeaderField(str3)) ? new GZIPInputStream(inputStream) : inputStream) {
                            return new c_2.b_2(responseCode, null, n_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a);
                        }
                    }
                default:
                    // Every remaining row is reported to the store with MESSAGE_TOO_OLD, using the
                    // int in column 0 and the string in column 1. An empty cursor reports nothing.
                    // The cursor is not closed here.
                    r_2 messageStore = (r_2) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        messageStore.e(cursor.getInt(0), b4.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
                    }
                    return null;
            }
        } catch (Throwable throwable) {
            // Any exception, checked or not, is rethrown unchanged, including an IOException from
            // getResponseCode(). The throw keyword only satisfies the compiler, because
            // sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void c(f8.b_2 provider) {
        j7.c_2 crashReporter = (j7.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's value replaces whatever b held before. The debug log is only written when
        // that level is enabled for the tag.
        crashReporter.b.set((j7.a_2) provider.get());
    }
    */

    /**
     * Chooses the layout for each list item by its runtime type. An item of a type not listed
     * leaves the binding unchanged.
     */
    @Override
    public final void onItemBind(ItemBinding itemBinding, int i, Object obj) {
        int i3;
        ItemBinding itemBinding2 = itemBinding;
        switch (this.kind) {
            // Kinds 6, 8, 9, 12, 13 and the default bind list items of an earlier item model
            // (ListItem rows that start their own page loads); nothing builds this class with
            // them. The agents, results and wish-list filter lists are bound by
            // app.adapters.DispatchAdapter (the same merged class under its other name).
            /*
            case 6:
                AgentListViewModel agentListViewModel = (AgentListViewModel) this.target;
                ListItem agentItem = (ListItem) obj;
                if (agentItem instanceof AgentRow) {
                    itemBinding2.a = 2;
                    itemBinding2.b = R.layout.view_agent_row;
                    itemBinding2.a(46, agentListViewModel);
                    return;
                } else if (agentItem instanceof AgentListHeader) {
                    itemBinding2.a = 1;
                    itemBinding2.b = R.layout.view_agent_list_header;
                    return;
                } else if (agentItem instanceof AgentListNoResults) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_agent_list_no_results;
                    return;
                } else if (agentItem instanceof CenteredLoaderItem) {
                    itemBinding2.a = 23;
                    itemBinding2.b = R.layout.view_list_element_loader_vertical_center;
                    // Loading starts as a side effect of binding, and only while the item reports
                    // that it should load. Binding the same item again may start another task if
                    // the flag is still set.
                    if (((CenteredLoaderItem) agentItem).shouldLoad) {
                        b5.e_2.x(w9.r_2.C(agentListViewModel), null, 0, new AgentsCenteredLoaderTask(agentItem, null), 3);
                        return;
                    }
                    return;
                } else if (agentItem instanceof LoaderItem) {
                    itemBinding2.a = 23;
                    itemBinding2.b = R.layout.view_list_element_loader;
                    if (((LoaderItem) agentItem).shouldLoad()) {
                        b5.e_2.x(w9.r_2.C(agentListViewModel), null, 0, new AgentsLoaderTask(agentItem, null), 3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            */
            case 7:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                Object sliderItem = obj;
                if (sliderItem instanceof RecordListItem) {
                    itemBinding2.variableId(47);
                    itemBinding2.layoutRes(R.layout.view_slider_record);
                    itemBinding2.bindExtra(40, Boolean.FALSE);
                    itemBinding2.bindExtra(48, null);
                    itemBinding2.bindExtra(46, dashboardViewModel);
                    itemBinding2.bindExtra(20, ((RecordListItem) sliderItem).getTitle());
                    return;
                } else if (sliderItem instanceof DefaultArgs) {
                    itemBinding2.variableId(ItemBinding.VAR_NONE);
                    itemBinding2.layoutRes(R.layout.view_slider_record_placeholder);
                    return;
                } else {
                    return;
                }
            /*
            case 8:
                InvestmentAdListViewModel investmentAdListViewModel = (InvestmentAdListViewModel) this.target;
                ListItem investmentItem = (ListItem) obj;
                if (investmentItem instanceof InvestmentAdRecord) {
                    itemBinding2.a = 47;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record;
                    itemBinding2.a(46, investmentAdListViewModel);
                    return;
                } else if (investmentItem instanceof HeaderItem) {
                    itemBinding2.a = 47;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_header;
                    itemBinding2.a(46, investmentAdListViewModel);
                    return;
                } else if (investmentItem instanceof InvestmentAdListViewModel.DeclarationItem) {
                    itemBinding2.a = 5;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_declaration;
                    return;
                } else if ((investmentItem instanceof InvestmentAdListViewModel.ShowMoreAdsItem ? (InvestmentAdListViewModel.ShowMoreAdsItem) investmentItem : null) != null) {
                    itemBinding2.a = 41;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_show_more_ads;
                    itemBinding2.a(46, investmentAdListViewModel);
                    return;
                } else if (investmentItem instanceof LoaderItem) {
                    itemBinding2.a = 23;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_loader;
                    if (((LoaderItem) investmentItem).shouldLoad()) {
                        b5.e_2.x(w9.r_2.C(investmentAdListViewModel), null, 0, new InvestmentAdLoaderTask(investmentItem, null), 3);
                        return;
                    }
                    return;
                } else if (investmentItem instanceof PlaceholderItem) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_placeholder;
                    return;
                } else if (investmentItem instanceof HeaderPlaceholderItem) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_investment_ad_list_investment_record_header_placeholder;
                    return;
                } else {
                    return;
                }
            case 9:
                AdListViewModel adListViewModel = (AdListViewModel) this.target;
                ListItem listItem = (ListItem) obj;
                if (listItem instanceof AdRecord) {
                    itemBinding2.a = 47;
                    i3 = R.layout.view_ad_list_record;
                } else if (listItem instanceof InvestmentAdRecord) {
                    itemBinding2.a = 47;
                    i3 = R.layout.view_investment_ad_list_record;
                } else if (listItem instanceof InvestmentRecord) {
                    itemBinding2.a = 47;
                    i3 = R.layout.view_investment_list_record;
                } else if (listItem instanceof NotificationBoxItem) {
                    itemBinding2.a = 47;
                    i3 = R.layout.view_list_element_notification_box;
                } else if (listItem instanceof HeaderItem) {
                    itemBinding2.a = 22;
                    itemBinding2.b = R.layout.view_list_element_header_and_sort;
                    itemBinding2.a(46, adListViewModel);
                    return;
                } else if (listItem instanceof NoResultsItem) {
                    itemBinding2.a = 26;
                    itemBinding2.b = R.layout.view_list_element_no_results;
                    return;
                } else if (listItem instanceof LoaderItem) {
                    itemBinding2.a = 23;
                    itemBinding2.b = R.layout.view_list_element_loader;
                    if (((LoaderItem) listItem).shouldLoad()) {
                        b5.e_2.x(w9.r_2.C(adListViewModel), null, 0, new AdListLoaderTask(listItem, null), 3);
                        return;
                    }
                    return;
                } else if (listItem instanceof PlaceholderItem) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_list_element_record_placeholder;
                    return;
                } else if (listItem instanceof HeaderPlaceholderItem) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_list_element_header_placeholder;
                    return;
                } else {
                    return;
                }
                // This is the shared tail for the four record-like types above. Each one set only
                // its layout into i3, and the view model is bound here.
                itemBinding2.b = i3;
                itemBinding2.a(46, adListViewModel);
                return;
            case 12:
                LocationTipsViewModel locationTipsViewModel = (LocationTipsViewModel) this.target;
                LocationTip tip = (LocationTip) obj;
                if (tip instanceof LocationTipItem) {
                    itemBinding2.a = 24;
                    itemBinding2.b = R.layout.view_location_tip_item;
                    itemBinding2.a(46, locationTipsViewModel);
                } else if (tip instanceof LocationTipSeparator) {
                    itemBinding2.a = 0;
                    itemBinding2.b = R.layout.view_location_tip_separator;
                }
                return;
            case 13:
                RecentSearchesViewModel recentSearchesViewModel = (RecentSearchesViewModel) this.target;
                // A null entry leaves the binding unset.
                if (((RecentSearch) obj) != null) {
                    itemBinding2.a = 47;
                    itemBinding2.b = R.layout.view_recent_search_on_filters_record;
                    itemBinding2.a(46, recentSearchesViewModel);
                    return;
                }
                return;
            default:
                WishListFilterViewModel wishListFilterViewModel = (WishListFilterViewModel) this.target;
                WishListFilterViewModel.FilterItem filterItem = (WishListFilterViewModel.FilterItem) obj;
                if (filterItem != null) {
                    itemBinding2.a = 47;
                    itemBinding2.b = R.layout.view_wish_list_filter;
                    itemBinding2.a(46, wishListFilterViewModel);
                }
                return;
            */
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.START_TAB_INDEX;
                // The observed value is used directly as the badge count for the wish list tab.
                mainActivity.getBottomBarViewModel().setBadgeCount(R.id.nav_wish_list, (Integer) obj);
                return;
            default:
                NotificationsDisableFragment notificationsDisableFragment = (NotificationsDisableFragment) this.target;
                // Only the transition to logged in dismisses the dialog, and only if one is
                // showing. A logged-out user causes nothing to happen. A null user throws
                // NullPointerException.
                if (((User) obj).loggedIn) {
                    Dialog dialog = notificationsDisableFragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The activity result itself is ignored. Closing the GPS settings screen always triggers a
        // fresh status check.
        GpsTracker gpsChecker = (GpsTracker) this.target;
        Timber.d("GPS settings activity closed");
        gpsChecker.checkGpsStatus(true);
    }

    /*
    @Override
    public final void e(l7.a_2 listener) {
        i7.a_2 listenerHolder = (i7.a_2) this.target;
        // Both the type check and the registration run under the holder's lock, so they happen as
        // one step for callers that also lock it.
        synchronized (listenerHolder) {
            // While b is an l7.c_2, the listener is also kept in c. It is still always passed to
            // b.e.
            if (listenerHolder.b instanceof l7.c_2) {
                listenerHolder.c.add(listener);
            }
            listenerHolder.b.e(listener);
        }
    }

    // Lets apply() pass on checked exceptions that its interfaces do not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    */
}
