/*
 * Gathers the Hilt interfaces the fragment component must satisfy, so one component class can
 * serve as the injector for each fragment base. A fragment's Hilt base casts the component to its
 * own injector interface and calls that interface's method. Here that call lands in a final
 * bridge, which forwards the fragment to the matching abstract injectX method; the concrete
 * component implements those methods to set the fragment's fields. Because the bridges are final,
 * a subclass changes injection only through the abstract methods. Fragments with nothing to inject
 * reach empty bodies, so their calls return without touching the fragment.
 */
package app.di;

import app.adrecord.AdRecordFragmentInjector;
import app.gallery.HalfStepFragmentCallback;
import app.login.AfterRecoverInjector;
import app.login.LoginEmailInjector;
import app.login.LoginEntryInjector;
import app.login.LoginInjector;
import app.login.LoginViewInjector;
import app.login.RecoverInjector;
import app.login.RegisterInjector;
import app.login.SocialConnectInjector;
import app.notifications.NotificationsDisableListener;
import app.notifications.NotificationsFragmentListener;
import app.searchmap.SearchMapListener;

import contact.ContactCallbackFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dashboard.DashboardFragment_GeneratedInjector;

import di.AboutContainerFragment_GeneratedInjector;
import di.AboutFragment_GeneratedInjector;
import di.AboutPrivacyFragment_GeneratedInjector;
import di.UserClearFragment_GeneratedInjector;
import di.UserDeleteFragment_GeneratedInjector;

import favourites.WishListFragmentInjector;

import gallery.GalleryFullFragment_GeneratedInjector;
import gallery.GalleryFullImageFragment_GeneratedInjector;

import injection.WishListFilterFragmentComponent;

import pelnorio.PelnoRioBinder;

import pl.zalvelor.ui.adRecord.AdRecordFragment;
import pl.zalvelor.ui.agents.AgentsListFragment;
import pl.zalvelor.ui.agents.AgentsRecordFragment;
import pl.zalvelor.ui.agents.AgentsSearchFragment;
import pl.zalvelor.ui.contact.ContactCallbackFragment;
import pl.zalvelor.ui.login.LoginAfterRecoverFragment;
import pl.zalvelor.ui.login.LoginEmailFragment;
import pl.zalvelor.ui.login.LoginFragment;
import pl.zalvelor.ui.login.LoginRecoverFragment;
import pl.zalvelor.ui.login.LoginSocialConnectFragment;
import pl.zalvelor.ui.login.RegisterFragment;
import pl.zalvelor.ui.notifications.NotificationsDisableFragment;
import pl.zalvelor.ui.pelnoRio.PelnoRioFragment;
import pl.zalvelor.ui.recordMap.RecordMapFragment;
import pl.zalvelor.ui.search.SearchBottomRangeFragment;
import pl.zalvelor.ui.search.SearchBottomSelectFragment;
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;
import pl.zalvelor.ui.search.SearchFragment;
import pl.zalvelor.ui.search.SearchLocationFragment;
import pl.zalvelor.ui.searchMap.SearchMapFragment;

import recordlist.RecordListFragment_GeneratedInjector;
import recordmap.RecordMapFragmentInjector;

import search.SearchBottomRangeFragmentInjector;
import search.SearchBottomSelectFragmentInjector;
import search.SearchDrawPolygonListener;
import search.SearchFragmentInjector;
import search.SearchLocationFragmentInjector;

import ui.agents.AgentsActions;
import ui.agents.AgentsListInjector;
import ui.agents.AgentsSearchListener;
import ui.agents.NavigateUpHandler;
import ui.agents.RecordFragmentCallback;

import welrevex.WelreVexFragment_GeneratedInjector;

