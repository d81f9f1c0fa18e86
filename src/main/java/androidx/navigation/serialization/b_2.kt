/*
 * A single three-argument function object holds one captured value and an integer tag, and each
 * call to invoke runs the body chosen by that tag, casting captured and the arguments to the types
 * that body expects. Most bodies draw Compose content: their arguments are a layout scope, the
 * Composer and change flags, which render forwards into a composable lambda. The remaining bodies
 * open a deletion dialog, change a food option quantity, release a permit pool, call a
 * cancellation callback or forward to another b_2. Tags 0, 10 and 16 return a value; every other
 * tag returns Unit. A captured value or argument of the wrong type for the tag fails its cast with
 * a ClassCastException.
 */
package androidx.navigation.serialization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.i
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.m
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.navigation.NavType
import callback.CancellationCallback
import coil3.compose.AsyncImage
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterBottomSheetItemModel
import com.branotra.sm.compose.screen.food.restaurantlist.model.QuickFilterChipModel
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.response.order.OrderItemInfo
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.data.new_survey.model.SurveyAnswerFiveEmojiItemModel
import com.branotra.sm.data.new_survey.model.SurveyYesNoItemModel
import com.branotra.sm.ui.account.orders.list.FilterChipType
import com.branotra.sm.ui.food.cart.FoodCartAction
import com.branotra.sm.ui.food.cart.FoodCartFragment
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.ui.food.fooddetail.RequiredOptionViewHolder
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceScreenType
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import com.branotra.sm.ui.serviceselection.wrappedup.CallbackDispatcher
import com.branotra.sm.util.ListUtils
import com.branotra.sm.util.ext.createAlertDialog
import app.binding2.FoodDetailBinding
import app.discount.FreeFoodItemsPreviewLayout
import res.DrawableIds
import res.StringResources
import sync.Lock
import sync.PermitPool
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.AppTheme

/**
 * Lambda bodies shared by several screens; [tag] selects which one runs with [captured].
 */
