/*
 * Builds and hands out the app's objects through a tree of Hilt components: the AppComponent at
 * the root, with service, activity-retained, activity, fragment and view-model components created
 * from it by the nested builders. Each component serves objects through its own SwitchingProvider,
 * whose integer id picks one case of a switch. Wrapping that provider in DoubleCheck.provider or
 * SingleCheck.provider keeps one instance per component; a bare provider builds a new object on
 * every get(). Child components hold the AppComponent and read its provider fields at get() time,
 * so UserPreferences, ApiComponents, the composite analytics and the other root objects are shared
 * by all screens. Two dependency cycles, UserPreferences with the analytics providers and
 * ApiComponents with its own interceptor and authenticator, are broken with DoubleCheck.lazy.
 */
package app.di;

import dagger.Lazy;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

import analytics.CompositeAnalyticsProvider;
import analytics.FirebaseAnalyticsProvider;
import analytics.LogAnalyticsProvider;
import analytics.TrackingAnalyticsProvider;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.adrecord.AdRecordViewModel;

import app.api.ApiComponents;
import app.api.ApiService;
import app.api.MiscService;

import analytics2.AnalyticsEvent;
import app.favourites.FetchFavouritesUseCase;

import app.gallery.GalleryHalfStepViewModel;

import app.location.ApiConfig;
import app.location.CrashlyticsTree;
import app.location.ErrorViewModel;
import app.location.IdentityTransformer;
import app.location.FragmentHolder;
import app.location.Transformer;
import app.location.SizeState;
import app.location.VisibilityState;

import app.login.LoginAfterRecoverViewModel;
import app.login.LoginEmailViewModel;
import app.login.LoginEmailViewModel2;
import app.login.LoginPasswordViewModel;
import app.login.LoginSocialViewModel;
import app.login.RegisterViewModel;

import app.navigation.RecordListViewModel;

import app.network.interceptors.AccessTokenInterceptor;
import app.network.interceptors.CannaryModeInterceptor;
import app.network.interceptors.ContentTypeInterceptor;
import app.network.interceptors.RefreshTokenAuthenticator;
import app.network.interceptors.UcdInterceptor;

import app.notifications.NotificationsDisableViewModel;
import app.notifications.NotificationsViewModel;

import app.recordmap.RecordMapViewModel;

import app.repository.AdRepository;
import app.repository.AgentFiltersRepository;
import app.repository.AgentsPagedRepository;
import app.repository.AgentsRepository;
import app.repository.UserPreferences;
import app.repository.FavouritesPagedRepository;
import app.repository.FavouritesRepository;
import app.repository.FeaturedRepository;
import app.repository.FiltersRepository;
import app.repository.HeartRepository;
import app.repository.LegalItemsMapper;
import app.repository.InvestmentAdRepository;
import app.repository.InvestmentRepository;
import app.repository.LocationsRepository;
import app.repository.NoteRepository;
import app.repository.NotificationsRepository;
import app.repository.RecentsRepository;
import app.repository.RecordsPagedRepository;
import app.repository.SearchMapRepository;
import app.repository.SearchRepository;
import app.repository.StringResolver;
import app.repository.UserRepository;

import app.searchmap.SearchMapViewModel;

import app.zalberio.GetAgentAdsUseCase;
import app.zalberio.AuthUseCase;
import app.zalberio.ContactUseCase;
import app.zalberio.HeartRecordUseCase;
import app.zalberio.NoteUseCase;
import app.zalberio.RecordShareUseCase;
import app.zalberio.ZalbeRioUseCase;

import ui.agents.AgentsSearchViewModel2;
import ui.agents.AgentsRecordViewModel;
import ui.agents.AgentsSearchViewModel;

import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.DataBindingComponent;
import app.ui.bindings.EditTextBindingAdapters;
import app.ui.bindings.ImageBindingAdapters;
import app.ui.bindings.TextInputBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.NumberPickerBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.ui.bindings.ViewUtils;
import app.ui.bindings.WebViewBindingAdapters;

import contact.ContactViewModel;
import contact.ContactViewModel2;

import welrevex.WelreVexViewModel;
import pelnorio.PelnoRioViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import modules.ApplicationModule;

import push.PushNotificationHelper;

import okhttp3.OkHttpClient;

import pl.zalvelor.MainActivity;
import pl.zalvelor.MainViewModel;
import pl.zalvelor.core.AppData;
import pl.zalvelor.model.AdRecordPrimary;
import pl.zalvelor.model.CriteriaDisplay;
import pl.zalvelor.model.DrawOnMapObject;
import pl.zalvelor.model.FavouritesEvent;
import pl.zalvelor.model.FilterWrapper;
import pl.zalvelor.model.WelreVexPrimary;
import pl.zalvelor.model.PelnoRioPrimary;
import pl.zalvelor.model.SearchCriteria;
import pl.zalvelor.model.agents.AgentRecordPrimary;
import pl.zalvelor.model.agents.SearchRequest;
import pl.zalvelor.model.location.Coordinates;
import pl.zalvelor.model.record.Location;
import pl.zalvelor.push_notifications.NieruchomosciFirebaseMessagingService;
import pl.zalvelor.ui.RecordGalleryData;
import pl.zalvelor.ui.about.AboutPrivacyViewModel;
import pl.zalvelor.ui.about.AboutViewModel;
import pl.zalvelor.ui.about.UserClearViewModel;
import pl.zalvelor.ui.about.UserDeleteViewModel;
import pl.zalvelor.ui.adRecord.AdRecordFragment;
import pl.zalvelor.ui.agents.AgentsListFragment;
import pl.zalvelor.ui.agents.AgentsRecordFragment;
import pl.zalvelor.ui.agents.AgentsSearchFragment;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import pl.zalvelor.ui.contact.ContactCallbackFragment;
import pl.zalvelor.ui.contact.ContactSharedViewModel;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;
import pl.zalvelor.ui.dashboard.DashboardFragment;
import pl.zalvelor.ui.dashboard.DashboardViewModel;
import pl.zalvelor.ui.gallery.GalleryFullViewModel;
import pl.zalvelor.ui.gallery.GalleryHalfStepFragment;
import pl.zalvelor.ui.welreVex.WelreVexFragment;
import pl.zalvelor.ui.pelnoRio.PelnoRioFragment;
import pl.zalvelor.ui.list.RecordListFragment;
import pl.zalvelor.ui.login.LoginAfterRecoverFragment;
import pl.zalvelor.ui.login.LoginEmailFragment;
import pl.zalvelor.ui.login.LoginFragment;
import pl.zalvelor.ui.login.LoginRecoverFragment;
import pl.zalvelor.ui.login.LoginSharedViewModel;
import pl.zalvelor.ui.login.LoginSocialConnectFragment;
import pl.zalvelor.ui.login.LogoutViewModel;
import pl.zalvelor.ui.login.RegisterFragment;
import pl.zalvelor.ui.notifications.NotificationsDisableFragment;
import pl.zalvelor.ui.notifications.NotificationsFragment;
import pl.zalvelor.ui.recordMap.RecordMapFragment;
import pl.zalvelor.ui.search.SearchBottomRangeFragment;
import pl.zalvelor.ui.search.SearchBottomSelectFragment;
import pl.zalvelor.ui.search.SearchDrawPolygonOnMapFragment;
import pl.zalvelor.ui.search.SearchFragment;
import pl.zalvelor.ui.search.SearchLocationFragment;
import pl.zalvelor.ui.searchMap.SearchMapFragment;
import pl.zalvelor.ui.webview.WebviewViewModel;
import pl.zalvelor.ui.wishList.WishListViewModel;
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import pl.zalvelor.viewModel.TermsViewModel;

import search.BottomRangeViewModel;
import search.DrawPolygonViewModel;
import search.FilterSelectViewModel;
import search.SearchLocationViewModel;
import search.SearchViewModel;

public final class AppComponent extends AppComponentBase {
  /**
   * A reference to this component, passed to the retained and service builders so they can reach
   * the root providers.
   */
  public final AppComponent appComponent = this;

  /**
   * The only source of Context in this graph. Cases 14, 15, 16, 27 and 29, httpLogLevel and the
   * Application lookup in ActivityComponentImpl all go through
   * ApplicationContextModule_ProvideContextFactory.provideContext with this module.
   */
  public final ApplicationContextModule contextModule;

  public final ApplicationModule analyticsModule;

  public final ApplicationModule networkModule;

  /**
   * Each binding-adapter provider from here to viewPagerBindingAdaptersProvider is memoized by
   * DoubleCheck. Every DataBindingComponent built by case 0 therefore shares the same adapter
   * objects, except WebViewBindingAdapters, which case 0 creates itself.
   */
  public Provider<RecyclerViewBindingAdapters> recyclerViewBindingAdaptersProvider;

  /**
   * Despite its name, this field serves the ViewUtils built by case 2. Case 0 passes it to
   * DataBindingComponent in the tenth argument position.
   */
  public Provider<ViewUtils> bottomBarItemViewBindingAdaptersProvider;

  public Provider<CardViewBindingAdapters> cardViewBindingAdaptersProvider;

  public Provider<CheckBoxBindingAdapters> checkBoxBindingAdaptersProvider;

  /**
   * One SizeState for the whole component. ViewBindingAdapters (case 5) and
   * MainActivity.statusBarSize receive this same object, so a value one of them writes can be read
   * by the other.
   */
  public Provider<SizeState> sizeStateProvider;

  public Provider<ViewBindingAdapters> viewBindingAdaptersProvider;

  public Provider<EditTextBindingAdapters> editTextBindingAdaptersProvider;

  public Provider<ImageBindingAdapters> imageBindingAdaptersProvider;

  public Provider<TextInputBindingAdapters> textInputBindingAdaptersProvider;

  public Provider<TextViewBindingAdapters> textViewBindingAdaptersProvider;

  /**
   * Despite its name, this field serves the NumberPickerBindingAdapters from case 11.
   */
  public Provider<NumberPickerBindingAdapters> viewPager2BindingAdaptersProvider;

  public Provider<ViewPagerBindingAdapters> viewPagerBindingAdaptersProvider;

