/*
 * A splash screen view that is its own lifecycle owner: it inflates view_splash, observes
 * SplashViewModel state as LiveData and schedules staggered scale animations on four images, three
 * of them with finishing listeners. The registry goes to RESUMED on attach and DESTROYED on
 * detach, so the observer gets state only while the view is attached. A coroutine running
 * SplashAnimationLoop is launched on the main dispatcher from the constructor. pulseAnimation
 * gives an image an endless shrink-and-grow cycle.
 */
package pl.zalvelor.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlinx.coroutines.BuildersKt;

import app.databinding.ImageGridBinding;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import pl.zalvelor.R;

import androidx.lifecycle.FlowLiveDataConversions;

import viewmodel.SplashViewModel;

import viewsupport.SplashAnimationLoop;
import app.ui.splash.SplashLeftIconFadeListener;
import app.ui.splash.SplashLifecycleOwner;
import app.ui.splash.SplashMainIconFadeListener;
import app.ui.splash.SplashRightIconFadeListener;

import kotlin.jvm.internal.Intrinsics;

public final class Splash extends ConstraintLayout implements LifecycleOwner {

    public static final int INITIAL_STATE;

    public final LifecycleRegistry lifecycleRegistry;
    public final ImageGridBinding binding;


    public Job animationJob;
    public SplashViewModel viewModel;

    static {
        INITIAL_STATE = 0;
    }

    public Splash(Context context, AttributeSet attributeSet)
    {
        super(context,attributeSet,0);
        // The registry must exist before the observe call below passes this view as the owner.
        this.lifecycleRegistry= new LifecycleRegistry(this);
        // Created directly, so the view model belongs to this view instance and not to a
        // ViewModelStore.
        this.viewModel= new SplashViewModel();

        Intrinsics.checkNotNullParameter(context,"context");

        ImageGridBinding inflated = (ImageGridBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_splash, this, true, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflated;
        this.binding.bindImages();
        this.binding.setLifecycleOwner(new SplashLifecycleOwner(this));

        // The registry starts at INITIALIZED, so the observer stays inactive until
        // onAttachedToWindow moves it to RESUMED.
        FlowLiveDataConversions.asLiveData(this.viewModel.getState()).observe(this,new a0_2(12,this));

        // Start delays are 600, 800, 1000 and 1200 ms at 280 ms each, so the images move one after
        // another; the first and third grow to full size, the second and fourth shrink to 0.4.
        // ViewPropertyAnimator starts these by itself.
        this.binding.firstImage.animate().scaleX(1.0F).scaleY(1.0F).setDuration(280).setStartDelay(600).setInterpolator(new DecelerateInterpolator(1.0F));
        this.binding.thirdImage.animate().scaleX(1.0F).scaleY(1.0F).setDuration(280).setStartDelay(800).setInterpolator(new OvershootInterpolator(1.4F)).setListener(new SplashMainIconFadeListener(this));
        this.binding.secondImage.animate().scaleX(0.4F).scaleY(0.4F).setDuration(280).setStartDelay(2 * 200 + 600).setListener(new SplashLeftIconFadeListener(this));
        this.binding.fourthImage.animate().scaleX(0.4F).scaleY(0.4F).setDuration(280).setStartDelay(3 * 200 + 600).setInterpolator(new OvershootInterpolator(1.4F)).setListener(new SplashRightIconFadeListener(this));

        // Starts the animation loop in a scope of its own.
        CompletableJob parentJob = new JobImpl(null);
        // The Main dispatcher runs the loop on the UI thread, where views may be changed.
        CoroutineContext scopeContext = parentJob.plus(kotlinx.coroutines.Dispatchers.getMain());
        // DEFAULT start schedules the loop at once, during construction and before the view is
        // attached.
        animationJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scopeContext), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashAnimationLoop(Splash.this, null));

    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED makes LiveData remove the observer added in the constructor.
        this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public static void pulseAnimation(ImageView view,float scale)
    {
        Property pr_x=View.SCALE_X;
        Property pr_y=View.SCALE_Y;
        // Scales from scale to 95 percent of it: with scale 1.0 the image goes from 1.0 to 0.95 in
        // 380 ms and back, repeating until the animator is cancelled.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(pr_x, scale, 0.95f*scale),
                PropertyValuesHolder.ofFloat(pr_y, scale, 0.95f*scale)
        );
        pulse.setDuration(380);
        pulse.setRepeatCount(ObjectAnimator.INFINITE);
        pulse.setRepeatMode(ObjectAnimator.REVERSE);
        pulse.start();
    }
}