/**
 * The fragment component's Hilt interfaces: the view model factory of fragments and the injector
 * each Hilt_ fragment base casts the component to. Injectors named differently from the
 * component's inject methods pass the fragment on to the component's method for it (no
 * @Override: an injector that already carries the component's name needs no bridge); the
 * fragments with nothing to inject get an empty one.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, AdRecordFragmentInjector, AfterRecoverInjector,
        LoginEmailInjector, LoginEntryInjector, LoginInjector, LoginViewInjector, RecoverInjector,
        RegisterInjector, SocialConnectInjector, NotificationsDisableListener, NotificationsFragmentListener,
        SearchMapListener, ContactCallbackFragmentInjector, DashboardFragment_GeneratedInjector,
        AboutContainerFragment_GeneratedInjector, AboutFragment_GeneratedInjector,
        AboutPrivacyFragment_GeneratedInjector, UserClearFragment_GeneratedInjector,
        UserDeleteFragment_GeneratedInjector, WishListFragmentInjector, GalleryFullFragment_GeneratedInjector,
        GalleryFullImageFragment_GeneratedInjector, HalfStepFragmentCallback,
        WishListFilterFragmentComponent, PelnoRioBinder, RecordListFragment_GeneratedInjector,
        RecordMapFragmentInjector, SearchBottomRangeFragmentInjector, SearchBottomSelectFragmentInjector,
        SearchDrawPolygonListener, SearchFragmentInjector, SearchLocationFragmentInjector, AgentsActions,
        AgentsListInjector, AgentsSearchListener, NavigateUpHandler, RecordFragmentCallback,
        WelreVexFragment_GeneratedInjector {

    /**
     * Abstract per-fragment injectors, one for each fragment type with members to set. The
     * concrete component must implement all twenty, and only the final bridges below call them,
     * each passing its argument on unchanged.
     */
    public abstract void injectAdRecordFragment(AdRecordFragment fragment);

    public abstract void injectAgentsListFragment(AgentsListFragment fragment);

    public abstract void injectAgentsRecordFragment(AgentsRecordFragment fragment);

    public abstract void injectAgentsSearchFragment(AgentsSearchFragment fragment);

    public abstract void injectContactCallbackFragment(ContactCallbackFragment fragment);

    public abstract void injectLoginAfterRecoverFragment(LoginAfterRecoverFragment fragment);

    public abstract void injectLoginEmailFragment(LoginEmailFragment fragment);

    public abstract void injectLoginFragment(LoginFragment fragment);

    public abstract void injectLoginRecoverFragment(LoginRecoverFragment fragment);

    public abstract void injectLoginSocialConnectFragment(LoginSocialConnectFragment fragment);

    public abstract void injectRegisterFragment(RegisterFragment fragment);

    public abstract void injectNotificationsDisableFragment(NotificationsDisableFragment fragment);

    public abstract void injectPelnoRioFragment(PelnoRioFragment fragment);

    public abstract void injectRecordMapFragment(RecordMapFragment fragment);

    public abstract void injectSearchBottomRangeFragment(SearchBottomRangeFragment fragment);

    public abstract void injectSearchBottomSelectFragment(SearchBottomSelectFragment fragment);

    public abstract void injectSearchDrawPolygonOnMapFragment(SearchDrawPolygonOnMapFragment fragment);

    public abstract void injectSearchFragment(SearchFragment fragment);

    public abstract void injectSearchLocationFragment(SearchLocationFragment fragment);

    public abstract void injectSearchMapFragment(SearchMapFragment fragment);

    /**
     * Seven abstract injectors that take no fragment. Nothing in this class calls them, but a
     * subclass must still implement each one before it can be instantiated.
     */
    public abstract void injectBottomBarFragment();

    public abstract void injectContactFragment();

    public abstract void injectLogoutFragment();

    public abstract void injectRoomSelectorFragment();

    public abstract void injectTermsFragment();

    public abstract void injectWebviewFragment();

    public abstract void injectLoginHostFragment();

    /**
     * The inject overloads are chosen by the argument's static type at the call site, so each
     * fragment type lands on its own forwarder. The fragment is handed on as given, null included.
     */
    public final void inject(AdRecordFragment fragment) {
        injectAdRecordFragment(fragment);
    }

    public final void inject(AgentsListFragment fragment) {
        injectAgentsListFragment(fragment);
    }

    /**
     * Named accept to match the injector interface this bridge implements. It still forwards only
     * to injectAgentsRecordFragment.
     */
    public final void accept(AgentsRecordFragment fragment) {
        injectAgentsRecordFragment(fragment);
    }

    public final void inject(AgentsSearchFragment fragment) {
        injectAgentsSearchFragment(fragment);
    }

    public final void inject(ContactCallbackFragment fragment) {
        injectContactCallbackFragment(fragment);
    }

    public final void inject(LoginAfterRecoverFragment fragment) {
        injectLoginAfterRecoverFragment(fragment);
    }

    public final void inject(LoginEmailFragment fragment) {
        injectLoginEmailFragment(fragment);
    }

    public final void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
    }

    public final void inject(LoginRecoverFragment fragment) {
        injectLoginRecoverFragment(fragment);
    }

    public final void inject(LoginSocialConnectFragment fragment) {
        injectLoginSocialConnectFragment(fragment);
    }

    public final void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
    }

    /**
     * The same forwarding under the interface's own method name, injectDisableFragment, for
     * NotificationsDisableFragment.
     */
    public final void injectDisableFragment(NotificationsDisableFragment fragment) {
        injectNotificationsDisableFragment(fragment);
    }

    /**
     * bindFragment has two overloads, this one for PelnoRioFragment and one for SearchMapFragment
     * below. A call resolves on the argument's declared type, so a reference typed only as a
     * general Fragment matches neither and would not compile.
     */
    public final void bindFragment(PelnoRioFragment fragment) {
        injectPelnoRioFragment(fragment);
    }

    public final void inject(RecordMapFragment fragment) {
        injectRecordMapFragment(fragment);
    }

    public final void inject(SearchBottomRangeFragment fragment) {
        injectSearchBottomRangeFragment(fragment);
    }

    public final void inject(SearchBottomSelectFragment fragment) {
        injectSearchBottomSelectFragment(fragment);
    }

    /**
     * onFragmentReady does only the injection forward for SearchDrawPolygonOnMapFragment. There is
     * no guard here, so each call runs that injector again.
     */
    public final void onFragmentReady(SearchDrawPolygonOnMapFragment fragment) {
        injectSearchDrawPolygonOnMapFragment(fragment);
    }

    public final void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
    }

    public final void inject(SearchLocationFragment fragment) {
        injectSearchLocationFragment(fragment);
    }

    /**
     * The second bindFragment overload; see the PelnoRioFragment one above for how the two are
     * chosen.
     */
    public final void bindFragment(SearchMapFragment fragment) {
        injectSearchMapFragment(fragment);
    }

    /**
     * LoginContainerFragment (LoginViewInjector) and LogoutFragment (LoginEntryInjector): nothing
     * to inject, as injectLoginHostFragment and injectLogoutFragment.
     */
    public final void inject() {
    }

    /** AgentsAdContainerFragment: nothing to inject. */
    public final void injectAgentsAdContainerFragment() {
    }

    /**
     * refresh only calls the empty injectAgentsAdContainerFragment, so it returns with no effect
     * and sets no fields.
     */
    public final void refresh() {
        injectAgentsAdContainerFragment();
    }

    /** AgentsContainerFragment: nothing to inject. */
    public final void injectAgentsContainerFragment() {
    }

    /**
     * navigateUp likewise forwards to the empty injectAgentsContainerFragment, so it performs no
     * injection and nothing else.
     */
    public final void navigateUp() {
        injectAgentsContainerFragment();
    }

    /** AboutContainerFragment: nothing to inject. */
    public final void injectAboutContainerFragment() {
    }

    /** GalleryFullImageFragment: nothing to inject. */
    public final void injectGalleryFullImageFragment() {
    }
}