class b_2(
  @JvmField val captured: Any?,
  @JvmField val tag: Int,
) : (Any?, Any?, Any?) -> Any? {

  /**
   * Draws a campaign chip as an icon followed by its text, spaced by contentPadding. The icon has
   * a null content description, so the text is the only label given to accessibility services.
   */
  private fun campaignTypeChip(scope: ColumnScope, composer: Composer, changed: Int) {
    val chip = captured as CampaignTypeChip
    render(scope, composer, changed) {
      Row(
        modifier = Modifier.padding(vertical = Dimens.chipVerticalPadding)
          .padding(start = Dimens.contentPadding, end = Dimens.innerPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          painter = painterResource(chip.chipIcon),
          contentDescription = null,
        )
        Text(
          text = stringResource(chip.chipText),
          style = AppTheme.typography.body1,
        )
      }
    }
  }

  /**
   * Draws an order-list filter chip whose icon is optional and whose title is shown on a single
   * line.
   */
  private fun orderFilterChip(scope: ColumnScope, composer: Composer, changed: Int) {
    val chip = captured as FilterChipType
    render(scope, composer, changed) {
      Row(
        modifier = Modifier.padding(
          horizontal = if (chip.icon != null) Dimens.itemPadding else Dimens.innerPadding,
          vertical = Dimens.itemPadding,
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        chip.icon?.let {
          // When present, the icon reuses the chip title as its content description, so the title
          // is announced twice: once for the image and once for the text.
          Image(
            painter = painterResource(it),
            contentDescription = stringResource(chip.title),
            modifier = Modifier
              .padding(end = Dimens.elementSpacing)
              .size(Dimens.chipIconSize),
          )
        }
        Text(
          text = stringResource(chip.title),
          style = AppTheme.typography.caption3.copy(fontWeight = FontWeight.SemiBold),
          maxLines = 1,
        )
      }
    }
  }

  /**
   * Reached through tag 3, which passes only p3 as the row position. requireActivity throws
   * IllegalStateException if the fragment is not attached to an activity, so this must run while
   * the cart screen is shown.
   */
  private fun confirmProductDeletion(position: Int) {
    val fragment = captured as FoodCartFragment
    val activity = fragment.requireActivity()
    // The dialog has no title. position goes into the positive-button handler, while the
    // negative-button handler is built only from the fragment and 0.
    createAlertDialog(
      activity = activity,
      titleId = null,
      messageId = fragment.getString(StringResources.delete_product_explanation),
      positiveButtonTitleId = fragment.getString(StringResources.yes_and_delete),
      negativeButtonTitleId = fragment.getString(StringResources.cancel),
      positiveButtonClick = m(fragment, position, 4),
      negativeButtonClick = FoodCartAction(fragment, 0),
    ).show()
  }

  /**
   * Adds quantityChange to the fragment's selected quantity and redraws the total. It then goes
   * one of two ways only when some option in the row has child options: it requests the children
   * of the chosen item, or, when choiceIndex is -1, it selects the option directly. Rows without
   * child options get only the total update.
   */
  private fun changeOptionQuantity(quantityChange: Int, choice: Int, choiceIndex: Int) {
    val viewHolder = captured as RequiredOptionViewHolder
    val listener = viewHolder.listener
    // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer bound;
    // in that case nothing changes and a general error is shown.
    val position = viewHolder.bindingAdapterPosition
    // The listener must be a FoodDetailFragment, otherwise the cast throws.
    val fragment = listener as FoodDetailFragment
    if (position != -1) {
      // Example: with a price of 40, a selectedQuantity of 2 and a quantityChange of +1, the
      // quantity becomes 3 and formatPrice receives 120 with the suffix "TL".
      fragment.selectedQuantity += quantityChange
      val totalText = (fragment.binding as FoodDetailBinding).totalText
      totalText.setText(
        ListUtils.formatPrice((fragment.binding as FoodDetailBinding).product.price * fragment.selectedQuantity, "TL"),
      )
      // The adapter position indexes the fragment's optionItems directly, so the list must stay in
      // step with the adapter.
      val optionInfos = fragment.optionItems[position].objectOptionItemInfos
      if (optionInfos.any { it.foodOptionItemBasic.hasChildOptions }) {
        val optionItems = fragment.optionItems
        if (choiceIndex != -1) {
          val viewModel = fragment.viewModel
          val basic = optionItems[position].objectOptionItemInfos[choiceIndex].foodOptionItemBasic
          // A PRODUCT item is identified by its objectId, an OPTION item by its own id, and any
          // other type sends a null id.
          val id = when (basic.objectType) {
            FoodMenuOptionItem.FoodObjectType.PRODUCT -> basic.objectId
            FoodMenuOptionItem.FoodObjectType.OPTION -> basic.id
            else -> null
          }
          // Posting the triple (id, position, choice) and returning early means selectOption is
          // skipped on this path.
          viewModel.childOptionRequest.setValue(Triple(id, position, choice))
          return
        }
        fragment.viewModel.selectOption(optionItems, position, choice, fragment.storeId)
      }
    } else {
      fragment.showError(fragment.getString(StringResources.error_message_general))
    }
  }

  /**
   * Draws an onboarding preference tile: a cropped background image, a centred title and, below
   * the title, either a check badge or a property icon.
   */
  @Suppress("UNCHECKED_CAST")
  private fun onboardingPreferenceItem(scope: ColumnScope, composer: Composer, changed: Int) {
    val item = captured as PreferenceSelectionUiModel
    render(scope, composer, changed) {
      Box(modifier = Modifier.fillMaxSize()) {
        // Keyed on item, so the draw callback is rebuilt only when the item changes, not on every
        // recomposition.
        val onDraw = remember(item) { CallbackDispatcher(item, 19) }
        AsyncImage(
          model = item.imageUrl,
          contentDescription = null,
          modifier = Modifier
            .matchParentSize()
            .drawWithContent(onDraw as ContentDrawScope.() -> Unit),
          contentScale = ContentScale.Crop,
        )
        Column(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = item.title,
            modifier = Modifier.padding(start = Dimens.textHorizontalPadding, end = Dimens.textHorizontalPadding),
            color = ColorPalette2.textOnImage,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2,
          )
          // Selection wins: a selected PROPERTY tile shows the check badge, not its icon.
          if (item.isSelected) {
            Spacer(Modifier.height(Dimens.spacerHeight))
            Icon(
              painter = painterResource(DrawableIds.ic_check_circle_background),
              contentDescription = null,
              modifier = Modifier.size(Dimens.badgeIconSize),
              tint = ColorPalette2.checkTint,
            )
          } else if (item.type == PreferenceScreenType.PROPERTY) {
            // The spacer is added even when iconUrl is null, so a property tile without an icon
            // keeps the same gap under its title.
            Spacer(Modifier.height(Dimens.spacerHeight))
            item.iconUrl?.let {
              AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(Dimens.badgeIconSize),
              )
            }
          }
        }
      }
    }
  }

  /**
   * Unlike the other drawing bodies, this one runs in an AnimatedVisibilityScope; it passes the
   * captured list and 0 straight to FreeFoodItemsPreviewLayout.
   */
  private fun freeFoodItems(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    val items = captured as ArrayList<*>
    render(scope, composer, changed) {
      FreeFoodItemsPreviewLayout(items, 0)
    }
  }

  /**
   * Draws a centred down-chevron tinted with the primary colour. Because it reads the captured
   * State during composition, any change to that State triggers a recomposition.
   */
  private fun chevronButton(scope: ColumnScope, composer: Composer, changed: Int) {
    val rotation = captured as State<*>
    render(scope, composer, changed) {
      Box(modifier = Modifier.fillMaxSize()) {
        Image(
          painter = painterResource(DrawableIds.ic_chevron_down),
          contentDescription = "Chevron",
          modifier = Modifier
            .size(Dimens.chevronSize)
            .align(Alignment.Center)
            .rotate((rotation.value as Number).toFloat()),
          colorFilter = ColorFilter.tint(AppTheme.colors.primary),
        )
      }
    }
  }

  /**
   * Draws a restaurant quick-filter chip with an optional leading icon, its label and an optional
   * drop-down marker.
   */
  private fun restaurantQuickFilterChip(scope: ColumnScope, composer: Composer, changed: Int) {
    val model = captured as QuickFilterChipModel
    render(scope, composer, changed) {
      Row(
        modifier = Modifier.padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.itemPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.elementSpacing),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        model.chipType.chipIcon?.let {
          Image(
            painter = painterResource(it),
            contentDescription = "Quick Filter Chip Icon",
          )
        }
        Text(
          text = stringResource(model.chipType.chipLabel),
          style = AppTheme.typography.caption3.copy(
            color = ColorPalette2.chipContent,
            fontWeight = if (model.isSelected) FontWeight.SemiBold else FontWeight.Medium,
          ),
        )
        // The drop-down marker appears only for chip types that open further choices.
        if (model.chipType.hasChipMoreSelection) {
          Icon(
            painter = painterResource(DrawableIds.ic_drop_down_icon_tiny),
            contentDescription = "Quick Filter Drop Down Icon",
            tint = ColorPalette2.chipContent,
          )
        }
      }
    }
  }

  /**
   * Draws one sorting row: a radio button and an optional label on the left, and an optional icon
   * at the far end.
   */
  private fun sortRestaurantRadioButton(scope: ColumnScope, composer: Composer, changed: Int) {
    val model = captured as QuickFilterBottomSheetItemModel
    render(scope, composer, changed) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = Dimens.itemPadding,
            end = Dimens.horizontalPadding,
            top = Dimens.itemPadding,
            bottom = Dimens.itemPadding,
          ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {

        Row(
          modifier = Modifier
            .weight(1f)
            .padding(Dimens.itemPadding),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          RadioButton(
            selected = model.isSelected,
            onClick = null,
            modifier = Modifier.padding(end = Dimens.itemPadding),
            colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.primary),
          )
          model.filterItem.labelRes?.let { it ->
            Text(
              text = stringResource(it),
              style = AppTheme.typography.caption3,
              modifier = Modifier,
            )
          }
        }
        // The icon is drawn only when iconRes is non-null, and it uses the filter item's
        // description as its accessible label.
        model.filterItem.iconRes?.let { it ->
          Image(
            painter = painterResource(it),
            contentDescription = model.filterItem.description,
            modifier = Modifier.size(Dimens.filterIconSize),
          )
        }
      }
    }
  }

  /**
   * Fills its cell with the rating icon, inset by innerPadding, and uses the answer text as its
   * content description.
   */
  private fun ratingFiveEmojiItem(scope: ColumnScope, composer: Composer, changed: Int) {
    val model = captured as SurveyAnswerFiveEmojiItemModel
    render(scope, composer, changed) {
      Image(
        painter = painterResource(model.ratingItemIcon),
        contentDescription = model.answer,
        modifier = Modifier
          .fillMaxSize()
          .padding(Dimens.innerPadding),
      )
    }
  }

  /**
   * Draws a yes/no survey answer as a fixed-size icon followed by its text, centred in a
   * full-width row.
   */
  private fun surveyYesNoItem(scope: ColumnScope, composer: Composer, changed: Int) {
    val model = captured as SurveyYesNoItemModel
    render(scope, composer, changed) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = Dimens.itemPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painter = painterResource(model.answerItemIcon),
          contentDescription = model.answer,
          modifier = Modifier.size(Dimens.answerIconSize),
        )
        Text(
          text = stringResource(model.itemText),
          modifier = Modifier.padding(start = Dimens.contentPadding),
          style = AppTheme.typography.body1.copy(
            color = ColorPalette2.answerText,
            fontWeight = FontWeight.W500,
          ),
        )
      }
    }
  }

  /**
   * Shows an order item's amount centred; a null shownAmount is drawn as empty text, not as
   * "null".
   */
  private fun basketItemAmount(scope: ColumnScope, composer: Composer, changed: Int) {
    val info = captured as OrderItemInfo
    render(scope, composer, changed) {
      Text(
        text = info.shownAmount ?: "",
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemPadding),
        style = AppTheme.typography.body1,
        textAlign = TextAlign.Center,
      )
    }
  }

  /**
   * Draws a category filter as its label followed by its count in smaller secondary text, both
   * using the same letter spacing in sp.
   */
  private fun categoryFilterChip(scope: ColumnScope, composer: Composer, changed: Int) {
    val aggregation = captured as Aggregation
    render(scope, composer, changed) {
      Row(
        modifier = Modifier.padding(Dimens.elementSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = aggregation.label,
          modifier = Modifier.padding(Dimens.contentPadding),
          style = AppTheme.typography.body1.copy(
            color = AppTheme.colors.textPrimary,
            letterSpacing = TextUnit(Dimens.letterSpacing, TextUnitType.Sp),
          ),
        )

        Text(
          text = aggregation.count.toString(),
          modifier = Modifier.padding(end = Dimens.elementSpacing),
          style = AppTheme.typography.caption1.copy(
            color = AppTheme.colors.textSecondary,
            letterSpacing = TextUnit(Dimens.letterSpacing, TextUnitType.Sp),
          ),
        )
      }
    }
  }

  /**
   * Draws a feedback reason centred in its padded cell and cuts the message off after two lines.
   */
  private fun rateOrderReasonItem(scope: ColumnScope, composer: Composer, changed: Int) {
    val reason = captured as FeedbackReason
    render(scope, composer, changed) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(Dimens.contentPadding),
        contentAlignment = Alignment.Center,
      ) {
        Text(
          text = reason.message,
          textAlign = TextAlign.Center,
          maxLines = 2,
          style = AppTheme.typography.body1,
        )
      }
    }
  }

  /**
   * Dispatches on tag; each case expects its own argument types, listed in the cast on its line.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (tag) {
      // Returns the result of d directly. captured must be a RouteBuilder and the arguments must
      // be an Int, a String and a NavType.
      0 -> return d(captured as RouteBuilder, p1 as Int, p2 as String, p3 as NavType<*>)
      1 -> campaignTypeChip(p1 as ColumnScope, p2 as Composer, p3 as Int)
      2 -> orderFilterChip(p1 as ColumnScope, p2 as Composer, p3 as Int)
      // Only p3 is used; p1 and p2 are ignored for this tag.
      3 -> confirmProductDeletion(p3 as Int)
      4 -> changeOptionQuantity(p1 as Int, p2 as Int, p3 as Int)
      // Forwards all three arguments to a nested b_2 but discards its result, so this tag returns
      // Unit even when the nested tag returns a value.
      5 -> (captured as b_2).invoke(p1, p2, p3)
      6 -> onboardingPreferenceItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
      7 -> freeFoodItems(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
      8 -> chevronButton(p1 as ColumnScope, p2 as Composer, p3 as Int)
      // A null p1 fails the non-null Throwable cast before the callback runs.
      9 -> (captured as CancellationCallback).invoke(p1 as Throwable)
      // Returns the result built from p3, 6, the captured channel value and p1; p2 is not used.
      10 -> return androidx.compose.material3.carousel.a_2(
        p3,
        6,
        captured as kotlinx.coroutines.channels.h_2<*>,
        p1 as kotlinx.coroutines.selects.h_2<*>,
      )
      11 -> restaurantQuickFilterChip(p1 as ColumnScope, p2 as Composer, p3 as Int)
      12 -> sortRestaurantRadioButton(p1 as ColumnScope, p2 as Composer, p3 as Int)
      13 -> ratingFiveEmojiItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
      14 -> surveyYesNoItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
      15 -> basketItemAmount(p1 as ColumnScope, p2 as Composer, p3 as Int)
      // Returns its result; only p2 is used, together with the captured Lock.
      16 -> return i(15, captured as Lock, p2)
      // Ignores all three arguments and releases the captured pool each time it is called.
      17 -> (captured as PermitPool).release()
      18 -> categoryFilterChip(p1 as ColumnScope, p2 as Composer, p3 as Int)
      else -> rateOrderReasonItem(p1 as ColumnScope, p2 as Composer, p3 as Int)
    }
    // Reached by every case that did not return earlier, so those calls yield Unit.
    return Unit
  }

  // A composable lambda with a receiver is compiled to a function that also takes the composer and the change flags.
  @Suppress("UNCHECKED_CAST")
  private fun <S> render(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    (content as (S, Composer, Int) -> Unit).invoke(scope, composer, changed)
  }
}
