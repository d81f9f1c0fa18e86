/*
 * Holds the views of one screen as final public fields: buttons, cards, Compose hosts, section
 * containers, rating bars, lists, text views, custom views and dividers. The constructor takes
 * every view positionally and stores each one in the same-named field, and getRoot returns the
 * ConstraintLayout root. Nothing here looks up views or sets content, adapters or listeners, so
 * all of that is left to the code that builds and uses the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.view.InformationView;
import com.branotra.sm.view.OrderDetailDeliveryFormView;
import com.branotra.sm.view.OrderNoteView;
import com.branotra.sm.view.PickUpStoreWithNavView;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * rootView is the only view that getRoot hands out; every other field is reached directly by
   * name.
   */
  public final ConstraintLayout rootView;

  /**
   * The four buttons share one type and differ only by ordinal name, so the constructor cannot
   * catch two of them passed in swapped order.
   */
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final MaterialButton fourthButton;

  /**
   * The three numbered cards are MaterialCardView, while cardView below is the plain androidx
   * CardView; MaterialCardView extends CardView, so code that needs only CardView methods can
   * treat all four alike.
   */
  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  public final CardView cardView;

  /**
   * A ComposeView renders nothing until setContent is called on it, and neither of the two is
   * given content here.
   */
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  /**
   * containerLayout is the AppCompat LinearLayoutCompat, unlike addressLayout and the later
   * LinearLayout fields, which use the framework class.
   */
  public final LinearLayoutCompat containerLayout;

  /**
   * Each section field is a ConstraintLayout container; hiding one with setVisibility hides all of
   * its children along with it.
   */
  public final ConstraintLayout headerSection;

  public final ConstraintLayout summarySection;

  public final ConstraintLayout priceSection;

  public final ConstraintLayout deliverySection;

  public final ConstraintLayout paymentSection;

  public final ConstraintLayout noteSection;

  public final ConstraintLayout itemsSection;

  public final ConstraintLayout footerSection;

  public final ConstraintLayout actionSection;

  public final ConstraintLayout detailSection;

  /**
   * frameContainer is a FrameLayout, which stacks its children on top of one another.
   */
  public final FrameLayout frameContainer;

  public final ConstraintLayout bottomSection;

  public final ConstraintLayout topSection;

  public final ConstraintLayout middleSection;

  public final View separatorView;

  public final FrameLayout loadingFrame;

  /**
   * groupView is a ConstraintLayout Group: it draws nothing itself, and setting its visibility or
   * elevation applies to every view it references in the layout.
   */
  public final Group groupView;

  /**
   * The three icons are AppCompatImageView, while logoImage is a framework ImageView;
   * AppCompatImageView extends ImageView, so ImageView calls work on all four.
   */
  public final AppCompatImageView infoIcon;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView arrowIcon;

  public final ImageView logoImage;

  /**
   * ratingRow and the six Row fields below share the LinearLayoutCompat type, so a wrong
   * positional argument among them still compiles.
   */
  public final LinearLayoutCompat ratingRow;

  public final LinearLayout addressLayout;

  public final LinearLayoutCompat priceRow;

  public final LinearLayoutCompat discountRow;

  public final LinearLayoutCompat totalRow;

  public final LinearLayoutCompat shippingRow;

  public final LinearLayoutCompat taxRow;

  public final LinearLayoutCompat couponRow;

  /**
   * productLayout through bonusLayout are framework LinearLayout fields, the same type as
   * addressLayout above.
   */
  public final LinearLayout productLayout;

  public final LinearLayout sellerLayout;

  public final LinearLayout paymentLayout;

  public final LinearLayout installmentLayout;

  public final LinearLayout bonusLayout;

  /**
   * deliveryForm, orderNote and pickUpStore are custom view classes from the view package; the
   * binding only holds them, and their behaviour lives in those classes.
   */
  public final OrderDetailDeliveryFormView deliveryForm;

  public final OrderNoteView orderNote;

  public final PickUpStoreWithNavView pickUpStore;

  /**
   * The three rating bars are AppCompatRatingBar, whose getRating and setRating read and write the
   * star value as a float.
   */
  public final AppCompatRatingBar productRatingBar;

  public final AppCompatRatingBar sellerRatingBar;

  public final AppCompatRatingBar cargoRatingBar;

  /**
   * A RecyclerView lays out and shows no items until it has both a layout manager and an adapter,
   * and the binding sets neither on any of these four lists.
   */
  public final RecyclerView productList;

  public final RecyclerView imageList;

  public final RecyclerView reviewList;

  public final RecyclerView relatedList;

  /**
   * Label fields are typed TextView and text fields MaterialTextView; MaterialTextView is a
   * TextView subclass, so setText works on both, but MaterialTextView-only calls need the
   * MaterialTextView fields.
   */
  public final TextView titleLabel;

  public final MaterialTextView titleText;

  public final TextView priceLabel;

  public final MaterialTextView priceText;

  public final MaterialTextView oldPriceText;

  public final MaterialTextView discountText;

  public final MaterialTextView brandText;

  public final MaterialTextView sellerText;

  public final MaterialTextView stockText;

  public final MaterialTextView shippingText;

  public final TextView shippingLabel;

  public final MaterialTextView dateText;

  public final MaterialTextView cargoText;

  public final MaterialTextView quantityText;

  public final MaterialTextView totalText;

  public final TextView totalLabel;

  public final TextView taxLabel;

  public final MaterialTextView taxText;

  public final MaterialTextView couponText;

  public final MaterialTextView noteText;

  public final MaterialTextView addressText;

  public final MaterialTextView phoneText;

  public final TextView phoneLabel;

  public final MaterialTextView emailText;

  public final MaterialTextView nameText;

  public final MaterialTextView surnameText;

  public final TextView cityLabel;

  public final TextView districtLabel;

  public final TextView streetLabel;

  public final TextView postalLabel;

  /**
   * informationView is held as its own custom type, so its methods can be called without a cast.
   */
  public final InformationView informationView;

  /**
   * The five info text fields differ only by ordinal name; nothing in this class ties each one to
   * a particular piece of information.
   */
  public final MaterialTextView firstInfoText;

  public final MaterialTextView secondInfoText;

  public final MaterialTextView thirdInfoText;

  public final MaterialTextView fourthInfoText;

  public final MaterialTextView fifthInfoText;

  /**
   * The two dividers, like separatorView, are typed as plain View, so only View methods such as
   * setVisibility reach them without a cast.
   */
  public final View firstDivider;

  public final View secondDivider;

  /**
   * Every argument is stored as given, with no null check, so a null argument leaves that final
   * field null for the life of the binding. Arguments are positional, and long runs share one
   * type, such as the many MaterialTextView parameters; swapping two of them compiles and silently
   * binds the wrong views, so keep the argument order in step with the field list.
   */
  public OrderDetailBinding(ConstraintLayout rootView,
      MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, MaterialButton fourthButton,
      MaterialCardView firstCard, MaterialCardView secondCard,
      MaterialCardView thirdCard, CardView cardView,
      ComposeView firstComposeView, ComposeView secondComposeView,
      LinearLayoutCompat containerLayout, ConstraintLayout headerSection,
      ConstraintLayout summarySection, ConstraintLayout priceSection,
      ConstraintLayout deliverySection, ConstraintLayout paymentSection,
      ConstraintLayout noteSection, ConstraintLayout itemsSection,
      ConstraintLayout footerSection, ConstraintLayout actionSection,
      ConstraintLayout detailSection, FrameLayout frameContainer,
      ConstraintLayout bottomSection, ConstraintLayout topSection,
      ConstraintLayout middleSection, View separatorView,
      FrameLayout loadingFrame, Group groupView,
      AppCompatImageView infoIcon, AppCompatImageView statusIcon,
      AppCompatImageView arrowIcon, ImageView logoImage,
      LinearLayoutCompat ratingRow, LinearLayout addressLayout,
      LinearLayoutCompat priceRow, LinearLayoutCompat discountRow,
      LinearLayoutCompat totalRow, LinearLayoutCompat shippingRow,
      LinearLayoutCompat taxRow, LinearLayoutCompat couponRow,
      LinearLayout productLayout, LinearLayout sellerLayout,
      LinearLayout paymentLayout, LinearLayout installmentLayout,
      LinearLayout bonusLayout, OrderDetailDeliveryFormView deliveryForm,
      OrderNoteView orderNote, PickUpStoreWithNavView pickUpStore,
      AppCompatRatingBar productRatingBar, AppCompatRatingBar sellerRatingBar,
      AppCompatRatingBar cargoRatingBar, RecyclerView productList,
      RecyclerView imageList, RecyclerView reviewList,
      RecyclerView relatedList, TextView titleLabel,
      MaterialTextView titleText, TextView priceLabel,
      MaterialTextView priceText, MaterialTextView oldPriceText,
      MaterialTextView discountText, MaterialTextView brandText,
      MaterialTextView sellerText, MaterialTextView stockText,
      MaterialTextView shippingText, TextView shippingLabel,
      MaterialTextView dateText, MaterialTextView cargoText,
      MaterialTextView quantityText, MaterialTextView totalText,
      TextView totalLabel, TextView taxLabel, MaterialTextView taxText,
      MaterialTextView couponText, MaterialTextView noteText,
      MaterialTextView addressText, MaterialTextView phoneText,
      TextView phoneLabel, MaterialTextView emailText,
      MaterialTextView nameText, MaterialTextView surnameText,
      TextView cityLabel, TextView districtLabel, TextView streetLabel,
      TextView postalLabel, InformationView informationView,
      MaterialTextView firstInfoText, MaterialTextView secondInfoText,
      MaterialTextView thirdInfoText, MaterialTextView fourthInfoText,
      MaterialTextView fifthInfoText, View firstDivider,
      View secondDivider) {
    // Assignments follow the parameter order one to one; because every field is final, each must
    // be assigned exactly once here, and the compiler rejects a skipped or repeated assignment.
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.cardView = cardView;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.containerLayout = containerLayout;
    this.headerSection = headerSection;
    this.summarySection = summarySection;
    this.priceSection = priceSection;
    this.deliverySection = deliverySection;
    this.paymentSection = paymentSection;
    this.noteSection = noteSection;
    this.itemsSection = itemsSection;
    this.footerSection = footerSection;
    this.actionSection = actionSection;
    this.detailSection = detailSection;
    this.frameContainer = frameContainer;
    this.bottomSection = bottomSection;
    this.topSection = topSection;
    this.middleSection = middleSection;
    this.separatorView = separatorView;
    this.loadingFrame = loadingFrame;
    this.groupView = groupView;
    this.infoIcon = infoIcon;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.logoImage = logoImage;
    this.ratingRow = ratingRow;
    this.addressLayout = addressLayout;
    this.priceRow = priceRow;
    this.discountRow = discountRow;
    this.totalRow = totalRow;
    this.shippingRow = shippingRow;
    this.taxRow = taxRow;
    this.couponRow = couponRow;
    this.productLayout = productLayout;
    this.sellerLayout = sellerLayout;
    this.paymentLayout = paymentLayout;
    this.installmentLayout = installmentLayout;
    this.bonusLayout = bonusLayout;
    this.deliveryForm = deliveryForm;
    this.orderNote = orderNote;
    this.pickUpStore = pickUpStore;
    this.productRatingBar = productRatingBar;
    this.sellerRatingBar = sellerRatingBar;
    this.cargoRatingBar = cargoRatingBar;
    this.productList = productList;
    this.imageList = imageList;
    this.reviewList = reviewList;
    this.relatedList = relatedList;
    this.titleLabel = titleLabel;
    this.titleText = titleText;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.brandText = brandText;
    this.sellerText = sellerText;
    this.stockText = stockText;
    this.shippingText = shippingText;
    this.shippingLabel = shippingLabel;
    this.dateText = dateText;
    this.cargoText = cargoText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.totalLabel = totalLabel;
    this.taxLabel = taxLabel;
    this.taxText = taxText;
    this.couponText = couponText;
    this.noteText = noteText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.phoneLabel = phoneLabel;
    this.emailText = emailText;
    this.nameText = nameText;
    this.surnameText = surnameText;
    this.cityLabel = cityLabel;
    this.districtLabel = districtLabel;
    this.streetLabel = streetLabel;
    this.postalLabel = postalLabel;
    this.informationView = informationView;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.fourthInfoText = fourthInfoText;
    this.fifthInfoText = fifthInfoText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Returns the root typed as View, as the ViewBinding interface declares, so callers that need
   * ConstraintLayout methods read rootView directly.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
