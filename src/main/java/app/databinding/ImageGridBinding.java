package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Four image views of a grid; bindImages is left to subclasses, and NONE is always 0 and not read
 * here.
 */
public abstract class ImageGridBinding extends ViewDataBinding {
   public static final int NONE;
   public final ImageView fourthImage;
   public final ImageView firstImage;
   public final ImageView secondImage;
   public final ImageView thirdImage;

   static {
      NONE = 0;
   }

   public ImageGridBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
      super(bindingComponent, root, 0);
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
   }

   public abstract void bindImages();
}
