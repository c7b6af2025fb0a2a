/*
 * Coroutine body that passes a captured favourites record to WishListViewModel.updateRecord in a
 * single step. It captures the view model and the note when it is built and holds no other state.
 */
package pl.zalvelor.ui.wishList;

import app.favourites.FavouritesRecordViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "WishListViewModel.kt", l = {}, m = "invokeSuspend", c = "pl.zalvelor.ui.wishList.WishListViewModel$addNote$1$2$1$1")
public final class AddNoteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WishListViewModel $viewModel;
    public final FavouritesRecordViewState $note;

    public AddNoteLambda(Continuation completion, FavouritesRecordViewState $note, WishListViewModel $viewModel) {
        super(2, completion);
        this.$viewModel = $viewModel;
        this.$note = $note;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resumed value, so the instance that was invoked is not itself resumed.
        return ((AddNoteLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        WishListViewModel viewModel = this.$viewModel;
        // The value argument is ignored; only the captured note and view model carry over to the
        // copy.
        return (Continuation<Unit>) (Continuation) new AddNoteLambda(completion, $note, viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the view model is touched.
        ResultKt.throwOnFailure(result);
        $viewModel.updateRecord($note);
        return Unit.INSTANCE;
    }
}
