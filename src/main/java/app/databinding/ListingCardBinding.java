/*
 * Binds one listing card: title, area, price, status badge, media icons, a swipeable photo gallery
 * with page dots, a favorite checkbox and two click areas. Variables set through setVariable and
 * changes seen on three state flows each mark a dirty bit. executeBindings takes and clears the
 * bits, derives values only for the views those bits affect, and pushes them through binding
 * adapters. Flow registrations are renewed each time the view model is reset or a full rebind
 * runs. Later emissions therefore reach onFieldChange, which marks the matching bit for the next
 * rebind. Clicks on the content and retry areas go back through onItemClick to the list callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import app.bottombar.click.ClickListener;
import app.viewmodel.investment.RecordListItem;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.WelreVexPrimaryViewState;
import app.navigation.ListCallbacks;
import pl.zalvelor.R;
import pl.zalvelor.model.Badge;
import pl.zalvelor.model.Media;
import pl.zalvelor.ui.view.SliderDots;

public final class ListingCardBinding extends SliderBinding implements ClickListener.ClickHandler {
    /**
     * These views have ids but no binding expressions; slots 14 and 15 let mapBindings place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView badgeText;
    public final CardView cardView3;
    public final CheckBox favoriteCheckBox;
    public final ImageView firstImage;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    // Bits: 1 gallery index, 2 favorite, 4 dot count, 8 view model, 0x10 callbacks, 0x20 full rebind.
    public long mDirtyFlags = -1L;
    public final ImageView secondImage;
    public final ConstraintLayout retryLayout;

    static {
        sViewsWithIds.put(R.id.gallery_wrapper, 14);
        sViewsWithIds.put(R.id.info_wrapper, 15);
    }

    public ListingCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // Sixteen slots, indexed 0 to 15, are filled from the layout and passed to the private
        // constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout, indexed by binding position.
    private ListingCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The base class receives nine of the slots; the remaining views are kept as fields of
        // this class.
        super(dataBindingComponent, root, (TextView) bindings[13], (ViewPager2) bindings[5], (SliderDots) bindings[6],
                (ConstraintLayout) bindings[14], (LinearLayout) bindings[15], (CardView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[12], (ConstraintLayout) bindings[1]);
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.titleView.setTag(null);
        ((ViewPager2) this.pagerView).setTag(null);
        ((SliderDots) this.dotsView).setTag(null);
        this.cardView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.badgeText = (TextView) bindings[10];
        this.badgeText.setTag(null);
        // Holds the media icons, and hasMedia shows or hides it as a whole.
        this.cardView3 = (CardView) bindings[2];
        this.cardView3.setTag(null);
        this.firstImage = (ImageView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        this.retryLayout = (ConstraintLayout) bindings[7];
        this.retryLayout.setTag(null);
        this.favoriteCheckBox = (CheckBox) bindings[8];
        this.favoriteCheckBox.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        ((ConstraintLayout) this.contentLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 2 is the retry area and source id 1 is the content area, matching the branches
        // of onItemClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings fills every view and
        // registers all three flows.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once per pass, and either may be null; every value derived from
        // a missing one falls back to null, false or 0.
        WelreVexPrimaryViewState state = (WelreVexPrimaryViewState) this.viewModel;
        ListCallbacks callbacks = (ListCallbacks) this.data;
        String priceDisplay;
        Badge badge;
        boolean hasMedia;
        String areaDisplay;
        String name;
        int badgeTextColor;
        GalleryViewState gallery;
        boolean favorite;
        int dotsCount;
        int badgeBackgroundColor;
        Media.Video video;
        Media.Virtualtour virtualtour;
        java.util.List items;
        String badgeLabel;
        boolean priceVisible;
        int currentIndex;
        // Mask 0x3f covers all six bits. Each nested mask joins a value's own bit with the view
        // model and full-rebind bits (0x28); for example, 0x29 is the gallery index bit plus 0x28.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x28L) != 0L) {
                Media media;
                if (state != null) {
                    priceDisplay = state.priceDisplay;
                    badge = state.badge;
                    media = state.media;
                    // The media icons row shows when the listing has a video or a virtual tour.
                    hasMedia = media.video != null || media.virtualTour != null;
                    areaDisplay = state.areaDisplay;
                    name = state.name;
                } else {
                    priceDisplay = null;
                    areaDisplay = null;
                    name = null;
                    media = null;
                    hasMedia = false;
                    badge = null;
                }
                // A null price counts as not empty, so priceVisible is true and the price view
                // stays shown with null text; only an empty string hides it.
                boolean priceEmpty = priceDisplay != null ? priceDisplay.isEmpty() : false;
                String badgeType;
                if (badge != null) {
                    badgeLabel = badge.text;
                    badgeType = badge.type;
                } else {
                    badgeLabel = null;
                    badgeType = null;
                }
                if (media != null) {
                    virtualtour = media.virtualTour;
                    video = media.video;
                } else {
                    virtualtour = null;
                    video = null;
                }
                priceVisible = !priceEmpty;
                if (state != null) {
                    // Badge colors are looked up by badge type, and the type passed here is null
                    // when the state has no badge.
                    badgeBackgroundColor = RecordListItem.getStatusColor(badgeType);
                    badgeTextColor = RecordListItem.getStatusTextColor(badgeType);
                } else {
                    badgeTextColor = 0;
                    badgeBackgroundColor = 0;
                }
            } else {
                virtualtour = null;
                video = null;
                priceDisplay = null;
                areaDisplay = null;
                name = null;
                priceVisible = false;
                hasMedia = false;
                badgeLabel = null;
                badge = null;
                badgeTextColor = 0;
                badgeBackgroundColor = 0;
            }
            // Mask 0x3d leaves out only the favorite bit, because the favorite value does not read
            // the gallery.
            if ((dirtyFlags & 0x3dL) != 0L) {
                if (state != null) {
                    gallery = state.gallery;
                } else {
                    gallery = null;
                }
                if ((dirtyFlags & 0x29L) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow indexMirror;
                    if (gallery != null) {
                        indexMirror = gallery.indexMirror;
                    } else {
                        indexMirror = null;
                    }
                    // Slot 0 watches the gallery's page index flow; when there is no gallery, null
                    // is passed and the earlier watch is removed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, indexMirror);
                    // safeUnbox turns a missing value into 0, so with no gallery the pager and
                    // dots go to page 0.
                    currentIndex = ViewDataBinding.safeUnbox(indexMirror != null ? (Integer) indexMirror.getValue() : null);
                } else {
                    currentIndex = 0;
                }
                // The items are needed only when the adapter is rebuilt, which happens on the view
                // model, callbacks or full-rebind bits.
                items = (dirtyFlags & 0x38L) != 0L && gallery != null ? gallery.items : null;
                if ((dirtyFlags & 0x2cL) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow visibleCountMirror;
                    if (gallery != null) {
                        visibleCountMirror = gallery.visibleCountMirror;
                    } else {
                        visibleCountMirror = null;
                    }
                    // Slot 2 watches the visible dot count in the same way.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibleCountMirror);
                    dotsCount = ViewDataBinding.safeUnbox(visibleCountMirror != null ? (Integer) visibleCountMirror.getValue() : null);
                } else {
                    dotsCount = 0;
                }
            } else {
                currentIndex = 0;
                dotsCount = 0;
                gallery = null;
                items = null;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> favoriteFlow;
                if (state != null) {
                    favoriteFlow = state.getFavoriteFlow();
                } else {
                    favoriteFlow = null;
                }
                // Slot 1 watches the favorite flag; a null flow or null value unboxes to false,
                // which leaves the checkbox unchecked.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, favoriteFlow);
                favorite = ViewDataBinding.safeUnbox(favoriteFlow != null ? favoriteFlow.getValue() : null);
            } else {
                favorite = false;
            }
        } else {
            badgeBackgroundColor = 0;
            virtualtour = null;
            video = null;
            priceDisplay = null;
            areaDisplay = null;
            name = null;
            gallery = null;
            badgeLabel = null;
            hasMedia = false;
            priceVisible = false;
            badge = null;
            badgeTextColor = 0;
            currentIndex = 0;
            dotsCount = 0;
            favorite = false;
            items = null;
        }
        long galleryFlags = dirtyFlags & 0x38L;
        GalleryItemBinder galleryItemBinder;
        // The item binder depends on the callbacks, so it is rebuilt when they change even if the
        // gallery has not.
        if (galleryFlags != 0L && gallery != null) {
            galleryItemBinder = gallery.bindItem(callbacks, true);
        } else {
            galleryItemBinder = null;
        }
        // Texts, badge and media icons change only with the view model or a full rebind, because
        // they are plain fields of the state.
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
            ViewPagerBindingAdapters.bindGallery((ViewPager2) this.pagerView, gallery);
            // The badge card hides when there is no badge, and each media icon hides when its
            // media entry is missing.
            ViewBindingAdapters.setHideIfEmpty(this.cardView, badge);
            CardViewBindingAdapters.bindCardBackgroundColor(this.cardView, badgeBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, badgeLabel);
            TextViewBindingAdapters.bindTextColor(this.badgeText, badgeTextColor);
            ViewBindingAdapters.setVisibleOrGone(this.cardView3, hasMedia);
            ViewBindingAdapters.setHideIfEmpty(this.firstImage, video);
            ViewBindingAdapters.setHideIfEmpty(this.secondImage, virtualtour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, areaDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceDisplay);
            ViewBindingAdapters.setVisibleOrGone(this.priceView, priceVisible);
        }
        // A page change alone sets bit 1, so the flags here are 0x01: only the pager position and
        // the active dot update, and the adapter and texts are left alone.
        if ((0x29L & dirtyFlags) != 0L) {
            ViewPagerBindingAdapters.setCurrentPage((ViewPager2) this.pagerView, currentIndex);
            ViewPagerBindingAdapters.bindDotIndex((SliderDots) this.dotsView, currentIndex);
        }
        if (galleryFlags != 0L) {
            // Setting a new adapter with the current items rebuilds the gallery pages; this runs
            // on view model, callbacks or full-rebind changes.
            me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter((ViewPager2) this.pagerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryItemBinder), items, null, null);
        }
        // A new visible count from slot 2 sets the dots up again for that count.
        if ((0x2cL & dirtyFlags) != 0L) {
            ((SliderDots) this.dotsView).setupDots(dotsCount);
        }
        // The listeners and the checkbox adapter are attached only on a full rebind, because a
        // click reads the callbacks from the fields when it happens.
        if ((0x20L & dirtyFlags) != 0L) {
            this.retryLayout.setOnClickListener(this.mCallback2);
            CheckBoxBindingAdapters.bindCheckBox(this.favoriteCheckBox);
            ((ConstraintLayout) this.contentLayout).setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // The checkbox follows the favorite flow on each emission as well as on view model
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask in executeBindings, so all values are recomputed and
            // all views refreshed.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the slots passed to updateStateFlowRegistration: 0 is the page
        // index, 1 the favorite and 2 the visible count. Only field id 0, the flow's value, marks
        // a bit, and returning true asks the base class to schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.StateFlow visibleCountFlow = (kotlinx.coroutines.flow.StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            kotlinx.coroutines.flow.MutableStateFlow favoriteFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        kotlinx.coroutines.flow.StateFlow indexFlow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Dispatches on the source id that the constructor gave each listener.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WelreVexPrimaryViewState state = (WelreVexPrimaryViewState) this.viewModel;
                ListCallbacks callbacks = (ListCallbacks) this.data;
                // The retry callback runs even when no view model is set, in which case it
                // receives a null state.
                if (callbacks != null) {
                    callbacks.onRetry(state);
                }
            }
        } else {
            WelreVexPrimaryViewState state = (WelreVexPrimaryViewState) this.viewModel;
            ListCallbacks callbacks = (ListCallbacks) this.data;
            // A content click needs the callbacks, the view model, its gallery and a selected-id
            // flow; the flow's current value is passed on as the selected id.
            if (callbacks != null && state != null) {
                GalleryViewState gallery = state.gallery;
                if (gallery != null) {
                    kotlinx.coroutines.flow.MutableStateFlow selectedIdMirror = gallery.selectedIdMirror;
                    if (selectedIdMirror != null) {
                        callbacks.onMessage(state, (String) selectedIdMirror.getValue());
                    }
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 47 takes the listing view state and sets bit 8, id 46 takes the list callbacks and
        // sets bit 0x10, and any other id returns false.
        if (47 == variableId) {
            this.viewModel = (WelreVexPrimaryViewState) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else {
            if (46 != variableId) {
                return false;
            }
            this.data = (ListCallbacks) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();
        }
        return true;
    }
}
