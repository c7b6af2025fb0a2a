/*
 * Abstract binding that holds a layout's two ConstraintLayouts, a RecyclerView, a Space and a
 * Splash view. It reserves three observable-field slots and leaves the bottom-bar and main view
 * model setters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import pl.zalvelor.MainViewModel;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import pl.zalvelor.ui.view.Splash;

public abstract class SplashBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout constraintLayout2;
    public final RecyclerView errorMessage;
    public final ConstraintLayout contentLayout;
    public final Splash loginCompanyForm;
    public BottomBarViewModel mBottomBarViewModel;
    public MainViewModel mMainViewModel;
    public final Space space3;
    // The names the main activity's binding, MainActivity and its helpers read the same views by.
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final ConstraintLayout mainLayout;
    public final Splash zalberioLayout;
    public final Space imeSpace;
    /**
     * Each view is stored under two names: the first ConstraintLayout parameter fills
     * constraintLayout2 and rootLayout, and the second fills contentLayout and mainLayout. Because
     * the fields are final, both names always refer to the same view.
     */
    public SplashBinding(Object obj, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, Space space, ConstraintLayout constraintLayout2, Splash splash) {
        super(obj, view, 3);
        this.constraintLayout2 = constraintLayout;
        this.errorMessage = recyclerView;
        this.space3 = space;
        this.contentLayout = constraintLayout2;
        this.loginCompanyForm = splash;
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.mainLayout = constraintLayout2;
        this.zalberioLayout = splash;
        this.imeSpace = space;
    }
    public abstract void setBottomBarViewModel(BottomBarViewModel bottomBarViewModel);
    public abstract void setMainViewModel(MainViewModel mainViewModel);
}