  /**
   * The DataBindingComponent that injectAppData stores. It is memoized, so case 0 runs at most
   * once for this component.
   */
  public Provider<DataBindingComponent> dataBindingComponentProvider;

  /**
   * A raw, unmemoized provider, so each get() runs case 15 and returns a new
   * FirebaseAnalyticsProvider. Case 14 reaches it through a Lazy and case 18 calls it directly,
   * which means UserPreferences and the composite analytics hold two separate instances.
   */
  public SwitchingProvider firebaseAnalyticsProvider;

  /**
   * Same arrangement as firebaseAnalyticsProvider, served by case 16. UserPreferences and the
   * composite also hold separate TrackingAnalyticsProvider instances.
   */
  public SwitchingProvider trackingAnalyticsProvider;

  /**
   * The UserPreferences built by case 14. It is read by more cases than any other provider in the
   * file, and DoubleCheck makes every read return the same object.
   */
  public Provider<UserPreferences> appDataRepositoryProvider;

  public Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Serves the IdentityTransformer from case 17. Case 19 uses it as the Transformer that receives
   * each freshly built OkHttpClient.
   */
  public Provider<IdentityTransformer> okHttpClientWrapperProvider;

  /**
   * The CompositeAnalyticsProvider from case 18. Once it is first resolved, its set of backends
   * stays fixed for the life of this component.
   */
  public Provider<CompositeAnalyticsProvider> compositeAnalyticsProvider;

  public Provider<ContentTypeInterceptor> contentTypeInterceptorProvider;

  public Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * One ErrorViewModel (case 23) shared by the authenticator, the interceptors, repositories and
   * view models at every level below.
   */
  public Provider<ErrorViewModel> errorHandlerProvider;

  public Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  public Provider<CannaryModeInterceptor> cannaryModeInterceptorProvider;

  public Provider<VisibilityState> visibilityStateProvider;

  public Provider<UcdInterceptor> ucdInterceptorProvider;

  /**
   * The ApiConfig from case 27. Its baseUrl field is the base address for both Retrofit instances
   * built in case 19.
   */
  public Provider<ApiConfig> apiNoHelperProvider;

  /**
   * The first get() runs case 19, which builds both HTTP clients and both Retrofit services. Later
   * calls return the cached ApiComponents, and every repository that takes ApiComponents shares
   * this one object.
   */
  public Provider<ApiComponents> apiNoProvider;

  /**
   * The FragmentHolder from case 28, shared by MainActivity, the fragments and the view models
   * that receive a navigationHelper.
   */
  public Provider<FragmentHolder> navigationHelperProvider;

  public Provider<StringResolver> stringResolverProvider;

  public Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite its name, this field serves the RecentsRepository from case 31.
   */
  public Provider<RecentsRepository> locationSuggestionsRepositoryProvider;

  public Provider<FeaturedRepository> featuredRepositoryProvider;

