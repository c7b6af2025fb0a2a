package app.main;

import androidx.appcompat.app.AlertController;
import androidx.lifecycle.Observer;

import builder.AlertDialogBuilder;
import app.location.ErrorViewModel;
import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import listener.CancelClickListener;
import runtime.Intrinsics;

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
                int i = MainActivity.START_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A hidden state does nothing, and a dialog that is already shown stays open.
                if (errorState.visible) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    int messageId = errorState.messageId;
                    AlertController.AlertParams params = builder.params;
                    params.f = params.a.getText(messageId);
                    int headerLabel = errorState.headerLabel;
                    AlertController.AlertParams params1 = builder.params;
                    params1.d = params1.a.getText(headerLabel);
                    builder.params.k = true;
                    String string = activity.getResources().getString(R.string.cancel);
                    CancelClickListener cancelListener = new CancelClickListener(1, activity);
                    AlertController.AlertParams params2 = builder.params;
                    params2.i = string;
                    params2.j = cancelListener;
                    // The extra button appears only when hasCta is set. Its listener (case 0)
                    // hides the popup error.
                    if (errorState.hasCta) {
                        int ctaLabel = errorState.ctaLabel;
                        DialogClickListener ctaListener = new DialogClickListener(0, activity);
                        params2.g = params2.a.getText(ctaLabel);
                        builder.params.h = ctaListener;
                    }
                    // Kept on the activity so NetworkAvailableCallback can dismiss it. The
                    // previous reference is overwritten without being dismissed.
                    activity.alertDialog = builder.create();
                    activity.alertDialog.show();
                    return;
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Integer count = (Integer) o;
                int i = MainActivity.START_TAB_INDEX;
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
