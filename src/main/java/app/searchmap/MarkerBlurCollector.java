/*
 * Coroutine body that resets marker state in the view model: it sets the marker records visibility
 * flag to false and replaces the investment markers list with an empty one. MapTouchListener
 * launches it in the view model scope after a tap that hits no marker.
 */
package app.searchmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "pl.zalvelor.ui.searchMap.SearchMapViewModel$onMarkerBlur$1", f = "SearchMapViewModel.kt", l = {

}, m = "invokeSuspend")
public final class MarkerBlurCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchMapViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; otherwise both state updates run straight through
        // with no suspension point.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.getViewState().getMarkerRecordsVisible().setValue(Boolean.FALSE);
        this.viewModel.getInvestmentMarkersState().setValue(kotlin.collections.CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance bound to the same view model and runs it at
        // once.
        return ((MarkerBlurCollector) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MarkerBlurCollector(this.viewModel, (Continuation) completion);
    }

    public MarkerBlurCollector(SearchMapViewModel viewModel, Continuation<? super MarkerBlurCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

}
