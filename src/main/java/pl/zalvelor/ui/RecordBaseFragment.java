package pl.zalvelor.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.investment.RecordScrollListener;
import contact.ContactBar;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Ref;
import pl.zalvelor.R;

/**
 * Base of the ad, investment and investment-ad record screens: the Hilt component of the three
 * Hilt_ subclasses, the scroll-driven chrome (top bar, floating buttons, hearts) and the contact
 * bar that shows while the contact form is out of sight.
 */
public abstract class RecordBaseFragment extends Fragment implements GeneratedComponentManager<Object>, ContactBar {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * How far, in dp, the inline heart slides up when it swaps with the top bar heart.
     */
    public final float scrollThreshold = 40f;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The contact bar counts as shown until the first scroll hides it.
     */
    public boolean barVisible = true;

    public abstract void inject();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Ties the record layout's scroll view to the top bar, floating buttons, hearts and contact
     * bar. The cards keep the elevation they were inflated with as the start value.
     */
    public final void setupRecordScroll(View root) {
        RecordBaseBinding binding = new RecordBaseBinding(root);
        binding.recordScrollView.setOnScrollChangeListener(new RecordScrollListener(
                binding,
                binding.back.getCardElevation(),
                binding.back.getTranslationZ(),
                255,
                new Ref.BooleanRef(),
                this
        ));
    }

    @Override
    public boolean isKeyboardOpen() {
        View view = getView();
        if (view == null) {
            return false;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    @Override
    public boolean isBarVisible() {
        return barVisible;
    }

    @Override
    public void showBar(View view, boolean gradientOnly) {
        ContactBar.ContactBarHelper.show(this, view, gradientOnly);
    }

    @Override
    public void hideBar(View view, boolean gradientOnly) {
        ContactBar.ContactBarHelper.hide(this, view, gradientOnly);
    }

    @Override
    public void setGradientVisible(boolean visible) {
        barVisible = visible;
    }

    /**
     * The views of a record layout that the scroll listener moves, found by id in the inflated
     * layout, so the three record bindings share one listener.
     */
    public static final class RecordBaseBinding {
        public final NestedScrollView recordScrollView;
        public final View gallery;
        public final View recordTopBar;
        public final CardView back;
        public final CardView share;
        public final CardView heartTopCard;
        public final View heart;
        public final View heartTop;
        public final ViewGroup contactHolder;
        public final ViewDataBinding contactBar;

        public RecordBaseBinding(View root) {
            this.recordScrollView = root.findViewById(R.id.record_scroll_view);
            this.gallery = root.findViewById(R.id.gallery);
            this.recordTopBar = root.findViewById(R.id.record_top_bar);
            this.back = root.findViewById(R.id.back);
            this.share = root.findViewById(R.id.share);
            this.heartTopCard = root.findViewById(R.id.heart_top_card);
            this.heart = root.findViewById(R.id.heart);
            this.heartTop = root.findViewById(R.id.heart_top);
            this.contactHolder = root.findViewById(R.id.contact_holder);
            this.contactBar = DataBindingUtil.getBinding(root.findViewById(R.id.contact_bar));
        }
    }
}
