/*
 * A login dialog that hosts the login screens. When its view is created it inflates a host layout,
 * seeds the shared view model's checkbox state from its navigation arguments and logs a screen
 * view. Its view model is scoped to the activity, so other fragments that obtain
 * LoginSharedViewModel the same way share its input state. The dialog theme is chosen from the
 * first entry of the navigation back stack, and both close methods just dismiss.
 */
package pl.zalvelor.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentHostBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.login.LoginContainerFragmentArgs;
import pl.zalvelor.R;
import analytics2.AnalyticsEvent;
import app.util.AppHelpers;

public final class LoginContainerFragment extends Hilt_LoginContainerFragment {
    public static final int $stable;
    /**
     * This is resolved on the first getValue, in onCreateView; if the fragment has no arguments,
     * ArgumentsProvider throws an IllegalStateException.
     */
    public final NavArgsLazy argsHolder = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LoginContainerFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * The store, the creation extras and the factory all come from requireActivity(), so one
     * instance is shared for the activity's lifetime; reading it before attach throws from
     * requireActivity().
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginSharedViewModel.class), new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(this));

    static {
        $stable = 0;
    }

    /**
     * Only when that display name matches the id exactly is the normal theme used; any other
     * origin gets the bigger margin. An empty back queue throws.
     */
    // The names the login screens close the login sheet by.
    public final void closeLogin() {
        dismiss();
    }

    public final void dismissContainer() {
        dismiss();
    }

    @Override // androidx.fragment.app.DialogFragment
    public final int getTheme() {
        // The first back stack entry is the navigation graph the sheet was opened from
        return !Intrinsics.areEqual(NavHostFragment.findNavController(this).getCurrentBackStack().getValue().get(0).getDestination().getDisplayName(), "pl.zalvelor.dev:id/mobile_navigation") ? R.style.AppBottomSheetDialogThemeBigMargin : R.style.AppBottomSheetDialogTheme;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppHelpers.expandBottomSheet(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHostBinding inflate = (FragmentHostBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_login_container, container, false, DataBindingUtil.getDefaultComponent());
        // Any child views the inflated container already holds are cleared before the view is
        // returned.
        inflate.fragmentContainer.removeAllViews();
        ((LoginSharedViewModel) this.viewModel.getValue()).isCheckedState.setValue(((LoginContainerFragmentArgs) this.argsHolder.getValue()).wishListContext);
        // The coroutine is launched in the view model's scope, not the view's, and once for each
        // view creation, so a recreated view logs another screen view.
        BuildersKt.launch(ViewModelKt.getViewModelScope((LoginSharedViewModel) this.viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenViewLogger(null));
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…}\n        }\n        .root");
        return root;
    }

    @DebugMetadata(c = "pl.zalvelor.ui.login.LoginContainerFragment$onCreateView$1$1", f = "LoginContainerFragment.kt", l = {}, m = "invokeSuspend")
    public final class ScreenViewLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public ScreenViewLogger(Continuation<? super ScreenViewLogger> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ScreenViewLogger((Continuation) continuation);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            // create builds a fresh instance bound to the given continuation, and invokeSuspend
            // runs it with Unit as the starting result.
            return ((ScreenViewLogger) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object obj) {
            // If the incoming result carries a failure, it is rethrown before anything is logged.
            ResultKt.throwOnFailure(obj);
            ((LoginSharedViewModel) LoginContainerFragment.this.viewModel.getValue()).analyticsHelper.log(new AnalyticsEvent.ScreenView.ScreenViewDefault(14));
            return Unit.INSTANCE;
        }
    }
}
