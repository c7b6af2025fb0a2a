/*
 * Declares the base binding for the gallery half-step layout. It holds a recycler view, header and
 * footer cards, a content layout and the gallery view model, and it leaves setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryHalfStepViewModel;

public abstract class RecordsSectionBinding extends ViewDataBinding  {

    public GalleryHalfStepViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final CardView headerCard;
    public final ConstraintLayout contentLayout;
    public final CardView footerCard;
    public RecordsSectionBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , CardView headerCard
        , ConstraintLayout contentLayout
        , CardView footerCard
    ) {
        // 3 is the number of local observable slots a subclass may register.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.headerCard = headerCard;
        this.contentLayout = contentLayout;
        this.footerCard = footerCard;
    }
    public abstract void setViewModel(GalleryHalfStepViewModel ViewModel);

    public static final int DEFAULT_FLAG = 0;

    public static RecordsSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_gallery_half_step with the default binding component registered with
        // DataBindingUtil.
        return ViewDataBinding.<RecordsSectionBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_gallery_half_step, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
