package pl.zalvelor.ui.dashboard;

import app.eventloop.w_2;

import m9.j_2;

import p9.d_2;

import q3.b_2;

import r9.e_2;
import r9.g_2;

import v9.p;

/**
 * Coroutine body whose only work is calling onLoggedOut on the view model.
 */
@e_2(c = "pl.zalvelor.ui.dashboard.DashboardViewModel$logout$2$2$1$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutCoroutine extends g_2 implements p {
    public final DashboardViewModel viewModel;

    public LogoutCoroutine(DashboardViewModel dashboardViewModel, d_2<? super LogoutCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final d_2<j_2> r(Object obj, d_2<?> continuation) {
        // Each start builds a fresh instance bound to the same view model, so no state is shared
        // between runs.
        return (d_2<j_2>) (d_2) new LogoutCoroutine(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object l(Object coroutineScope, Object continuation) {
        return ((LogoutCoroutine) (Object) r((w_2) coroutineScope, (d_2) continuation)).t(j_2.a);
    }

    @Override
    public final Object t(Object obj) {
        b_2.r(obj);
        this.viewModel.onLoggedOut();
        return j_2.a;
    }
}
