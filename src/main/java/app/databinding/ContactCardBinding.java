/*
 * Abstract binding for an agent contact card holding name, phone and email texts, a card view and
 * two linear layouts, with a ListItemActions model set through setAgentModel. inflate creates it
 * from the fragment_sheet_dialog layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.investment.ListItemActions;

public abstract class ContactCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final LinearLayout contactLayout;
    public final CardView agentCard;
    public final TextView emailText;
    public final LinearLayout footerLayout;
    public final TextView nameText;
    public final TextView phoneText;

    public ListItemActions agentModel;

    public ContactCardBinding(Object _bindingComponent, View _root, TextView nameText, LinearLayout contactLayout, CardView agentCard, TextView phoneText, TextView emailText, LinearLayout footerLayout) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.contactLayout = contactLayout;
        this.agentCard = agentCard;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.footerLayout = footerLayout;
    }

    public abstract void setAgentModel(ListItemActions agentModel);

    /**
     * The returned binding is the implementation the framework maps to that layout; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static ContactCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactCardBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_sheet_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
