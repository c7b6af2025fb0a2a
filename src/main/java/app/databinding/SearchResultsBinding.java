/*
 * Declares the abstract base for a search results layout. It holds the views found in the layout,
 * including an included ButtonRowBinding as toolbar, and leaves the two variable setters to a
 * subclass. The views are stored once in the constructor and never reassigned, while
 * contentViewModel and listViewModel are plain fields left for the subclass setters to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.agents.AgentsRecordViewModel;
import contact.ContactViewModel2;

public abstract class SearchResultsBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_INDEX;
    public final RecyclerView categoriesList;
    public final ConstraintLayout contentLayout;
    /**
     * Stays null until a subclass's setContentViewModel fills it.
     */
    public ContactViewModel2 contentViewModel;
    public final FrameLayout containerLayout;
    public final View dividerView;
    public final ConstraintLayout filtersLayout;
    public final TextView emptyText;
    public final TextView footerText;
    public final ConstraintLayout headerLayout;
    public final RecyclerView itemsList;
    public final ImageView iconView;
    /**
     * Stays null until a subclass's setListViewModel fills it.
     */
    public AgentsRecordViewModel listViewModel;
    public final NestedScrollView scrollView;
    public final View separatorView;
    public final TextView titleView;
    /**
     * Holds the included layout's own binding, set by the constructor.
     */
    public final ButtonRowBinding toolbar;

    public SearchResultsBinding(Object _bindingComponent, View _root, RecyclerView _categoriesList, ImageView _iconView, TextView _titleView, ConstraintLayout _headerLayout, ConstraintLayout _filtersLayout, ButtonRowBinding _toolbar, ConstraintLayout _contentLayout, View _separatorView, TextView _footerText, NestedScrollView _scrollView, TextView _emptyText, FrameLayout _containerLayout, View _dividerView, RecyclerView _itemsList) {
        // The 2 is the number of local observable fields a subclass may register; the binding
        // component is passed as a plain Object.
        super(_bindingComponent, _root, 2);
        this.categoriesList = _categoriesList;
        this.iconView = _iconView;
        this.titleView = _titleView;
        this.headerLayout = _headerLayout;
        this.filtersLayout = _filtersLayout;
        this.toolbar = _toolbar;
        this.contentLayout = _contentLayout;
        this.separatorView = _separatorView;
        this.footerText = _footerText;
        this.scrollView = _scrollView;
        this.emptyText = _emptyText;
        this.containerLayout = _containerLayout;
        this.dividerView = _dividerView;
        this.itemsList = _itemsList;
    }

    public abstract void setContentViewModel(ContactViewModel2 contentViewModel);

    public abstract void setListViewModel(AgentsRecordViewModel listViewModel);

    static {
        DEFAULT_INDEX = 0;
    }
}
