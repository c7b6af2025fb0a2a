package androidx.fragment.app;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnFailureListener;

import app.gallery.GalleryHalfStepViewModel;
import app.gallery.HalfStepGalleryItem;
import app.gallery.HalfStepVideo;
import app.gallery.HalfStepVirtualTour;
import app.location.GpsTracker;
import app.location.LocationEvent;
import app.navigation.DefaultArgs;
import app.navigation.LabelArgs;
import app.favourites.FavouritesRecordViewState;
import app.repository.UserPreferences;
import app.ui.splash.SplashHideListener;

import kotlin.jvm.functions.Function1;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.model.ExampleAd;
import pl.zalvelor.model.GalleryUrls;
import pl.zalvelor.ui.dashboard.DashboardViewModel;
import pl.zalvelor.ui.view.Splash;

import welrevex.WelreVexViewModel;

/**
 * R8-merged lambda class of the app (R8 placed it in this package), picked by kind. Kind 3 is
 * MainActivity's observer of the count of hearts given by hand: once a user who is not logged in
 * has given as many hearts as HEARTS_TO_SHOW_LOGIN holds (one when nothing is stored), the login
 * sheet opens in its wish-list form (wishListContext), and HEARTS_LOGIN_SHOWN keeps it from
 * opening again until a new user is saved. Kind 12 is the splash view's observer of its visible
 * state: once hidden, the splash fades out and then leaves the layout.
 * Kind 5 binds the dashboard's favourites list, kind 6 the half-step gallery list, kind 7 the
 * similar offers of an investment ad; kind 13 is the failure listener of GpsTracker's
 * last-location request.
 */
public final class a0_2 implements Observer<Object>, OnItemBind<Object>, OnFailureListener {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 3: {
                MainActivity activity = (MainActivity) this.target;
                int count = (Integer) value;
                UserPreferences appDataRepository = activity.appDataRepository;
                SharedPreferences preferences = appDataRepository.preferences;
                if (appDataRepository.userFlow.getValue().loggedIn || preferences.getBoolean(appDataRepository.heartsLoginShownKey, false)) {
                    return;
                }
                if (count < preferences.getInt(appDataRepository.heartsToShowLoginKey, 1)) {
                    return;
                }
                preferences.edit().putBoolean(appDataRepository.heartsLoginShownKey, true).apply();
                Bundle arguments = new Bundle();
                arguments.putBoolean("wishListContext", true);
                activity.getNavController().navigate(R.id.to_login, arguments);
                return;
            }
            case 12: {
                Splash splash = (Splash) this.target;
                if (!(Boolean) value) {
                    splash.animate().alpha(0.0f).setListener(new SplashHideListener(splash));
                }
                return;
            }
        }
    }

    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        switch (this.kind) {
            case 5:
                // Favourites on the dashboard: placeholders while loading, then one slider card
                // per hearted record.
                if (item instanceof DefaultArgs) {
                    itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_slider_record_placeholder);
                } else {
                    // A hearted record comes as its FavouritesRecordViewState: the card binds its
                    // list item and its events (handed on when the record opens), heart shown.
                    FavouritesRecordViewState favourite = (FavouritesRecordViewState) item;
                    itemBinding.set(48, R.layout.view_slider_record).bindExtra(47, favourite.data).bindExtra(10, favourite.events).bindExtra(40, Boolean.TRUE).bindExtra(46, (DashboardViewModel) this.target);
                }
                return;
            case 6: {
                // Half-step gallery: photos and example ads (the first row has its own layout),
                // then the virtual tour and the video.
                GalleryHalfStepViewModel viewModel = (GalleryHalfStepViewModel) this.target;
                if (item instanceof HalfStepGalleryItem) {
                    Object galleryItem = ((HalfStepGalleryItem) item).item;
                    if (galleryItem instanceof ExampleAd) {
                        itemBinding.set(21, position == 0 ? R.layout.fragment_gallery_half_step_first_example_ad : R.layout.fragment_gallery_half_step_example_ad)
                                .bindExtra(11, galleryItem).bindExtra(46, viewModel);
                    } else if (galleryItem instanceof GalleryUrls) {
                        itemBinding.set(21, position == 0 ? R.layout.fragment_gallery_half_step_first_image : R.layout.fragment_gallery_half_step_image)
                                .bindExtra(30, galleryItem)
                                .bindExtra(44, !"fill".equals(((GalleryUrls) galleryItem).fitType))
                                .bindExtra(46, viewModel);
                    }
                } else if (item instanceof HalfStepVirtualTour) {
                    itemBinding.set(17, R.layout.fragment_gallery_half_step_virtual_tour).bindExtra(46, viewModel);
                } else if (item instanceof HalfStepVideo) {
                    itemBinding.set(16, R.layout.fragment_gallery_half_step_video).bindExtra(46, viewModel);
                }
                return;
            }
            case 7:
                // Similar offers of an investment ad; the closing box gets the view model for its
                // click.
                if (item instanceof LabelArgs) {
                    itemBinding.set(47, R.layout.view_investment_ad_list_more_box).bindExtra(46, (WelreVexViewModel) this.target);
                } else {
                    itemBinding.set(47, R.layout.view_investment_ad_list_record).bindExtra(46, (WelreVexViewModel) this.target);
                }
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kind 13: the last known location could not be read.
        GpsTracker tracker = (GpsTracker) this.target;
        Function1 onStatus = tracker.onStatus;
        if (onStatus != null) {
            onStatus.invoke(LocationEvent.GET_LOCATION_ERROR);
        }
    }
}
