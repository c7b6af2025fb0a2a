/*
 * Abstract binding for an ad item row that holds the image and title views passed in by a
 * subclass, plus the ad and viewModel variables; it passes 0 to ViewDataBinding, so it registers
 * no observer slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.GalleryHalfStepViewModel;
import pl.zalvelor.model.ExampleAd;

public abstract class AdItemBinding extends ViewDataBinding {

   public final ImageView imageView;
   public final TextView titleText;
   public ExampleAd ad;
   public GalleryHalfStepViewModel viewModel;

   public AdItemBinding(Object _bindingComponent, View _root, TextView titleText, ImageView imageView) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.imageView = imageView;
   }
}