  /**
   * Stores the modules and creates one provider per field. No get() runs here, so no object is
   * built yet. Assignment order matters only in that every field must be set before the first
   * inject call. Ids do not follow field order (sizeStateProvider uses 6 and
   * viewBindingAdaptersProvider uses 5). Each id must name the case whose object matches the
   * field's type, because the (T) cast in get() is unchecked and a mismatch would surface only
   * later as a ClassCastException.
   */
  public AppComponent(ApplicationModule analyticsModuleParam, ApplicationContextModule contextModuleParam,
      ApplicationModule networkModuleParam) {
    this.contextModule = contextModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.networkModule = networkModuleParam;
    this.recyclerViewBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.bottomBarItemViewBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.cardViewBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.checkBoxBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    // SizeState is assigned before ViewBindingAdapters, but nothing depends on that: case 5 reads
    // sizeStateProvider only when its own get() runs.
    this.sizeStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
    this.viewBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
    this.editTextBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.imageBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.textInputBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
    this.textViewBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
    this.viewPager2BindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.viewPagerBindingAdaptersProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
    // Id 0 reads the eleven adapter providers assigned above. All of them are already set by the
    // time any get() can run.
    this.dataBindingComponentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    // The two analytics providers are plain SwitchingProvider instances, not created through
    // DoubleCheck.provider like the other fields. Their fields are raw-typed, which is
    // why case 18 casts their get() results.
    this.firebaseAnalyticsProvider = new SwitchingProvider<>(this, 15);
    this.trackingAnalyticsProvider = new SwitchingProvider<>(this, 16);
    // Id 14 is UserPreferences. Its case wraps the two plain analytics providers assigned just
    // above in Lazy, so this field does not need them to have been resolved.
    this.appDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
    this.pushNotificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
    this.okHttpClientWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
    // Id 18 calls both raw analytics providers directly, so those two fields must be assigned
    // before the first get() on this provider.
    this.compositeAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.contentTypeInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
    this.accessTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
    this.errorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
    this.refreshTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
    this.cannaryModeInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
    this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 26));
    this.ucdInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
    this.apiNoHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
    // Id 19 reads the providers for ids 17 and 20 through 27, which are all assigned above it.
    this.apiNoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 19));
    this.navigationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 28));
    this.stringResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
    this.locationSuggestionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.featuredRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
  }

  /**
   * Fills four fields of AppData. The order of the calls does not matter: even if the composite
   * were resolved first, case 18 would run case 15, which runs case 14, and case 14 only wraps the
   * analytics providers in Lazy instead of calling back into them. The push helper and the
   * composite stored here are the same instances the rest of the graph receives.
   */
  @Override
  public final void injectAppData(AppData data) {
    data.dataBindingComponents = dataBindingComponentProvider.get();
    data.pushNotificationHelper = pushNotificationHelperProvider.get();
    // CrashlyticsTree has no dependencies and no scope, so a new one is built here.
    data.crashlyticsTree = new CrashlyticsTree();
    data.analyticsHelper = compositeAnalyticsProvider.get();
  }

  /**
   * Each call returns a new builder, and its build() creates a new ActivityRetainedComponentImpl
   * that shares this AppComponent's providers.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(appComponent);
  }

  /**
   * Each call returns a new builder, and its build() creates a new ServiceComponentImpl over the
   * same root providers.
   */
  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(appComponent);
  }

  /**
   * Returns BODY only when a Context is present and FLAG_DEBUGGABLE is set in its application
   * flags; otherwise it returns NONE. For example, if flags has the debuggable bit clear, flags &
   * FLAG_DEBUGGABLE is 0 and logging is off. A null context also gives NONE instead of throwing.
   */
  private static okhttp3.logging.HttpLoggingInterceptor.Level httpLogLevel(Context context) {
    boolean debuggable = context != null
        && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    return debuggable ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
  }

  /**
   * Provider for the root component. The id chosen in the AppComponent constructor selects which
   * object get() builds. Each case reads the other root providers through appComponent at call
   * time, so it sees whatever those providers have already cached.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component whose provider fields the cases read. It must be fully constructed before
     * get() is first called.
     */
    public final AppComponent appComponent;

    /**
     * Chooses the switch case. Each id from 0 to 32 has a case; any other value throws
     * AssertionError.
     */
    public final int id;

    /**
     * Builds a new object on every call. Reuse comes only from the DoubleCheck wrapper in the
     * constructor, so the two raw analytics fields really do return a new instance each time.
     */
    @Override
    public final T get() {
      switch (id) {
        // Collects the eleven memoized adapters and creates one WebViewBindingAdapters. Because
        // dataBindingComponentProvider is memoized, this case runs once for the AppComponent.
        case 0: {
          RecyclerViewBindingAdapters recyclerViewBindingAdapters = appComponent.recyclerViewBindingAdaptersProvider.get();
          ViewUtils bottomBarItemViewBindingAdapters = appComponent.bottomBarItemViewBindingAdaptersProvider.get();
          CardViewBindingAdapters cardViewBindingAdapters = appComponent.cardViewBindingAdaptersProvider.get();
          CheckBoxBindingAdapters checkBoxBindingAdapters = appComponent.checkBoxBindingAdaptersProvider.get();
          ViewBindingAdapters viewBindingAdapters = appComponent.viewBindingAdaptersProvider.get();
          // WebViewBindingAdapters is created directly instead of through a provider, so every
          // DataBindingComponent built by this case gets its own instance.
          WebViewBindingAdapters webViewBindingAdapters = new WebViewBindingAdapters();
          EditTextBindingAdapters editTextBindingAdapters = appComponent.editTextBindingAdaptersProvider.get();
          ImageBindingAdapters imageBindingAdapters = appComponent.imageBindingAdaptersProvider.get();
          TextInputBindingAdapters textInputBindingAdapters = appComponent.textInputBindingAdaptersProvider.get();
          TextViewBindingAdapters textViewBindingAdapters = appComponent.textViewBindingAdaptersProvider.get();
          NumberPickerBindingAdapters numberPickerBindingAdapters = appComponent.viewPager2BindingAdaptersProvider.get();
          ViewPagerBindingAdapters viewPagerBindingAdapters = appComponent.viewPagerBindingAdaptersProvider.get();
          // Arguments follow the constructor's parameter order.
          return (T) new DataBindingComponent(recyclerViewBindingAdapters, webViewBindingAdapters, imageBindingAdapters, textInputBindingAdapters, viewBindingAdapters, textViewBindingAdapters, numberPickerBindingAdapters, viewPagerBindingAdapters, cardViewBindingAdapters, bottomBarItemViewBindingAdapters, checkBoxBindingAdapters, editTextBindingAdapters);
        }

        case 1:
        return (T) new RecyclerViewBindingAdapters();

        case 2:
        return (T) new ViewUtils();

        case 3:
        return (T) new CardViewBindingAdapters();

        case 4:
        return (T) new CheckBoxBindingAdapters();

        // ViewBindingAdapters receives the shared SizeState. If this case instead built a new
        // SizeState, it would stop seeing the one MainActivity writes to.
        case 5: {
          SizeState sizeState = appComponent.sizeStateProvider.get();
          return (T) new ViewBindingAdapters(sizeState);
        }

        case 6:
        return (T) new SizeState();

        case 7:
        return (T) new EditTextBindingAdapters();

        case 8:
        return (T) new ImageBindingAdapters();

        case 9:
        return (T) new TextInputBindingAdapters();

        case 10:
        return (T) new TextViewBindingAdapters();

        case 11:
        return (T) new NumberPickerBindingAdapters();

        case 12:
        return (T) new ViewPagerBindingAdapters();

        // The push helper is built on top of UserPreferences. The first call here therefore also
        // runs case 14 if nothing has resolved UserPreferences yet.
        case 13: {
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          return (T) new PushNotificationHelper(appDataRepository);
        }

        // Builds UserPreferences from the context and two Lazy analytics handles. No analytics
        // provider is created until UserPreferences calls get() on one of those Lazy values.
        case 14: {
          // A null Context stops construction with the NullPointerException below instead of being
          // passed into UserPreferences. Cases 15, 16, 27 and 29 repeat the same check.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // AppDataRepository and the two analytics providers depend on each other, because cases
          // 15 and 16 both call appDataRepositoryProvider.get(). The analytics providers are
          // passed through DoubleCheck.lazy here instead of being resolved with get(). Calling get() on
          // them at this point would run case 15 or 16, which would enter case 14 again before it
          // has returned.
          Lazy firebaseAnalytics = DoubleCheck.lazy(appComponent.firebaseAnalyticsProvider);
          // Each DoubleCheck.lazy wrapper caches its first result. UserPreferences therefore keeps
          // one tracking instance of its own, separate from the one case 18 gets by calling the
          // provider directly.
          Lazy trackingAnalytics = DoubleCheck.lazy(appComponent.trackingAnalyticsProvider);
          return (T) new UserPreferences(context, firebaseAnalytics, trackingAnalytics);
        }

        // Builds a new FirebaseAnalyticsProvider on each call, because the field that leads here
        // is not memoized.
        case 15: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Entering case 14 from here does not loop. Case 14 either returns its cached
          // UserPreferences or creates only Lazy wrappers, and never calls case 15 synchronously.
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          return (T) new FirebaseAnalyticsProvider(context, appDataRepository);
        }

        // Same construction as case 15 for the tracking backend, with the same null check and the
        // same UserPreferences.
        case 16: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          return (T) new TrackingAnalyticsProvider(context, appDataRepository);
        }

        // The Transformer case 19 applies to each built client. The field's type promises
        // IdentityTransformer, so this case has to return that type.
        case 17:
        return (T) new IdentityTransformer();

        case 18: {
          // The composite receives the set returned by build() after the three adds: log, Firebase and
          // tracking, in that order. Another analytics backend needs its own add to setBuilder
          // before build() is called.
          SetBuilder setBuilder = SetBuilder.newSetBuilder(3);
          LogAnalyticsProvider logAnalyticsProvider = new LogAnalyticsProvider();
          setBuilder.add(logAnalyticsProvider);
          // Calling get() on the raw provider runs case 15 again, so the composite receives a new
          // Firebase instance rather than the one behind UserPreferences' Lazy.
          FirebaseAnalyticsProvider firebaseAnalytics = (FirebaseAnalyticsProvider) appComponent.firebaseAnalyticsProvider.get();
          setBuilder.add(firebaseAnalytics);
          TrackingAnalyticsProvider trackingAnalytics = (TrackingAnalyticsProvider) appComponent.trackingAnalyticsProvider.get();
          setBuilder.add(trackingAnalytics);
          // The set of three backends is handed to the composite, which holds it for as long as
          // compositeAnalyticsProvider holds the composite.
          Set set = setBuilder.build();
          return (T) new CompositeAnalyticsProvider(set);
        }

        // Builds both HTTP stacks in one pass and packs them into ApiComponents. Cases 21, 22 and
        // 25 run from here if their providers are still empty. Cases 22 and 25 take ApiComponents
        // only through Lazy, so the nested calls cannot reach this case a second time while it is
        // still running.
        case 19: {
          // Client and API for authorized calls
          Transformer okHttpClientWrapper = appComponent.okHttpClientWrapperProvider.get();
          ContentTypeInterceptor contentTypeInterceptor = appComponent.contentTypeInterceptorProvider.get();
          // Each client gets its own logging interceptor, and both are set to the same level,
          // which depends on whether the app is debuggable.
          // Keep the two in step when changing one.
          okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
          // The Context is not null-checked here. httpLogLevel handles a null by choosing NONE.
          loggingInterceptor.level(httpLogLevel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)));
          AccessTokenInterceptor accessTokenInterceptor = appComponent.accessTokenInterceptorProvider.get();
          // Reading this provider may run case 22 for the first time. Case 22 only wraps
          // apiNoProvider in a Lazy and does not call it.
          RefreshTokenAuthenticator refreshTokenAuthenticator = appComponent.refreshTokenAuthenticatorProvider.get();
          CannaryModeInterceptor cannaryModeInterceptor = appComponent.cannaryModeInterceptorProvider.get();
          // Reading this provider may run case 25, which also builds a ZalbeRioUseCase around a
          // Lazy of ApiComponents.
          UcdInterceptor ucdInterceptor = appComponent.ucdInterceptorProvider.get();
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // Interceptors are registered in the order of these addInterceptor calls, with logging added
          // last. The unauthorized client below repeats the same relative order without
          // accessTokenInterceptor and ucdInterceptor.
          clientBuilder.addInterceptor(contentTypeInterceptor);
          clientBuilder.addInterceptor(accessTokenInterceptor);
          clientBuilder.addInterceptor(ucdInterceptor);
          clientBuilder.addInterceptor(cannaryModeInterceptor);
          // Only the authorized client gets the refresh authenticator. The unauthorized builder
          // never sets an authenticator.
          clientBuilder.authenticator(refreshTokenAuthenticator);
          clientBuilder.addInterceptor(loggingInterceptor);
          // okHttpClientWrapperProvider holds an IdentityTransformer (case 17), which is used here
          // as the client Transformer. The result of apply is checked for null just below.
          OkHttpClient authorizedClient = okHttpClientWrapper.apply(clientBuilder.build());
          // A null from apply fails here with a NullPointerException instead of reaching the
          // builder.
          if (authorizedClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // Moshi comes from a static call on ApplicationModule, not from the module instances
          // stored in this component.
          Moshi json = ApplicationModule.provideJson();
          ApiConfig apiNoHelper = appComponent.apiNoHelperProvider.get();
          Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
          com.slack.eithernet.ApiResultConverterFactory converterFactory = com.slack.eithernet.ApiResultConverterFactory.INSTANCE;
          // Retrofit asks converter factories in the order they were added. The ApiResult
          // converter is therefore asked before Moshi for each type.
          retrofitBuilder.addConverterFactory(converterFactory);
          retrofitBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(json));
          com.slack.eithernet.ApiResultCallAdapterFactory callAdapterFactory = com.slack.eithernet.ApiResultCallAdapterFactory.INSTANCE;
          // The call adapter factory is appended directly to the builder's callAdapterFactories() list. requireNonNull
          // makes a null static factory fail here with the message "factory == null".
          List callAdapterFactories = retrofitBuilder.callAdapterFactories();
          Objects.requireNonNull(callAdapterFactory, "factory == null");
          callAdapterFactories.add(callAdapterFactory);
          // Both Retrofit instances take their base address from the same memoized ApiConfig, so
          // authorized and unauthorized calls go to the same host.
          retrofitBuilder.baseUrl(apiNoHelper.baseUrl);
          retrofitBuilder.client(authorizedClient);
          // create returns a Retrofit-backed implementation of the ApiService interface. Every
          // authorized call goes through authorizedClient with its token, ucd and authenticator
          // handling.
          ApiService authorizedApiNo = (ApiService) retrofitBuilder.build().create(ApiService.class);

          // Client and API for unauthorized calls
          Transformer unauthorizedClientWrapper = appComponent.okHttpClientWrapperProvider.get();
          ContentTypeInterceptor unauthorizedContentTypeInterceptor = appComponent.contentTypeInterceptorProvider.get();
          okhttp3.logging.HttpLoggingInterceptor unauthorizedLoggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
          unauthorizedLoggingInterceptor.level(httpLogLevel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule)));
          CannaryModeInterceptor unauthorizedCannaryModeInterceptor = appComponent.cannaryModeInterceptorProvider.get();
          OkHttpClient.Builder unauthorizedClientBuilder = new OkHttpClient.Builder();
          unauthorizedClientBuilder.addInterceptor(unauthorizedContentTypeInterceptor);
          unauthorizedClientBuilder.addInterceptor(unauthorizedCannaryModeInterceptor);
          unauthorizedClientBuilder.addInterceptor(unauthorizedLoggingInterceptor);
          OkHttpClient unauthorizedClient = unauthorizedClientWrapper.apply(unauthorizedClientBuilder.build());
          if (unauthorizedClient == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Moshi unauthorizedJson = ApplicationModule.provideJson();
          ApiConfig unauthorizedApiNoHelper = appComponent.apiNoHelperProvider.get();
          Retrofit.Builder unauthorizedRetrofitBuilder = new Retrofit.Builder();
          // The same converter and call adapter factory objects are registered again, in the same
          // order as for the authorized Retrofit.
          unauthorizedRetrofitBuilder.addConverterFactory(converterFactory);
          unauthorizedRetrofitBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(unauthorizedJson));
          List unauthorizedCallAdapterFactories = unauthorizedRetrofitBuilder.callAdapterFactories();
          Objects.requireNonNull(callAdapterFactory, "factory == null");
          unauthorizedCallAdapterFactories.add(callAdapterFactory);
          unauthorizedRetrofitBuilder.baseUrl(unauthorizedApiNoHelper.baseUrl);
          unauthorizedRetrofitBuilder.client(unauthorizedClient);
          // The unauthorized Retrofit exposes MiscService instead of ApiService. Calls through it
          // carry no access token and have no authenticator to retry them.
          MiscService unauthorizedApiNo = (MiscService) unauthorizedRetrofitBuilder.build().create(MiscService.class);
          // apiNoHelperProvider is memoized, so this is the same ApiConfig the two builders above
          // used for their base address.
          ApiConfig helper = appComponent.apiNoHelperProvider.get();
          // Bundles both services and the config. Root, fragment and view-model repositories all
          // receive this one memoized object.
          return (T) new ApiComponents(authorizedApiNo, unauthorizedApiNo, helper);
        }

        case 20:
        return (T) new ContentTypeInterceptor();

        // AccessTokenInterceptor reads the stored session through UserPreferences. Case 19 adds it
        // only to the authorized client.
        case 21: {
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          return (T) new AccessTokenInterceptor(appDataRepository);
        }

        // The AuthUseCase built here belongs only to this authenticator and is not shared with any
        // other object in the graph.
        case 22: {
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          // The authenticator and ApiNo form a cycle. Case 19 needs this authenticator to build
          // the authorized client, and the AuthUseCase inside it needs ApiNo. ApiNo is handed over
          // through DoubleCheck.lazy rather than apiNoProvider.get(), so building the authenticator does
          // not enter case 19 again while that case is still assembling its clients.
          Lazy apiNo = DoubleCheck.lazy(appComponent.apiNoProvider);
          ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
          AuthUseCase authUseCase = new AuthUseCase(appDataRepository, apiNo, errorHandler);
          return (T) new RefreshTokenAuthenticator(authUseCase);
        }

        case 23:
        return (T) new ErrorViewModel();

        case 24:
        return (T) new CannaryModeInterceptor();

        // Both reads of appDataRepositoryProvider, and both reads of visibilityStateProvider,
        // return the same memoized objects. The interceptor and its use case therefore share one
        // UserPreferences and one VisibilityState.
        case 25: {
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          UserPreferences useCaseAppDataRepository = appComponent.appDataRepositoryProvider.get();
          // This is the same cycle as case 22. Case 19 adds this UcdInterceptor to the authorized
          // client, and the ZalbeRioUseCase built here needs ApiNo. ApiNo therefore goes through
          // DoubleCheck.lazy, not get().
          Lazy apiNo = DoubleCheck.lazy(appComponent.apiNoProvider);
          VisibilityState useCaseVisibilityState = appComponent.visibilityStateProvider.get();
          ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
          // Resolving the composite here may run case 18 and, through it, cases 15 and 16, if the
          // composite has not been built yet.
          CompositeAnalyticsProvider analytics = appComponent.compositeAnalyticsProvider.get();
          // This ZalbeRioUseCase belongs to the interceptor. It is separate from the instances
          // ActivityComponentImpl.zalbeRioUseCase creates.
          ZalbeRioUseCase zalbeRioUseCase = new ZalbeRioUseCase(useCaseAppDataRepository, apiNo, useCaseVisibilityState, errorHandler, analytics);
          VisibilityState visibilityState = appComponent.visibilityStateProvider.get();
          return (T) new UcdInterceptor(appDataRepository, zalbeRioUseCase, visibilityState);
        }

        case 26:
        return (T) new VisibilityState();

        // ApiConfig is built from the application context and is what supplies baseUrl to case 19.
        case 27: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new ApiConfig(context);
        }

        case 28:
        return (T) new FragmentHolder();

        // StringResolver wraps the context. The contact, login and register view-model factories
        // further down read it.
        case 29: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
          if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          return (T) new StringResolver(context);
        }

        // The first get() here resolves ApiComponents and so runs all of case 19 if nothing has
        // done so yet.
        case 30: {
          UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
          ApiComponents apiNo = appComponent.apiNoProvider.get();
          return (T) new UserRepository(appDataRepository, apiNo);
        }

        // RecentsRepository needs only ApiComponents. It is reached as
        // locationSuggestionsRepositoryProvider from the Dashboard, search and search-location
        // view models.
        case 31: {
          ApiComponents apiNo = appComponent.apiNoProvider.get();
          return (T) new RecentsRepository(apiNo);
        }

        case 32: {
          ApiComponents apiNo = appComponent.apiNoProvider.get();
          return (T) new FeaturedRepository(apiNo);
        }

        // Reached only when an id has no case, which means a constructor paired a field with an id
        // that does not exist.
        default: throw new AssertionError(id);
      }
    }

    /**
     * Holds the component and the id. No work is done until get().
     */
    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }
  }

  /**
   * Service builder. service() ignores its argument and returns this so calls can be chained.
   * build() gives a new ServiceComponentImpl each time.
   */
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent appComponent;

    public ServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      return this;
    }

    @Override
    public final ServiceComponentImpl build() {
      return new ServiceComponentImpl(appComponent);
    }
  }

  /**
   * Builder with no inputs. build() returns a new retained component tied to the same
   * AppComponent.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Service-level component that only reads root providers. It has no providers of its own.
   */
  public static final class ServiceComponentImpl extends ServiceComponentBase {
    public final AppComponent appComponent;

    @Override
    public final void injectNieruchomosciFirebaseMessagingService(
        NieruchomosciFirebaseMessagingService service) {
      // The same memoized PushNotificationHelper that AppData and MainActivity receive, so the
      // messaging service and the UI share one helper.
      service.pushNotificationHelper = appComponent.pushNotificationHelperProvider.get();
    }

    public ServiceComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  /**
   * Component kept for the lifetime of an activity across configuration changes. It owns one
   * lifecycle object and passes itself to the activity and view-model builders.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final AppComponent appComponent;

    /**
     * Raw-typed provider. getActivityRetainedLifecycle casts what it returns.
     */
    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      // The inner SwitchingProvider has no id and always builds the same type. One instance is
      // created for each retained component and passed to DoubleCheck.provider.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    /**
     * Each call returns a new builder. Every ActivityComponentImpl it builds shares this retained
     * component.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponent, activityRetainedComponent);
    }

    /**
     * Returns the same RetainedLifecycleImpl on every call for this retained component, because
     * the provider is wrapped by DoubleCheck.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    /**
     * Builds a new RetainedLifecycleImpl on every call. The DoubleCheck wrapper in the constructor
     * is what limits it to one instance per retained component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * One instance per view-model build. Its SingleCheck repositories are shared only by objects
   * created through this instance, while root objects come from the AppComponent.
   */
  public static final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final AppComponent appComponent;

    /**
     * Whatever handle the builder held at build() time, possibly null if savedStateHandle was
     * never called. Cases 7, 17 and 18 pass it straight to their view models.
     */
    public final SavedStateHandle savedStateHandle;

    public SwitchingProvider aboutPrivacyViewModelProvider;

    public SwitchingProvider aboutViewModelProvider;

    public SwitchingProvider bottomBarViewModelProvider;

    public SwitchingProvider contactSharedViewModelProvider;

    /**
     * SingleCheck memoizes without locking. Within this component, cases 4, 10, 19 and 20 all get
     * the same FavouritesRepository.
     */
    public Provider<FavouritesRepository> favouritesRepositoryProvider;

    /**
     * A HeartRepository scoped to this component. It is a different instance from the one
     * FragmentComponentImpl keeps in its own field of the same name.
     */
    public Provider<HeartRepository> heartRepositoryProvider;

    public SwitchingProvider dashboardViewModelProvider;

    public SwitchingProvider galleryFullViewModelProvider;

    public SwitchingProvider loginSharedViewModelProvider;

    public SwitchingProvider logoutViewModelProvider;

    /**
     * Despite its name, this field serves the NotificationsRepository from case 11. It is separate
     * from FragmentComponentImpl's recentsRepositoryProvider.
     */
    public Provider<NotificationsRepository> recentsRepositoryProvider;

    public SwitchingProvider mainViewModelProvider;

    public SwitchingProvider roomSelectorViewModelProvider;

    /**
     * Despite its name, this field serves the LegalItemsMapper from case 14, used by
     * TermsViewModel in case 13.
     */
    public Provider<LegalItemsMapper> termsRepositoryProvider;

    public SwitchingProvider termsViewModelProvider;

    public SwitchingProvider userClearViewModelProvider;

    public SwitchingProvider userDeleteViewModelProvider;

    public SwitchingProvider webviewViewModelProvider;

    public SwitchingProvider wishListFilterViewModelProvider;

    /**
     * Memoized so that case 19 and any later read in this component share one paged repository,
     * which itself holds the component's FavouritesRepository.
     */
    public Provider<FavouritesPagedRepository> favouritesPagedRepositoryProvider;

    public Provider<NoteRepository> noteRepositoryProvider;

    public SwitchingProvider wishListViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
      this.appComponent = appComponent;
      this.savedStateHandle = savedStateHandle;
      // View-model providers are bare SwitchingProvider instances, so each get() runs its case
      // again and returns a new view model. Repository providers go through SingleCheck.provider instead.
      // These ids are numbered separately from AppComponent's: here 5 is FavouritesRepository,
      // there it is ViewBindingAdapters.
      this.aboutPrivacyViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);
      this.aboutViewModelProvider = new SwitchingProvider<>(appComponent, this, 1);
      this.bottomBarViewModelProvider = new SwitchingProvider<>(appComponent, this, 2);
      this.contactSharedViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);
      this.favouritesRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 5));
      this.heartRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 6));
      this.dashboardViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);
      this.galleryFullViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);
      this.loginSharedViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);
      this.logoutViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);
      this.recentsRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 11));
      this.mainViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);
      this.roomSelectorViewModelProvider = new SwitchingProvider<>(appComponent, this, 12);
      this.termsRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 14));
      this.termsViewModelProvider = new SwitchingProvider<>(appComponent, this, 13);
      this.userClearViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);
      this.userDeleteViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);
      this.webviewViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);
      this.wishListFilterViewModelProvider = new SwitchingProvider<>(appComponent, this, 18);
      this.favouritesPagedRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 20));
      this.noteRepositoryProvider = SingleCheck.provider(new SwitchingProvider<>(appComponent, this, 21));
      this.wishListViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);
    }

    /**
     * Builds a new map on every call, keyed by fully qualified class name. The keys must match the
     * sixteen names in ActivityComponentImpl.getHiltInternalFactoryFactory. A view model missing
     * from either list is not served by these providers. The values are the unmemoized providers,
     * so each get() through the map builds a new view model.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The size hint equals the sixteen entries put below.
      MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(16);
      mapBuilder.put("pl.zalvelor.ui.about.AboutPrivacyViewModel", aboutPrivacyViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.about.AboutViewModel", aboutViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.bottomBar.BottomBarViewModel", bottomBarViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.contact.ContactSharedViewModel", contactSharedViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.dashboard.DashboardViewModel", dashboardViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.gallery.GalleryFullViewModel", galleryFullViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.login.LoginSharedViewModel", loginSharedViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.login.LogoutViewModel", logoutViewModelProvider);
      mapBuilder.put("pl.zalvelor.MainViewModel", mainViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.contact.RoomSelectorViewModel", roomSelectorViewModelProvider);
      mapBuilder.put("pl.zalvelor.viewModel.TermsViewModel", termsViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.about.UserClearViewModel", userClearViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.about.UserDeleteViewModel", userDeleteViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.webview.WebviewViewModel", webviewViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.wishListFilter.WishListFilterViewModel", wishListFilterViewModelProvider);
      mapBuilder.put("pl.zalvelor.ui.wishList.WishListViewModel", wishListViewModelProvider);
      return mapBuilder.build();
    }

    /**
     * Provider for this component. Ids 0 to 21 are numbered separately from the root component's,
     * and cases read both appComponent and viewModelComponent.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final ViewModelComponentImpl viewModelComponent;

      public final int id;

      /**
       * Runs the case again on every call, so each view-model id yields a fresh view model.
       * Repositories are reused only through the SingleCheck fields.
       */
      @Override
      public final T get() {
        switch (id) {
          case 0: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            return (T) new AboutPrivacyViewModel(appDataRepository);
          }

          case 1: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            return (T) new AboutViewModel(appDataRepository);
          }

          case 2: {
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new BottomBarViewModel(errorHandler);
          }

          case 3:
          return (T) new ContactSharedViewModel();

          // Mixes root singletons with this component's repositories.
          // viewModelComponent.appComponent is the same AppComponent passed in, so both
          // UserPreferences reads return one object. The HeartRecordUseCase is new, but its
          // HeartRepository is the component's shared one.
          case 4: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            RecentsRepository locationSuggestionsRepository = appComponent.locationSuggestionsRepositoryProvider.get();
            UserRepository userRepository = appComponent.userRepositoryProvider.get();
            FavouritesRepository favouritesRepository = viewModelComponent.favouritesRepositoryProvider.get();
            FeaturedRepository featuredRepository = appComponent.featuredRepositoryProvider.get();
            CompositeAnalyticsProvider analytics = appComponent.compositeAnalyticsProvider.get();
            HeartRepository heartRepository = viewModelComponent.heartRepositoryProvider.get();
            UserPreferences useCaseAppDataRepository = viewModelComponent.appComponent.appDataRepositoryProvider.get();
            HeartRecordUseCase heartRecordUseCase = new HeartRecordUseCase(heartRepository, useCaseAppDataRepository);
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new DashboardViewModel(appDataRepository, locationSuggestionsRepository, userRepository, favouritesRepository, featuredRepository, analytics, heartRecordUseCase, errorHandler);
          }

          // The first read in this component builds the FavouritesRepository, and later reads in
          // cases 4, 10, 19 and 20 reuse it.
          case 5: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new FavouritesRepository(appDataRepository, apiNo);
          }

          case 6: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new HeartRepository(apiNo);
          }

          // The same SavedStateHandle fills both constructor parameters. A null handle reaches the
          // view model unchanged.
          case 7: {
            SavedStateHandle handle = viewModelComponent.savedStateHandle;
            return (T) new GalleryFullViewModel(handle, handle);
          }

          case 8: {
            CompositeAnalyticsProvider analytics = appComponent.compositeAnalyticsProvider.get();
            return (T) new LoginSharedViewModel(analytics);
          }

          case 9:
          return (T) new LogoutViewModel();

          // MainViewModel receives this component's NotificationsRepository and
          // FavouritesRepository together with the root VisibilityState that UcdInterceptor also
          // holds.
          case 10: {
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            NotificationsRepository recentsRepository = viewModelComponent.recentsRepositoryProvider.get();
            FavouritesRepository favouritesRepository = viewModelComponent.favouritesRepositoryProvider.get();
            VisibilityState visibilityState = appComponent.visibilityStateProvider.get();
            return (T) new MainViewModel(errorHandler, recentsRepository, favouritesRepository, visibilityState);
          }

          // Built once for this component. FragmentComponentImpl builds its own
          // NotificationsRepository in its case 20.
          case 11: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new NotificationsRepository(appDataRepository, apiNo);
          }

          case 12:
          return (T) new RoomSelectorViewModel();

          case 13: {
            LegalItemsMapper termsRepository = viewModelComponent.termsRepositoryProvider.get();
            return (T) new TermsViewModel(termsRepository);
          }

          // LegalItemsMapper needs only UserPreferences and is memoized for this component.
          case 14: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            return (T) new LegalItemsMapper(appDataRepository);
          }

          // Cases 15 and 16 take the same three root dependencies and differ only in the view
          // model they build.
          case 15: {
            UserRepository userRepository = appComponent.userRepositoryProvider.get();
            FragmentHolder navigationHelper = appComponent.navigationHelperProvider.get();
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new UserClearViewModel(userRepository, navigationHelper, errorHandler);
          }

          case 16: {
            UserRepository userRepository = appComponent.userRepositoryProvider.get();
            FragmentHolder navigationHelper = appComponent.navigationHelperProvider.get();
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new UserDeleteViewModel(userRepository, navigationHelper, errorHandler);
          }

          case 17: {
            SavedStateHandle handle = viewModelComponent.savedStateHandle;
            return (T) new WebviewViewModel(handle);
          }

          case 18: {
            SavedStateHandle handle = viewModelComponent.savedStateHandle;
            return (T) new WishListFilterViewModel(handle);
          }

          // Order of resolution: the paged repository runs case 20, which creates the component's
          // FavouritesRepository. The next line then receives that cached instance, so the paged
          // repository and FetchFavouritesUseCase share it. NoteUseCase and HeartRecordUseCase are
          // new for this view model.
          case 19: {
            FavouritesPagedRepository favouritesPagedRepository = viewModelComponent.favouritesPagedRepositoryProvider.get();
            FavouritesRepository favouritesRepository = viewModelComponent.favouritesRepositoryProvider.get();
            FetchFavouritesUseCase fetchFavouritesUseCase = new FetchFavouritesUseCase(favouritesRepository);
            HeartRepository heartRepository = viewModelComponent.heartRepositoryProvider.get();
            UserPreferences useCaseAppDataRepository = viewModelComponent.appComponent.appDataRepositoryProvider.get();
            HeartRecordUseCase heartRecordUseCase = new HeartRecordUseCase(heartRepository, useCaseAppDataRepository);
            NoteRepository noteRepository = viewModelComponent.noteRepositoryProvider.get();
            NoteUseCase noteUseCase = new NoteUseCase(noteRepository);
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            CompositeAnalyticsProvider analytics = appComponent.compositeAnalyticsProvider.get();
            return (T) new WishListViewModel(favouritesPagedRepository, fetchFavouritesUseCase, heartRecordUseCase, noteUseCase, errorHandler, analytics);
          }

          // The paged repository wraps the component's FavouritesRepository together with the root
          // UserPreferences and error handler.
          case 20: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            FavouritesRepository favouritesRepository = viewModelComponent.favouritesRepositoryProvider.get();
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new FavouritesPagedRepository(appDataRepository, favouritesRepository, errorHandler);
          }

          case 21: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new NoteRepository(apiNo);
          }

          // Reached only for an id with no case in this switch.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Stores both components and the id. The cases read both of them lazily inside get().
       */
      public SwitchingProvider(AppComponent appComponent, ViewModelComponentImpl viewModelComponent,
          int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }
    }
  }

  /**
   * Activity-level component. It builds the view-model factory inputs and injects MainActivity
   * from root providers.
   */
  public static final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl activityComponent = this;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Builds a new key set and factory on every call. The factory is handed a
     * ViewModelComponentBuilder tied to this activity's retained component, which Hilt uses to
     * create view-model components.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The Application is derived from the context module through Contexts.getApplication. A null result fails here
      // with a NullPointerException rather than inside the factory.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      // The size hint equals the sixteen names added below, which must stay identical to the keys
      // in ViewModelComponentImpl.getHiltViewModelMap.
      SetBuilder setBuilder = SetBuilder.newSetBuilder(16);
      setBuilder.add("pl.zalvelor.ui.about.AboutPrivacyViewModel");
      setBuilder.add("pl.zalvelor.ui.about.AboutViewModel");
      setBuilder.add("pl.zalvelor.ui.bottomBar.BottomBarViewModel");
      setBuilder.add("pl.zalvelor.ui.contact.ContactSharedViewModel");
      setBuilder.add("pl.zalvelor.ui.dashboard.DashboardViewModel");
      setBuilder.add("pl.zalvelor.ui.gallery.GalleryFullViewModel");
      setBuilder.add("pl.zalvelor.ui.login.LoginSharedViewModel");
      setBuilder.add("pl.zalvelor.ui.login.LogoutViewModel");
      setBuilder.add("pl.zalvelor.MainViewModel");
      setBuilder.add("pl.zalvelor.ui.contact.RoomSelectorViewModel");
      setBuilder.add("pl.zalvelor.viewModel.TermsViewModel");
      setBuilder.add("pl.zalvelor.ui.about.UserClearViewModel");
      setBuilder.add("pl.zalvelor.ui.about.UserDeleteViewModel");
      setBuilder.add("pl.zalvelor.ui.webview.WebviewViewModel");
      setBuilder.add("pl.zalvelor.ui.wishListFilter.WishListFilterViewModel");
      setBuilder.add("pl.zalvelor.ui.wishList.WishListViewModel");
      Set set = setBuilder.build();
      // A new builder for each factory, so view-model components never share a builder's
      // savedStateHandle field.
      ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentBuilder);
    }

    /**
     * All fields are filled from root providers apart from zalbeRio. Both reads of
     * appDataRepositoryProvider return the same UserPreferences.
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
      // The activity keeps the ZalbeRioUseCase built by this call. Every call to
      // zalbeRioUseCase() makes a new one.
      activity.zalbeRio = zalbeRioUseCase();
      // Resolved without storing the results
      appComponent.appDataRepositoryProvider.get();
      // Creating a Lazy does not call get(), so this line never builds ApiComponents; the Lazy is
      // dropped right away.
      DoubleCheck.lazy(appComponent.apiNoProvider);
      appComponent.errorHandlerProvider.get();
      activity.pushNotificationHelper = appComponent.pushNotificationHelperProvider.get();
      activity.appDataRepository = appComponent.appDataRepositoryProvider.get();
      activity.navigationHelper = appComponent.navigationHelperProvider.get();
      // MainActivity receives the shared SizeState, the same one ViewBindingAdapters holds.
      activity.statusBarSize = appComponent.sizeStateProvider.get();
    }

    public final ZalbeRioUseCase zalbeRioUseCase() {
      // Builds a new ZalbeRioUseCase on every call. ApiNo is passed through DoubleCheck.lazy, as in case
      // 25, which builds the same use case for UcdInterceptor while ApiNo itself is still being
      // built.
      return new ZalbeRioUseCase(appComponent.appDataRepositoryProvider.get(), DoubleCheck.lazy(appComponent.apiNoProvider), appComponent.visibilityStateProvider.get(), appComponent.errorHandlerProvider.get(), appComponent.compositeAnalyticsProvider.get());
    }

    /**
     * Keeps the root and retained components so fragment and view-model builders can be created
     * from them later.
     */
    public ActivityComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each call gives a new builder. Its fragment components keep this activity component, which
     * is how they reach zalbeRioUseCase and getHiltInternalFactoryFactory.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * Fragment-level component. Its DoubleCheck repositories and factories live as long as this
   * instance, while root objects are reached through appComponent.
   */
  public static final class FragmentComponentImpl extends FragmentComponentBase {
    public final AppComponent appComponent;

    public final ActivityComponentImpl activityComponent;

    public Provider<AdRepository> adRepositoryProvider;

    /**
     * A fragment-scoped HeartRepository, separate from the one in ViewModelComponentImpl.
     */
    public Provider<HeartRepository> heartRepositoryProvider;

    public Provider<NoteRepository> noteRepositoryProvider;

    /**
     * Holds one AdRecordViewModel.Factory per fragment component. Each create() builds a new view
     * model.
     */
    public Provider<AdRecordViewModel.Factory> adRecordViewModelFactoryProvider;

    public Provider<InvestmentRepository> investmentRepositoryProvider;

    public Provider<InvestmentAdRepository> investmentAdRepositoryProvider;

    /**
     * The contact factory that the WelreVex, PelnoRio, AdRecord and AgentsRecord fragments all
     * receive from this component.
     */
    public Provider<ContactViewModel2.ViewModelFactory> contactViewModelFactoryProvider;

    /**
     * Shared by AgentsPagedRepository (case 8), the AgentsRecordViewModel factory and
     * contactUseCase, all within this component.
     */
    public Provider<AgentsRepository> agentsRepositoryProvider;

    public Provider<AgentsPagedRepository> agentsPagedRepositoryProvider;

    public Provider<AgentsSearchViewModel2.AgentsViewModelAssistedFactory> agentsListViewModelFactoryProvider;

    public Provider<AgentsRecordViewModel.Factory> agentsRecordViewModelFactoryProvider;

    public Provider<AgentFiltersRepository> agentFiltersRepositoryProvider;

    public Provider<AgentsSearchViewModel.Factory> agentsSearchViewModelFactoryProvider;

    public Provider<ContactViewModel.ContactViewModelAssistedFactory> contactCallbackViewModelFactoryProvider;

    public Provider<GalleryHalfStepViewModel.Factory> galleryHalfStepViewModelFactoryProvider;

    public Provider<WelreVexViewModel.Factory> welreVexViewModelFactoryProvider;

    public Provider<PelnoRioViewModel.Factory> pelnoRioViewModelFactoryProvider;

    /**
     * Shared by RecordsPagedRepository (case 18) and the SearchViewModel factory (case 33).
     */
    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<RecordsPagedRepository> recordsPagedRepositoryProvider;

    /**
     * Despite its name, this field serves a fragment-scoped NotificationsRepository (case 20). It
     * is read by the RecordList and Notifications factories.
     */
    public Provider<NotificationsRepository> recentsRepositoryProvider;

    public Provider<RecordListViewModel.Factory> recordListViewModelFactoryProvider;

    public Provider<LoginAfterRecoverViewModel.Factory> loginAfterRecoverViewModelFactoryProvider;

    public Provider<LoginEmailViewModel.Factory> loginEmailViewModelFactoryProvider;

    public Provider<LoginPasswordViewModel.LoginPasswordViewModelCreator> loginViewModelFactoryProvider;

    public Provider<LoginEmailViewModel2.LoginEmailViewModelCreator> loginRecoverViewModelFactoryProvider;

    public Provider<LoginSocialViewModel.LoginSocialViewModelCreator> loginSocialConnectViewModelFactoryProvider;

    public Provider<RegisterViewModel.Factory> registerViewModelFactoryProvider;

    public Provider<NotificationsDisableViewModel.Factory> notificationsDisableViewModelFactoryProvider;

    public Provider<NotificationsViewModel.Factory> notificationsViewModelFactoryProvider;

    public Provider<RecordMapViewModel.Factory> recordMapViewModelFactoryProvider;

    public Provider<BottomRangeViewModel.Factory> bottomRangeViewModelFactoryProvider;

    public Provider<FilterSelectViewModel.Factory> filterSelectViewModelFactoryProvider;

    public Provider<DrawPolygonViewModel.Factory> drawPolygonViewModelFactoryProvider;

    public Provider<FiltersRepository> filtersRepositoryProvider;

    public Provider<LocationsRepository> locationsRepositoryProvider;

    public Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    public Provider<SearchLocationViewModel.Factory> searchLocationViewModelFactoryProvider;

    public Provider<SearchMapRepository> searchMapRepositoryProvider;

    public Provider<SearchMapViewModel.Factory> searchMapViewModelFactoryProvider;

    /**
     * Creates the providers without building anything. Dependent providers such as id 8 read id 9
     * only when their own get() runs, so assignment order here carries no meaning.
     */
    public FragmentComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.adRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
      this.heartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 2));
      this.noteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 3));
      this.adRecordViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 0));
      this.investmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 5));
      this.investmentAdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 6));
      this.contactViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 4));
      this.agentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 9));
      this.agentsPagedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 8));
      this.agentsListViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 7));
      this.agentsRecordViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 10));
      this.agentFiltersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 12));
      this.agentsSearchViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 11));
      this.contactCallbackViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 13));
      this.galleryHalfStepViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 14));
      this.welreVexViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 15));
      this.pelnoRioViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 16));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 19));
      this.recordsPagedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 18));
      this.recentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 20));
      this.recordListViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 17));
      this.loginAfterRecoverViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 21));
      this.loginEmailViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 22));
      this.loginViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 23));
      this.loginRecoverViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 24));
      this.loginSocialConnectViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 25));
      this.registerViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 26));
      this.notificationsDisableViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 27));
      this.notificationsViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 28));
      this.recordMapViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 29));
      this.bottomRangeViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 30));
      this.filterSelectViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 31));
      this.drawPolygonViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 32));
      this.filtersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 34));
      this.locationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 35));
      this.searchViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 33));
      this.searchLocationViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 36));
      this.searchMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 38));
      this.searchMapViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 37));
    }

    /**
     * Like most inject methods here, this one stores a memoized factory. Repeat calls through the
     * same component return the same factory object, and the view model itself is created only
     * when the fragment calls create.
     */
    @Override
    public final void injectSearchBottomSelectFragment(SearchBottomSelectFragment fragment) {
      fragment.viewModelFactory = filterSelectViewModelFactoryProvider.get();
    }

    @Override
    public final void injectLoginAfterRecoverFragment(LoginAfterRecoverFragment fragment) {
      fragment.viewModelFactory = loginAfterRecoverViewModelFactoryProvider.get();
    }

    @Override
    public final void injectRecordMapFragment(RecordMapFragment fragment) {
      fragment.viewModelFactory = recordMapViewModelFactoryProvider.get();
    }

    @Override
    public final void injectLoginRecoverFragment(LoginRecoverFragment fragment) {
      fragment.viewModelFactory = loginRecoverViewModelFactoryProvider.get();
    }

    /**
     * The fragment receives the root FragmentHolder in addition to its view-model factory.
     */
    @Override
    public final void injectSearchFragment(SearchFragment fragment) {
      fragment.navigationHelper = appComponent.navigationHelperProvider.get();
      fragment.viewModelFactory = searchViewModelFactoryProvider.get();
    }

    @Override
    public final void injectSearchLocationFragment(SearchLocationFragment fragment) {
      fragment.viewModelFactory = searchLocationViewModelFactoryProvider.get();
    }

    /**
     * Two factories are stored. The contact factory is the same object other fragments receive
     * from this component.
     */
    @Override
    public final void injectWelreVexFragment(WelreVexFragment fragment) {
      fragment.viewModelFactory = welreVexViewModelFactoryProvider.get();
      fragment.contactViewModelFactory = contactViewModelFactoryProvider.get();
    }

    @Override
    public final void injectRegisterFragment(RegisterFragment fragment) {
      fragment.viewModelFactory = registerViewModelFactoryProvider.get();
    }

    @Override
    public final void injectPelnoRioFragment(PelnoRioFragment fragment) {
      fragment.viewModelFactory = pelnoRioViewModelFactoryProvider.get();
      fragment.contactViewModelFactory = contactViewModelFactoryProvider.get();
    }

    /**
     * The FragmentHolder is fetched but not stored. Its only effect is that the root instance
     * exists from this point on.
     */
    @Override
    public final void injectSearchMapFragment(SearchMapFragment fragment) {
      appComponent.navigationHelperProvider.get();
      fragment.viewModelFactory = searchMapViewModelFactoryProvider.get();
    }

    /**
     * Same pattern as injectSearchMapFragment: the FragmentHolder is resolved and discarded, and
     * only the factory is assigned.
     */
    @Override
    public final void injectNotificationsFragment(NotificationsFragment fragment) {
      appComponent.navigationHelperProvider.get();
      fragment.viewModelFactory = notificationsViewModelFactoryProvider.get();
    }

    /**
     * Creates a new ContactUseCase on every call, built from root UserPreferences and
     * UserRepository plus four fragment-scoped repositories. Factories 4 and 13 call it once for
     * each view model they create.
     */
    public final ContactUseCase contactUseCase() {
      return new ContactUseCase(appComponent.appDataRepositoryProvider.get(), appComponent.userRepositoryProvider.get(), adRepositoryProvider.get(), investmentRepositoryProvider.get(), investmentAdRepositoryProvider.get(), agentsRepositoryProvider.get());
    }

    /**
     * Creates a new use case on every call. The HeartRepository inside is the fragment-scoped
     * shared one, so all heart use cases from this component talk to one repository.
     */
    public final HeartRecordUseCase heartRecordUseCase() {
      return new HeartRecordUseCase(heartRepositoryProvider.get(), appComponent.appDataRepositoryProvider.get());
    }

    @Override
    public final void injectLoginEmailFragment(LoginEmailFragment fragment) {
      fragment.viewModelFactory = loginEmailViewModelFactoryProvider.get();
    }

    @Override
    public final void injectLoginSocialConnectFragment(LoginSocialConnectFragment fragment) {
      fragment.viewModelFactory = loginSocialConnectViewModelFactoryProvider.get();
    }

    @Override
    public final void injectAgentsListFragment(AgentsListFragment fragment) {
      fragment.viewModelFactory = agentsListViewModelFactoryProvider.get();
    }

    @Override
    public final void injectContactCallbackFragment(ContactCallbackFragment fragment) {
      fragment.viewModelFactory = contactCallbackViewModelFactoryProvider.get();
    }

    @Override
    public final void injectGalleryHalfStepFragment(GalleryHalfStepFragment fragment) {
      fragment.viewModelFactory = galleryHalfStepViewModelFactoryProvider.get();
    }

    /**
     * Besides the ZalbeRioUseCase built here, which the existing comment covers, the fragment
     * receives only the root FragmentHolder.
     */
    @Override
    public final void injectDashboardFragment(DashboardFragment fragment) {
      // The ZalbeRioUseCase built by this call is not assigned to the fragment. Only
      // navigationHelper is injected.
      activityComponent.zalbeRioUseCase();
      fragment.navigationHelper = appComponent.navigationHelperProvider.get();
    }

    @Override
    public final void injectRecordListFragment(RecordListFragment fragment) {
      // RecordListFragment gets both the shared FragmentHolder and the memoized list factory.
      fragment.navigationHelper = appComponent.navigationHelperProvider.get();
      fragment.viewModelFactory = recordListViewModelFactoryProvider.get();
    }

    @Override
    public final void injectSearchDrawPolygonOnMapFragment(SearchDrawPolygonOnMapFragment fragment) {
      fragment.viewModelFactory = drawPolygonViewModelFactoryProvider.get();
    }

    @Override
    public final void injectSearchBottomRangeFragment(SearchBottomRangeFragment fragment) {
      fragment.viewModelFactory = bottomRangeViewModelFactoryProvider.get();
    }

    /**
     * AdRecordFragment receives both its own factory and the shared contact factory. The two
     * assignments are independent of each other.
     */
    @Override
    public final void injectAdRecordFragment(AdRecordFragment fragment) {
      fragment.viewModelFactory = adRecordViewModelFactoryProvider.get();
      fragment.contactViewModelFactory = contactViewModelFactoryProvider.get();
    }

    @Override
    public final void injectNotificationsDisableFragment(NotificationsDisableFragment fragment) {
      fragment.viewModelFactory = notificationsDisableViewModelFactoryProvider.get();
    }

    @Override
    public final void injectAgentsSearchFragment(AgentsSearchFragment fragment) {
      fragment.viewModelFactory = agentsSearchViewModelFactoryProvider.get();
    }

    /**
     * The contact factory is assigned before the record factory. Neither get() depends on the
     * other.
     */
    @Override
    public final void injectAgentsRecordFragment(AgentsRecordFragment fragment) {
      fragment.contactViewModelFactory = contactViewModelFactoryProvider.get();
      fragment.viewModelFactory = agentsRecordViewModelFactoryProvider.get();
    }

    @Override
    public final void injectLoginFragment(LoginFragment fragment) {
      fragment.viewModelFactory = loginViewModelFactoryProvider.get();
    }

    /**
     * Nothing to inject, so the body is empty. The other empty inject methods below follow the
     * same pattern.
     */
    @Override
    public final void injectAboutFragment() {
    }

    @Override
    public final void injectAboutPrivacyFragment() {
    }

    @Override
    public final void injectBottomBarFragment() {
    }

    /**
     * Delegates to the activity component, so fragments and their activity use the same key list,
     * and each call still builds a new factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty, like injectAboutFragment: this component puts nothing into the contact fragment.
     */
    @Override
    public final void injectContactFragment() {
    }

    @Override
    public final void injectGalleryFullFragment() {
    }

    @Override
    public final void injectLogoutFragment() {
    }

    @Override
    public final void injectRoomSelectorFragment() {
    }

    @Override
    public final void injectTermsFragment() {
    }

    @Override
    public final void injectUserClearFragment() {
    }

    @Override
    public final void injectUserDeleteFragment() {
    }

    @Override
    public final void injectWebviewFragment() {
    }

    @Override
    public final void injectWishListFilterFragment() {
    }

    @Override
    public final void injectWishListFragment() {
    }

    @Override
    public final void injectLoginHostFragment() {
    }

    /**
     * Provider for this component, with ids 0 to 38. Factory cases return anonymous classes that
     * reach back through SwitchingProvider.this.fragmentComponent when create() runs, so each view
     * model gets the component's current memoized repositories.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      public final FragmentComponentImpl fragmentComponent;

      public final int id;

      /**
       * A new object on every call. The DoubleCheck wrappers in the constructor make each id run
       * at most once per fragment component.
       */
      @Override
      public final T get() {
        switch (id) {
          // The factory resolves nothing up front. Each create() pulls the ad, heart and note
          // repositories, a new HeartRecordUseCase and a new NoteUseCase, and then builds the
          // AdRecordViewModel from its arguments and these objects.
          case 0:
          return (T) new AdRecordViewModel.Factory() {
            @Override
            public final AdRecordViewModel create(AdRecordPrimary primary, FavouritesEvent[] events,
                String source, AnalyticsEvent.ScreenSource callback) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new AdRecordViewModel(component.adRepositoryProvider.get(), primary, events, source, callback, component.heartRepositoryProvider.get(), component.heartRecordUseCase(), new NoteUseCase(component.noteRepositoryProvider.get()), component.appComponent.errorHandlerProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          // Fragment-scoped AdRepository, shared by case 0, contactUseCase and the
          // RecordShareUseCase in case 14.
          case 1: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new AdRepository(apiNo);
          }

          case 2: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new HeartRepository(apiNo);
          }

          case 3: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new NoteRepository(apiNo);
          }

          // Each create() builds a new ContactUseCase through contactUseCase() and reads the root
          // StringResolver.
          case 4:
          return (T) new ContactViewModel2.ViewModelFactory() {
            @Override
            public final ContactViewModel2 create(TermsViewModel termsViewModel,
                ContactSharedViewModel contactSharedViewModel,
                RoomSelectorViewModel roomSelectorViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new ContactViewModel2(termsViewModel, contactSharedViewModel, roomSelectorViewModel, component.appComponent.stringResolverProvider.get(), component.contactUseCase());
            }
          };

          case 5: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new InvestmentRepository(apiNo);
          }

          case 6: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new InvestmentAdRepository(apiNo);
          }

          // The assisted factory passes the criteria straight through. Every view model it creates
          // shares this component's AgentsPagedRepository.
          case 7:
          return (T) new AgentsSearchViewModel2.AgentsViewModelAssistedFactory() {
            @Override
            public final AgentsSearchViewModel2 create(SearchRequest.Criteria criteria) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new AgentsSearchViewModel2(criteria, component.agentsPagedRepositoryProvider.get());
            }
          };

          // Resolving this may run case 9 first. The paged repository and the agents record
          // factory then share one AgentsRepository.
          case 8: {
            AgentsRepository agentsRepository = fragmentComponent.agentsRepositoryProvider.get();
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new AgentsPagedRepository(agentsRepository, errorHandler);
          }

          case 9: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new AgentsRepository(apiNo);
          }

          // Each create() builds a new GetAgentAdsUseCase from the root ApiComponents and a new
          // HeartRecordUseCase.
          case 10:
          return (T) new AgentsRecordViewModel.Factory() {
            @Override
            public final AgentsRecordViewModel create(AgentRecordPrimary primary) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new AgentsRecordViewModel(primary, component.agentsRepositoryProvider.get(), new GetAgentAdsUseCase(component.appComponent.apiNoProvider.get()), component.heartRecordUseCase(), component.appComponent.errorHandlerProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          case 11:
          return (T) new AgentsSearchViewModel.Factory() {
            @Override
            public final AgentsSearchViewModel create() {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new AgentsSearchViewModel(component.agentFiltersRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get());
            }
          };

          // AgentFiltersRepository combines UserPreferences and ApiComponents. It is read only by
          // the AgentsSearchViewModel factory in case 11.
          case 12: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new AgentFiltersRepository(appDataRepository, apiNo);
          }

          case 13:
          return (T) new ContactViewModel.ContactViewModelAssistedFactory() {
            @Override
            public final ContactViewModel create(TermsViewModel termsViewModel,
                ContactSharedViewModel contactSharedViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new ContactViewModel(termsViewModel, contactSharedViewModel, component.appComponent.stringResolverProvider.get(), component.contactUseCase());
            }
          };

          // RecordShareUseCase receives the investment-ad, investment and ad repositories in that
          // order, all of them fragment-scoped.
          case 14:
          return (T) new GalleryHalfStepViewModel.Factory() {
            @Override
            public final GalleryHalfStepViewModel create(RecordGalleryData data, String source) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new GalleryHalfStepViewModel(data, source, component.heartRecordUseCase(), new RecordShareUseCase(component.investmentAdRepositoryProvider.get(), component.investmentRepositoryProvider.get(), component.adRepositoryProvider.get()));
            }
          };

          // The same shape as case 0, with the investment-ad repository in place of the ad
          // repository and an extra SearchCriteria argument.
          case 15:
          return (T) new WelreVexViewModel.Factory() {
            @Override
            public final WelreVexViewModel create(WelreVexPrimary primary,
                FavouritesEvent[] events, String source, SearchCriteria criteria,
                AnalyticsEvent.ScreenSource callback) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new WelreVexViewModel(component.investmentAdRepositoryProvider.get(), primary, events, source, criteria, callback, component.heartRepositoryProvider.get(), component.heartRecordUseCase(), new NoteUseCase(component.noteRepositoryProvider.get()), component.appComponent.errorHandlerProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          // Like case 15 but built on InvestmentRepository, and it passes its boolean argument
          // through unchanged.
          case 16:
          return (T) new PelnoRioViewModel.Factory() {
            @Override
            public final PelnoRioViewModel create(PelnoRioPrimary primary,
                FavouritesEvent[] events, String source, SearchCriteria criteria, boolean flag,
                AnalyticsEvent.ScreenSource callback) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new PelnoRioViewModel(component.investmentRepositoryProvider.get(), primary, events, source, criteria, flag, callback, component.heartRepositoryProvider.get(), component.heartRecordUseCase(), new NoteUseCase(component.noteRepositoryProvider.get()), component.appComponent.errorHandlerProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          // The int and the other caller values are passed first. The remaining parameters are
          // filled from fragment and root providers, including the fragment-scoped
          // NotificationsRepository.
          case 17:
          return (T) new RecordListViewModel.Factory() {
            @Override
            public final RecordListViewModel create(SearchCriteria criteria, int value, String source,
                AnalyticsEvent.ScreenSource callback) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new RecordListViewModel(criteria, value, source, callback, component.recordsPagedRepositoryProvider.get(), component.appComponent.appDataRepositoryProvider.get(), component.appComponent.userRepositoryProvider.get(), component.recentsRepositoryProvider.get(), component.heartRecordUseCase(), component.appComponent.compositeAnalyticsProvider.get(), component.appComponent.navigationHelperProvider.get());
            }
          };

          // Building the paged repository resolves the fragment's SearchRepository, which case 33
          // then reuses.
          case 18: {
            SearchRepository searchRepository = fragmentComponent.searchRepositoryProvider.get();
            ErrorViewModel errorHandler = appComponent.errorHandlerProvider.get();
            return (T) new RecordsPagedRepository(searchRepository, errorHandler);
          }

          // apiNo is read before appDataRepository but passed second. Both come from memoized root
          // providers, so the read order has no effect.
          case 19: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            return (T) new SearchRepository(appDataRepository, apiNo);
          }

          case 20: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new NotificationsRepository(appDataRepository, apiNo);
          }

          // The only dependency is the caller's LoginSharedViewModel. No providers are read.
          case 21:
          return (T) new LoginAfterRecoverViewModel.Factory() {
            @Override
            public final LoginAfterRecoverViewModel create(LoginSharedViewModel loginSharedViewModel) {
              return new LoginAfterRecoverViewModel(loginSharedViewModel);
            }
          };

          // Cases 22, 23 and 25 build their view models from the same four inputs: the caller's
          // shared view model, StringResolver, UserRepository and the error handler.
          case 22:
          return (T) new LoginEmailViewModel.Factory() {
            @Override
            public final LoginEmailViewModel create(LoginSharedViewModel loginSharedViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new LoginEmailViewModel(loginSharedViewModel, component.appComponent.stringResolverProvider.get(), component.appComponent.userRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get());
            }
          };

          case 23:
          return (T) new LoginPasswordViewModel.LoginPasswordViewModelCreator() {
            @Override
            public final LoginPasswordViewModel create(LoginSharedViewModel loginSharedViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new LoginPasswordViewModel(loginSharedViewModel, component.appComponent.stringResolverProvider.get(), component.appComponent.userRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get());
            }
          };

          // Unlike the other login creators, this one passes no error handler to its view model.
          case 24:
          return (T) new LoginEmailViewModel2.LoginEmailViewModelCreator() {
            @Override
            public final LoginEmailViewModel2 create(LoginSharedViewModel loginSharedViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new LoginEmailViewModel2(loginSharedViewModel, component.appComponent.stringResolverProvider.get(), component.appComponent.userRepositoryProvider.get());
            }
          };

          case 25:
          return (T) new LoginSocialViewModel.LoginSocialViewModelCreator() {
            @Override
            public final LoginSocialViewModel create(LoginSharedViewModel loginSharedViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new LoginSocialViewModel(loginSharedViewModel, component.appComponent.stringResolverProvider.get(), component.appComponent.userRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get());
            }
          };

          // Adds the caller's TermsViewModel to the login inputs before building a
          // RegisterViewModel.
          case 26:
          return (T) new RegisterViewModel.Factory() {
            @Override
            public final RegisterViewModel create(LoginSharedViewModel loginSharedViewModel,
                TermsViewModel termsViewModel) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new RegisterViewModel(loginSharedViewModel, termsViewModel, component.appComponent.stringResolverProvider.get(), component.appComponent.userRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get());
            }
          };

          // A no-argument factory. Each create() reads the root UserPreferences.
          case 27:
          return (T) new NotificationsDisableViewModel.Factory() {
            @Override
            public final NotificationsDisableViewModel create() {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new NotificationsDisableViewModel(component.appComponent.appDataRepositoryProvider.get());
            }
          };

          case 28:
          return (T) new NotificationsViewModel.Factory() {
            @Override
            public final NotificationsViewModel create(int value, String source,
                AnalyticsEvent.ScreenSource callback) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new NotificationsViewModel(value, source, callback, component.appComponent.userRepositoryProvider.get(), component.appComponent.appDataRepositoryProvider.get(), component.recentsRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          // Cases 29 to 32 pass their single argument straight to a new view model and read no
          // providers.
          case 29:
          return (T) new RecordMapViewModel.Factory() {
            @Override
            public final RecordMapViewModel create(Location location) {
              return new RecordMapViewModel(location);
            }
          };

          case 30:
          return (T) new BottomRangeViewModel.Factory() {
            @Override
            public final BottomRangeViewModel create(FilterWrapper.Range range) {
              return new BottomRangeViewModel(range);
            }
          };

          case 31:
          return (T) new FilterSelectViewModel.Factory() {
            @Override
            public final FilterSelectViewModel create(FilterWrapper.Select select) {
              return new FilterSelectViewModel(select);
            }
          };

          case 32:
          return (T) new DrawPolygonViewModel.Factory() {
            @Override
            public final DrawPolygonViewModel create(DrawOnMapObject object) {
              return new DrawPolygonViewModel(object);
            }
          };

          // Every create() takes five caller values and combines them with three fragment-scoped
          // repositories and four root objects. The search repository is the one
          // RecordsPagedRepository also holds.
          case 33:
          return (T) new SearchViewModel.Factory() {
            @Override
            public final SearchViewModel create(SearchCriteria criteria, CriteriaDisplay display,
                boolean flag, boolean secondFlag, Coordinates coordinates) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new SearchViewModel(criteria, display, flag, secondFlag, coordinates, component.filtersRepositoryProvider.get(), component.searchRepositoryProvider.get(), component.locationsRepositoryProvider.get(), component.appComponent.locationSuggestionsRepositoryProvider.get(), component.appComponent.errorHandlerProvider.get(), component.appComponent.appDataRepositoryProvider.get(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          // Fragment-scoped FiltersRepository. It is read only inside SearchViewModel creation.
          case 34: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new FiltersRepository(appDataRepository, apiNo);
          }

          // Shared by the SearchViewModel and SearchLocationViewModel factories within this
          // component.
          case 35: {
            UserPreferences appDataRepository = appComponent.appDataRepositoryProvider.get();
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new LocationsRepository(appDataRepository, apiNo);
          }

          // Combines the fragment's LocationsRepository with the root RecentsRepository for each
          // new SearchLocationViewModel.
          case 36:
          return (T) new SearchLocationViewModel.Factory() {
            @Override
            public final SearchLocationViewModel create(SearchCriteria.Location.Input input,
                boolean flag, boolean secondFlag) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new SearchLocationViewModel(input, flag, secondFlag, component.locationsRepositoryProvider.get(), component.appComponent.locationSuggestionsRepositoryProvider.get());
            }
          };

          // Each create() gets a new HeartRecordUseCase but the fragment's memoized
          // SearchMapRepository (case 38).
          case 37:
          return (T) new SearchMapViewModel.Factory() {
            @Override
            public final SearchMapViewModel create(SearchCriteria criteria) {
              FragmentComponentImpl component = SwitchingProvider.this.fragmentComponent;
              return new SearchMapViewModel(criteria, component.searchMapRepositoryProvider.get(), component.heartRecordUseCase(), component.appComponent.compositeAnalyticsProvider.get());
            }
          };

          case 38: {
            ApiComponents apiNo = appComponent.apiNoProvider.get();
            return (T) new SearchMapRepository(apiNo);
          }

          // Reached only for an id with no case here, meaning a constructor used an unknown id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Stores the two components and the id. Anonymous factories read fragmentComponent only
       * inside their create methods.
       */
      public SwitchingProvider(AppComponent appComponent, FragmentComponentImpl fragmentComponent,
          int id) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
      }
    }
  }

  /**
   * Collects the SavedStateHandle for the next view-model component. The field is mutable, and
   * build() passes whatever value it holds at that moment.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    /**
     * The lifecycle is ignored and the builder is returned unchanged.
     */
    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      return this;
    }

    /**
     * Each call creates a new ViewModelComponentImpl, so view models built through separate calls
     * get separate SingleCheck repositories.
     */
    @Override
    public final ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * fragment() ignores its argument. build() always creates a new FragmentComponentImpl, so each
   * fragment injection gets fresh fragment-scoped repositories and factories.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      return this;
    }

    @Override
    public final FragmentComponentImpl build() {
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent);
    }
  }

  /**
   * activity() ignores its argument. build() gives a new ActivityComponentImpl that shares the
   * root and retained components.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      return this;
    }

    @Override
    public final ActivityComponentImpl build() {
      return new ActivityComponentImpl(appComponent, activityRetainedComponent);
    }
  }
}
