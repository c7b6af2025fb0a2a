/*
 * Coroutine body that decides whether the no-location ads button is shown. Given a count and a
 * location-available flag, it sets noLocationAdsButtonVisible in the view state to true only when
 * the count is positive and location is unavailable.
 */
package app.searchmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "pl.zalvelor.ui.searchMap.SearchMapViewModel$initNoLocationButtonVisibility$1",
        f = "SearchMapViewModel.kt",
        l = {

}, m = "invokeSuspend"
)
public final class NoLocationButtonVisibilityCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int count;
    public boolean locationAvailable;
    public final SearchMapViewModel viewModel;

    @Override
    public final Object invoke(Object count, Object locationAvailable, Object completion) {
        // Arguments arrive untyped; a fresh instance stores the unboxed count and flag in its own
        // fields, so each call works on its own values.
        int countValue = ((Number) count).intValue();
        boolean available = (Boolean) locationAvailable;
        Continuation continuation = (Continuation) completion;
        NoLocationButtonVisibilityCollector collector = new NoLocationButtonVisibilityCollector(this.viewModel, continuation);
        collector.count = countValue;
        collector.locationAvailable = available;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int count = this.count;
        boolean locationAvailable = this.locationAvailable;
        // For example, count 3 without location shows the button, while count 3 with location, or
        // count 0, hides it.
        this.viewModel.getViewState().getNoLocationAdsButtonVisible().setValue(count > 0 && !locationAvailable);
        return Unit.INSTANCE;
    }

    public NoLocationButtonVisibilityCollector(SearchMapViewModel viewModel, Continuation<? super NoLocationButtonVisibilityCollector> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

}
