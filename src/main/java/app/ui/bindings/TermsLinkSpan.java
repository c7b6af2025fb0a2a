/*
 * Handles a click on a legal reference link inside text by setting linkClicked on the terms view
 * model and asking it to load that reference.
 */
package app.ui.bindings;

import android.text.style.ClickableSpan;
import android.view.View;

import pl.zalvelor.model.legal.LegalRef;
import pl.zalvelor.viewModel.TermsViewModel;


import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkSpan extends ClickableSpan {

    public final TextViewBindingAdapters.TextSpanOwner host;
    public final LegalRef legalRef;
    public TermsLinkSpan(TermsViewModel host, LegalRef legalRef) {
        this.host = host;
        this.legalRef = legalRef;
    }

    @Override
    public final void onClick(View p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        TextViewBindingAdapters.TextSpanOwner $host = this.host;
        LegalRef $legalRef = this.legalRef;
        // The constructor accepts only a TermsViewModel, so casting the TextSpanOwner field back
        // matches what was stored.
        TermsViewModel viewModel = ((TermsViewModel)$host);
        // getClass throws NullPointerException on a null host before any state is touched.
        viewModel.getClass();
        Intrinsics.checkNotNullParameter($legalRef, "legalRef");
        viewModel.linkClicked = true;
        viewModel.loadLegalRef($legalRef);
    }
}
