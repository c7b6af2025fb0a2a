package app.main;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.location.ErrorViewModel;
import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import listener.CancelClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for two streams, chosen by caseId. Case 0 takes an ErrorViewModel.ErrorState and
 * any other value takes an Integer badge count. A mismatched pairing fails with
 * ClassCastException.
 */
public final class ActivityObserver
        implements Observer
{


    public final MainActivity activity;
    public final int caseId;

    public ActivityObserver(MainActivity activity, int caseId)
    {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o)
    {
        switch (caseId) {
            case 0: {
                MainActivity activity = this.activity;
                ErrorViewModel.ErrorState errorState = (ErrorViewModel.ErrorState) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A hidden state does nothing, and a dialog that is already shown stays open.
                if (errorState.popupErrorVisible) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    int messageId = errorState.detailsLabel;
                    builder.setMessage(messageId);
                    int headerLabel = errorState.headerLabel;
                    builder.setTitle(headerLabel);
                    builder.setCancelable(true);
                    // Closed by the back key or a tap outside, it hides the popup error as its
                    // cancel button does, so the next failure shows a popup again.
                    builder.setOnCancelListener(dialog -> activity.getMainViewModel().errorHandler.hidePopupError());
                    String string = activity.getResources().getString(R.string.cancel);
                    CancelClickListener cancelListener = new CancelClickListener(1, activity);
                    builder.setNegativeButton(string, cancelListener);
                    // The extra button appears only when ctaVisible is set. Its listener (case 0)
                    // hides the popup error and runs the failed call again.
                    if (errorState.ctaVisible) {
                        int ctaLabel = errorState.ctaLabel;
                        DialogClickListener ctaListener = new DialogClickListener(0, activity);
                        builder.setPositiveButton(ctaLabel, ctaListener);
                    }
                    // Kept on the activity so NetworkAvailableCallback can dismiss it. An earlier
                    // dialog still showing is dismissed first, so dialogs never stack.
                    if (activity.alertDialog != null) {
                        activity.alertDialog.dismiss();
                    }
                    activity.alertDialog = builder.create();
                    activity.alertDialog.show();
                    return;
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Integer count = (Integer) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BottomBarViewModel model = activity.getBottomBarViewModel();
                // The count is checked for null before it reaches the view model.
                Intrinsics.checkNotNullExpressionValue(count, "it");
                model.setBadgeCount(R.id.nav_notifications, count);
                return;
            }
        }
    }

}
