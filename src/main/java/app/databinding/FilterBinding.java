/*
 * Abstract binding for two text views, title and subtitle, with no observed fields. It also holds
 * four model fields of favourites types and a Boolean selection flag that may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;
import app.favourites.FavouritesRecordViewState;
import app.favourites.NoteActions;

public abstract class FilterBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;

    public FavouritesEventViewState mFirstModel;
    public NoteActions mThirdModel;
    public EventsState mFourthModel;

    public Boolean mSelected;
    public FavouritesRecordViewState.MenuCallback mSecondModel;

    public FilterBinding(Object _bindingComponent, View _root, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
