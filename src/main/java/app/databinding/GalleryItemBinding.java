/*
 * Binds an ad record's primary view state to a gallery card with a media pager, slider dots, a
 * badge, media icons, texts and a favourite checkbox. setVariable stores the view model (id 47)
 * and the ListCallbacks (id 46). executeBindings observes three StateFlows from that state (page
 * index, heart flag and visible count) as local fields 0, 1 and 2. Each source owns a dirty bit (1
 * index, 2 heart, 4 count, 8 view model, 16 callbacks, 32 full rebind), and executeBindings reads
 * and applies only what the set bits reach. Taps on two areas reach the callbacks through
 * onItemClick.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import app.bottombar.click.ClickListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.navigation.ListCallbacks;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.CheckBoxBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.ui.bindings.ViewPagerBindingAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.viewmodel.investment.AdRecordPrimaryViewState;
import app.viewmodel.investment.GalleryItemBinder;
import app.viewmodel.investment.GalleryViewState;
import app.viewmodel.investment.RecordListItem;
import pl.zalvelor.R;
import pl.zalvelor.model.Badge;
import pl.zalvelor.model.Media;
import pl.zalvelor.ui.view.SliderDots;

public final class GalleryItemBinding extends SliderBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds;
    /**
     * Handler id 2, attached to infoLayout; itemClickListener uses id 1 and is attached to
     * contentLayout, and onItemClick tells the two apart by that id.
     */
    public final ClickListener clickListener;
    public final CheckBox favoriteCheckBox;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ConstraintLayout infoLayout;
    public final ClickListener itemClickListener;
    public final CardView photoCard;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1;
    public final TextView titleView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Views with these ids fill slots 15 and 16 of the 17-slot array and go to the superclass
        // as layouts; unlike the other views, the constructor does not clear their tags.
        sparseIntArray.put(R.id.gallery_wrapper, 15);
        sparseIntArray.put(R.id.info_wrapper, 16);
    }

    public GalleryItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    // The layout's views are mapped once and shared with the superclass constructor.
    private GalleryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives eleven of the mapped views, including both id-mapped layouts;
        // the rest are kept in this class's own fields below.
        super(bindingComponent, view, (TextView) bindings[14], (ViewPager2) bindings[6], (SliderDots) bindings[7], (ConstraintLayout) bindings[15], (LinearLayout) bindings[16], (CardView) bindings[10], (TextView) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[1]);
        // Fails at construction when no binding component is supplied, since executeBindings
        // fetches every adapter group from it.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.titleView.setTag(null);
        ((ViewPager2) this.pagerView).setTag(null);
        ((SliderDots) this.dotsView).setTag(null);
        this.cardView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[11];
        this.titleView2 = textView;
        textView.setTag(null);
        CardView cardView = (CardView) bindings[2];
        this.photoCard = cardView;
        cardView.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.imageFirst = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[4];
        this.imageSecond = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) bindings[5];
        this.imageThird = imageView3;
        imageView3.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        this.infoLayout = constraintLayout;
        constraintLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[9];
        this.favoriteCheckBox = checkBox;
        checkBox.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        ((ConstraintLayout) this.contentLayout).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 2);
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, and every mask in executeBindings includes 32, so the first pass
            // reads and applies every value.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // app.bottombar.click.ClickListener.ClickHandler
    public final void onItemClick(int i) {
        // Id 1 comes from the content-area listener. Only when the callbacks, the view state, its
        // gallery and the selected-id flow are all present does it pass the state and the current
        // selected id to onMessage; if any link is missing, the tap does nothing.
        if (i == 1) {
            AdRecordPrimaryViewState adRecordPrimaryViewState = (AdRecordPrimaryViewState) this.viewModel;
            ListCallbacks listCallbacks = (ListCallbacks) this.data;
            if ((listCallbacks != null) && (adRecordPrimaryViewState != null)) {
                GalleryViewState galleryViewState = adRecordPrimaryViewState.gallery;
                if (galleryViewState != null) {
                    MutableStateFlow mutableStateFlow = galleryViewState.selectedIdMirror;
                    if (mutableStateFlow != null) {
                        listCallbacks.onMessage(adRecordPrimaryViewState, (String) mutableStateFlow.getValue());
                    }
                }
            }
        } else if (i == 2) {
            AdRecordPrimaryViewState adRecordPrimaryViewState2 = (AdRecordPrimaryViewState) this.viewModel;
            ListCallbacks listCallbacks2 = (ListCallbacks) this.data;
            if (listCallbacks2 != null) {
                listCallbacks2.onRetry(adRecordPrimaryViewState2);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read after the bits were taken under the lock, so a setVariable
        // arriving from here on raises fresh bits and schedules another pass.
        AdRecordPrimaryViewState adRecordPrimaryViewState = (AdRecordPrimaryViewState) this.viewModel;
        ListCallbacks listCallbacks = (ListCallbacks) this.data;
        boolean live;
        boolean hasMedia;
        String name;
        String area;
        Media.Video video;
        GalleryViewState galleryViewState;
        boolean favorite;
        boolean hasPrice;
        Media.Virtualtour virtualtour;
        int statusColor;
        ArrayList flaggedItems;
        int dotsCount;
        int statusTextColor;
        Badge badge;
        String badgeText;
        String price;
        int currentIndex;
        // Mask 63 covers every source bit; when none is set, all locals keep neutral defaults
        // (null, false, 0).
        if ((j & 63) != 0) {
            // Mask 40 is the view model or a full rebind, the only events that replace the plain
            // fields of the view state.
            if ((j & 40) != 0) {
                Media media;
                if (adRecordPrimaryViewState != null) {
                    price = adRecordPrimaryViewState.priceD;
                    badge = adRecordPrimaryViewState.badge;
                    live = adRecordPrimaryViewState.live;
                    // The media row shows when the record is live or has a video or a virtual
                    // tour; for example, live false, video present and tour null gives true.
                    hasMedia = live || adRecordPrimaryViewState.media.video != null || adRecordPrimaryViewState.media.virtualTour != null;
                    media = adRecordPrimaryViewState.media;
                    name = adRecordPrimaryViewState.name;
                    area = adRecordPrimaryViewState.areaD;
                } else {
                    price = null;
                    hasMedia = false;
                    media = null;
                    area = null;
                    badge = null;
                    live = false;
                    name = null;
                }
                // A null price counts as not empty, so hasPrice becomes true and the price view is
                // shown with null text.
                boolean priceEmpty = price != null ? price.isEmpty() : false;
                String badgeType;
                if (badge != null) {
                    badgeText = badge.text;
                    badgeType = badge.type;
                } else {
                    badgeType = null;
                    badgeText = null;
                }
                if (media != null) {
                    virtualtour = media.virtualTour;
                    video = media.video;
                } else {
                    virtualtour = null;
                    video = null;
                }
                hasPrice = !priceEmpty;
                if (adRecordPrimaryViewState != null) {
                    // Badge colours are derived from the badge type; with no view state both
                    // colours stay 0.
                    statusColor = RecordListItem.getStatusColor(badgeType);
                    statusTextColor = RecordListItem.getStatusTextColor(badgeType);
                } else {
                    statusTextColor = 0;
                    statusColor = 0;
                }
            } else {
                virtualtour = null;
                price = null;
                hasMedia = false;
                video = null;
                area = null;
                badge = null;
                live = false;
                name = null;
                badgeText = null;
                hasPrice = false;
                statusTextColor = 0;
                statusColor = 0;
            }
            // Mask 61 is every bit except heart (2). The gallery state is needed for the index,
            // the count, the flagged items and the adapter, but not for the heart flag.
            if ((j & 61) != 0) {
                if (adRecordPrimaryViewState != null) {
                    galleryViewState = adRecordPrimaryViewState.gallery;
                } else {
                    galleryViewState = null;
                }
                if ((j & 41) != 0) {
                    MutableStateFlow indexMirror;
                    if (galleryViewState != null) {
                        indexMirror = galleryViewState.indexMirror;
                    } else {
                        indexMirror = null;
                    }
                    // Observes the index flow as local field 0, replacing any flow observed there
                    // before, so each emission reaches onFieldChange with id 0 and raises bit 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, indexMirror);
                    // safeUnbox turns a missing flow or a null value into 0, so index 0 is
                    // applied.
                    currentIndex = ViewDataBinding.safeUnbox(indexMirror != null ? (Integer) indexMirror.getValue() : null);
                } else {
                    currentIndex = 0;
                }
                // Mask 56 is the view model, the callbacks or a full rebind; the flagged items are
                // rebuilt only when the adapter below is rebuilt with them.
                flaggedItems = (j & 56) != 0 && galleryViewState != null ? galleryViewState.getFlaggedItems() : null;
                if ((j & 44) != 0) {
                    MutableStateFlow visibleCountMirror;
                    if (galleryViewState != null) {
                        visibleCountMirror = galleryViewState.visibleCountMirror;
                    } else {
                        visibleCountMirror = null;
                    }
                    // The same registration for the visible-count flow, as local field 2, whose
                    // emissions raise bit 4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibleCountMirror);
                    dotsCount = ViewDataBinding.safeUnbox(visibleCountMirror != null ? (Integer) visibleCountMirror.getValue() : null);
                } else {
                    dotsCount = 0;
                }
            } else {
                currentIndex = 0;
                galleryViewState = null;
                flaggedItems = null;
                dotsCount = 0;
            }
            if ((j & 42) != 0) {
                MutableStateFlow<Boolean> heart;
                if (adRecordPrimaryViewState != null) {
                    heart = adRecordPrimaryViewState.heart;
                } else {
                    heart = null;
                }
                // The heart flow is taken straight from the view state rather than the gallery and
                // is observed as local field 1; its emissions raise bit 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, heart);
                favorite = ViewDataBinding.safeUnbox(heart != null ? heart.getValue() : null);
            } else {
                favorite = false;
            }
        } else {
            statusColor = 0;
            statusTextColor = 0;
            virtualtour = null;
            price = null;
            hasMedia = false;
            video = null;
            galleryViewState = null;
            area = null;
            badgeText = null;
            live = false;
            name = null;
            badge = null;
            dotsCount = 0;
            currentIndex = 0;
            hasPrice = false;
            favorite = false;
            flaggedItems = null;
        }
        // Bit 16 is in this mask because the item binder is built from the callbacks, so a new
        // ListCallbacks rebuilds both the binder and the adapter.
        long j2 = j & 56;
        GalleryItemBinder galleryItemBinder;
        if (j2 != 0 && galleryViewState != null) {
            galleryItemBinder = galleryViewState.bindItem(listCallbacks, true);
        } else {
            galleryItemBinder = null;
        }
        // With bit 8 or 32, all plain view-state fields are pushed. galleryViewState is always
        // read by this point, since mask 40 lies inside mask 61.
        if ((j & 40) != 0) {
            TextViewBindingAdapter.setText(this.titleView, area);
            mBindingComponent.getViewPager2BindingAdapters().getClass();
            ViewPagerBindingAdapters.bindGallery((ViewPager2) this.pagerView, galleryViewState);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.showIfNotNull(this.cardView, badge);
            mBindingComponent.getCardViewBindingAdapters().getClass();
            // The badge card is shown only when a badge exists, and its background takes the
            // colour derived from the badge type.
            CardViewBindingAdapters.bindCardBackgroundColor(this.cardView, statusColor);
            TextViewBindingAdapter.setText(this.titleView2, badgeText);
            mBindingComponent.getTextViewBindingAdapters().getClass();
            TextViewBindingAdapters.bindTextColor(this.titleView2, statusTextColor);
            mBindingComponent.getViewBindingAdapters().getClass();
            // photoCard shows when any media icon can show; each icon then shows on its own
            // condition.
            ViewBindingAdapters.showIf(this.photoCard, hasMedia);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.showIf(this.imageFirst, live);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.showIfNotNull(this.imageSecond, video);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.showIfNotNull(this.imageThird, virtualtour);
            TextViewBindingAdapter.setText(this.subtitleView, name);
            TextViewBindingAdapter.setText(this.priceView, price);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.showIf(this.priceView, hasPrice);
        }
        // Example: an index emission alone leaves flags at 1. Since 1 & 40 and 1 & 56 are both 0,
        // only the page and the dot index are set in that pass.
        if ((j & 41) != 0) {
            mBindingComponent.getViewPager2BindingAdapters().getClass();
            ViewPagerBindingAdapters.setCurrentPage((ViewPager2) this.pagerView, currentIndex);
            mBindingComponent.getViewPager2BindingAdapters().getClass();
            ViewPagerBindingAdapters.bindDotIndex((SliderDots) this.dotsView, currentIndex);
        }
        if (j2 != 0) {
            BindingViewPager2Adapters.setAdapter((ViewPager2) this.pagerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(galleryItemBinder), flaggedItems, null, null);
        }
        // The dot count comes from the visible-count flow and is 0 when that flow is missing.
        if ((j & 44) != 0) {
            ((SliderDots) this.dotsView).setupDots(dotsCount);
        }
        // The listeners and the checkbox setup take no data, so they are applied only on a full
        // rebind.
        if ((j & 32) != 0) {
            this.infoLayout.setOnClickListener(this.clickListener);
            mBindingComponent.getCheckBoxBindingAdapters().getClass();
            CheckBoxBindingAdapters.bindCheckBox(this.favoriteCheckBox);
            ((ConstraintLayout) this.contentLayout).setOnClickListener(this.itemClickListener);
        }
        // Example: a heart emission raises only bit 2. Since 2 & 61 is 0, the gallery is not even
        // read, and this setChecked is the only view update in the pass.
        if ((j & 42) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite);
        }
    }

    /**
     * Maps each local field id to its dirty bit: 0 (index) to 1, 1 (heart) to 2 and 2 (visible
     * count) to 4. Only a change reported with field id 0 marks the binding dirty; other field ids
     * and unknown local fields return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                StateFlow visibleCountState = (StateFlow) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        z = true;
                    }
                }
                return z;
            }
            MutableStateFlow heartState = (MutableStateFlow) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        StateFlow indexState = (StateFlow) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 == i) {
            // Raises bit 8, which every data mask includes, so the next pass also re-registers the
            // three flows of the new state.
            this.viewModel = (AdRecordPrimaryViewState) obj;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else {
            // Returning false for ids other than 47 and 46 tells the caller this layout does not
            // use the variable.
            if (46 != i) {
                return false;
            }
            this.data = (ListCallbacks) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }
}
