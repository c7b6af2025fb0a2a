/*
 * Binds one legal-consent row. A checkbox takes its checked state, visibility and error icon from
 * a LegalItemViewState, and a text view shows the item's body with clickable references and an
 * optional reveal action. Taps on the checkbox or on the text both go to onItemClick, which hands
 * the state to the TermsViewModel. The spans built in executeBindings hold the view model, so the
 * text is rebuilt when either variable changes, while the checkbox and row visibility update only
 * for a new state or a full pass.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bottombar.click.ClickListener;
import pl.zalvelor.model.legal.LegalItemViewState;
import app.ui.bindings.LegalItemSpan;
import app.ui.bindings.TermsLinkSpan;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.model.legal.LegalItem;
import pl.zalvelor.model.legal.LegalRef;
import pl.zalvelor.viewModel.TermsViewModel;

public final class TermsItemBinding extends PlaceholderBinding implements ClickListener.ClickHandler {
    public final ClickListener mcallback1;
    public final ClickListener mcallback2;
    /**
     * Bits: 1 for a new item state, 2 for a new view model, 4 for a full pass.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;

    public TermsItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TermsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the checkbox held as headerView, slot 2 is the text held as footerView, and
        // slot 0 is the root row.
        super(bindingComponent, view, (CheckBox) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CheckBox) this.headerView).setTag(null);
        ((TextView) this.footerView).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mcallback2 = new ClickListener(this, 2);
        this.mcallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 == i) {
            this.mPlaceholderValue = (LegalItemViewState) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(47);
            requestRebind();
            return true;
        }
        if (46 != i) {
            return false;
        }
        this.mLifecycleOwner = (TermsViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Both sources do the same thing, so tapping the text acts like tapping the checkbox.
        // Nothing happens until the view model is set, but a null state is passed through.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LegalItemViewState legalItemWrapper = (LegalItemViewState) this.mPlaceholderValue;
                TermsViewModel termsViewModel = (TermsViewModel) this.mLifecycleOwner;
                if (termsViewModel == null) {
                    return;
                }
                termsViewModel.onLegalItemChecked(legalItemWrapper);
                return;
            }
            return;
        }
        LegalItemViewState legalItemWrapper = (LegalItemViewState) this.mPlaceholderValue;
        TermsViewModel termsViewModel = (TermsViewModel) this.mLifecycleOwner;
        if (termsViewModel == null) {
            return;
        }
        termsViewModel.onLegalItemChecked(legalItemWrapper);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        LegalItem legalItem = null;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LegalItemViewState checkSelected = (LegalItemViewState) this.mPlaceholderValue;
        TermsViewModel viewModel = (TermsViewModel) this.mLifecycleOwner;
        boolean visible = false;
        boolean spanned = false;
        boolean secondLinePrefixText = false;
        boolean checkBoxVisible = false;
        boolean bold = false;
        boolean firstUpdate = false;
        // The second test implies the first, so values are read only for a new state or a full
        // pass. With no state every value stays false: the checkbox is unchecked and gone, but the
        // row stays visible.
        if ((dirty & 7) != 0 && (dirty & 5) != 0) {
            if (checkSelected != null) {
                spanned = checkSelected.getChecked();
                secondLinePrefixText = checkSelected.getError();
                checkBoxVisible = checkSelected.getCheckBoxVisible();
                legalItem = checkSelected.getLegalItem();
                bold = checkSelected.getBold();
            }
            if (legalItem != null) {
                firstUpdate = legalItem.hidden;
            }
            // The row is hidden only when the legal item's hidden flag is set; a state without a
            // legal item keeps the row shown.
            visible = !firstUpdate;
        }
        if ((dirty & 5) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((CheckBox) this.headerView, spanned);
            mBindingComponent.getViewBindingAdapters().visibleOrGone((CheckBox) this.headerView, checkBoxVisible);
            TextView leftIconView = (CheckBox) this.headerView;
            timber.log.Timber.d(String.valueOf(secondLinePrefixText));
            // Sets the error or normal drawable on the left side, and the zeros clear the other
            // three sides.
            leftIconView.setCompoundDrawablesWithIntrinsicBounds(secondLinePrefixText
                    ? pl.zalvelor.R.drawable.ic_checkbox_legal_error
                    : pl.zalvelor.R.drawable.ic_checkbox_legal_state, 0, 0, 0);
            mBindingComponent.getTextViewBindingAdapters().bindBoldTypeface((TextView) this.footerView, bold);
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.mboundView0, visible);
        }
        // LinkMovementMethod lets a TextView pass taps to clickable spans in its text. It is set
        // once on a full pass together with both listeners.
        if ((4 & dirty) != 0) {
            ((CheckBox) this.headerView).setOnClickListener(this.mcallback1);
            ((TextView) this.footerView).setOnClickListener(this.mcallback2);
            ((TextView) this.footerView).setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Mask 7 is any bit, so a new view model also rebuilds the text, because each span created
        // below is given the view model.
        if ((dirty & 7) != 0 && checkSelected != null) {
            TextView textView = (TextView) this.footerView;
            LegalItem item = checkSelected.getLegalItem();
            String text = item.body.main;
            SpannableStringBuilder builder = new SpannableStringBuilder(kotlin.text.StringsKt.replace(text, "&#8209;", "-", false));
            // Each reference placeholder is replaced by its label and made clickable.
            for (LegalRef ref : item.body.refs) {
                TermsLinkSpan linkSpan = new TermsLinkSpan(viewModel, ref);
                // Each search starts at 0 and the tag is then replaced by its label, so a repeated
                // tag in a later ref finds the next copy still in the text, unless a label
                // contains its own tag. Example: main "See [1] now", tag "[1]", label "terms"
                // gives start 4, end 7 and labelEnd 9, producing "See terms now" with the span on
                // 4..9. Every tag must occur in the text, since indexOf yields -1 otherwise.
                int start = kotlin.text.StringsKt.indexOf(builder, ref.tag, 0, false);
                int end = ref.tag.length() + start;
                int labelEnd = ref.label.length() + start;
                builder.replace(start, end, ref.label);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of
                // the label is not covered by the span.
                builder.setSpan(linkSpan, start, labelEnd, 33);
            }
            // Expanded items show the full extra text, collapsed ones a clickable label instead.
            if (item.body.more.length() > 0) {
                if (checkSelected.getExpanded()) {
                    String extendedText = item.body.more;
                    builder.append(" " + kotlin.text.StringsKt.replace(extendedText, "&#8209;", "-", false));
                } else {
                    builder.append(" " + item.body.revealAction);
                    LegalItemSpan moreSpan = new LegalItemSpan(viewModel, checkSelected);
                    // The action is the last text appended, so its span starts at the builder
                    // length minus the action length. With a builder length of 20 and a
                    // 4-character action, the span covers 16..20 and leaves the added space
                    // outside.
                    int start = builder.length() - item.body.revealAction.length();
                    builder.setSpan(moreSpan, start, item.body.revealAction.length() + start, 33);
                }
            }
            // The whole text is replaced on each rebuild, so spans from earlier passes do not
            // carry over.
            textView.setText(builder);
        }
    }
}
