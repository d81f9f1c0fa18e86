/*
 * Holds a LinearLayoutCompat root with a button, a ConstraintLayout container, an image, two text
 * views, a divider and a list container, plus content and header, which are typed
 * LayoutInstantDeliveryBinding and ScheduledDeliveryBinding rather than as views; all are set once
 * through the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import databinding.LayoutInstantDeliveryBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProductItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialButton button;

  public final ConstraintLayout container;

  public final AppCompatImageView imageView;

  /**
   * content's type is imported from the databinding package, while header's
   * ScheduledDeliveryBinding needs no import because it sits in this package.
   */
  public final LayoutInstantDeliveryBinding content;

  public final ScheduledDeliveryBinding header;

  public final LinearLayoutCompat listContainer;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final View divider;

  /**
   * Fields are assigned as given, with no null checks; titleText and subtitleText share a type, so
   * passing them in swapped order compiles but swaps the two texts.
   */
  public ProductItemBinding(LinearLayoutCompat rootView, MaterialButton button,
      ConstraintLayout container, AppCompatImageView imageView, LayoutInstantDeliveryBinding content,
      ScheduledDeliveryBinding header, LinearLayoutCompat listContainer,
      MaterialTextView titleText, MaterialTextView subtitleText, View divider) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.imageView = imageView;
    this.content = content;
    this.header = header;
    this.listContainer = listContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
