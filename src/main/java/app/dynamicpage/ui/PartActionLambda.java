/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor stores a
 * kind selector and two captured objects, and invoke casts those objects and its argument to the
 * types that kind expects before acting. The branches cover dynamic-page part clicks, DAO inserts
 * on a SQLiteConnection, coupon application in checkout, a heartbeat date write, a mutex release,
 * lazy-list item setup and calls into static helpers. Most branches return Unit. Case 11 returns
 * null, and the helper branches return whatever their helper returns.
 */
package app.dynamicpage.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.DynamicPagePartClickedEvent;
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState;
import com.branotra.sm.data.checkout.model.DiscountType;
import com.branotra.sm.data.cms.ClickedDynamicPagePart;
import com.branotra.sm.data.model.response.DynamicPagePart;
import com.branotra.sm.data.model.response.campaign.UsableCoupon;
import com.branotra.sm.data.model.response.product.Aggregation;
import com.branotra.sm.data.product.domain.GetCategorizedProductsUseCase;
import com.branotra.sm.data.product.model.CategorizedProductsResponse;
import com.branotra.sm.database.model.OrderNote;
import com.branotra.sm.database.model.customtexts.CustomTextVersionEntity;
import com.branotra.sm.ui.account.credits.points.PointsLazyItemContent;
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel;
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsAndChequesData;
import com.branotra.sm.util.AppUtils;

import contenttypes.ContentTypeLambda;

import ui.view.ConstraintItemHolder;

import data.db.CustomTextDao;
import data.db.OrderNoteDao;

import discount.DiscountDigitalShoppingCode;

import dynamicpage.DynamicPagePartAdapter;

import handlers.HandlerOwner;

import app.heartbeat.HeartBeatStorage;

import itemkeys.IndexedLambda;

import kotlin.Unit;

import app.serial.Codec;

import app.checkout.slots.ShoppingListAdapter;

import ui.studentguide.StudentGuideItem;
import ui.studentguide.StudentGuideViewHolder;

import sync.LockWaiter;
import sync.MutexLock;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

// One Function1 shared by several call sites; kind selects the action run on the captured values.
public final class PartActionLambda implements Function1 {
   /**
    * Kinds 0 to 17 each have their own case. Any other value falls to the default branch, which
    * handles clicks from a shopping-list adapter.
    */
   public final int kind;
   /**
    * The runtime types of first and second depend on kind. invoke casts them without checks, so
    * pairing a kind with the wrong objects throws ClassCastException.
    */
   public final Object first;
   public final Object second;

   public PartActionLambda(final int kind, final Object first, final Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * invoke reads kind on every call, and the argument's expected type also depends on the branch:
    * a String, a connection, a coupon, preferences, a scope or a Bundle.
    */
   @Override
   public final Object invoke(final Object arg) {
      // Stays null unless the part carries an event id. A non-numeric id makes Long.parseLong
      // throw NumberFormatException.
      Long eventValue = null;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         // Restaurant part click: the tapped text becomes the click label. If the adapter has no
         // onPartClick, the click is dropped without any error.
         case 0: {
            DynamicPagePart part = (DynamicPagePart)first;
            RestaurantAdapter adapter = (RestaurantAdapter)second;
            String text = (String)arg;
            int id = part.getId();
            String eventId = part.getEventId();
            if (eventId != null) {
               eventValue = Long.parseLong(eventId);
            }
            ClickedDynamicPagePart clicked = new ClickedDynamicPagePart(id, text, eventValue, false, null, null, 56, null);
            Function1 onPartClick = adapter.onPartClick;
            if (onPartClick != null) {
               onPartClick.invoke(clicked);
            }
            return unit;
         }
         // Cancels a pending runnable on the owner's handler. If the runnable was not queued,
         // removeCallbacks does nothing.
         case 1: {
            HandlerOwner owner = (HandlerOwner)first;
            Runnable runnable = (Runnable)second;
            owner.handler.removeCallbacks(runnable);
            return unit;
         }
         // Cases 2, 6, 13, 14 and 15 pass the captured values and the argument to a static helper
         // and return its result unchanged.
         case 2:
            return GetCategorizedProductsUseCase.fetchRecommendedProducts$lambda$0((GetCategorizedProductsUseCase.Params)first, (GetCategorizedProductsUseCase)second, (CategorizedProductsResponse)arg);
         case 3: {
            Function1 callback = (Function1)first;
            ReasonOptionUiState state = (ReasonOptionUiState)second;
            String text = (String)arg;
            // Text longer than 1024 characters is ignored and the callback is not called. For
            // example, a 1025-character input leaves the caller's state as it was. A null state
            // sends null to the callback.
            if (text.length() <= 1024) {
               callback.invoke(state != null ? ReasonOptionUiState.copyWith(state, text, false, 11) : null);
            }
            return unit;
         }
         case 4: {
            StudentGuideItem item = (StudentGuideItem)first;
            StudentGuideViewHolder holder = (StudentGuideViewHolder)second;
            // Reads expanded at call time: 180 degrees for an expanded item, 0 for a collapsed
            // one.
            float rotation = item.expanded ? 180.0F : 0.0F;
            ((AppCompatImageView)holder.binding.arrowView).setRotation(rotation);
            return unit;
         }
         // Unlike case 0, the click label is empty, and the tapped text travels inside an action
         // built from the adapter, the text and the part. onPartClick is invoked without a null
         // check, so this adapter must have one set.
         case 5: {
            DynamicPagePart part = (DynamicPagePart)first;
            DynamicPagePartAdapter adapter = (DynamicPagePartAdapter)second;
            String text = (String)arg;
            int id = part.getId();
            String eventId = part.getEventId();
            if (eventId != null) {
               eventValue = Long.parseLong(eventId);
            }
            androidx.compose.foundation.lazy.j_2 action = new androidx.compose.foundation.lazy.j_2(adapter, 24, text, part);
            ClickedDynamicPagePart clicked = new ClickedDynamicPagePart(id, "", eventValue, false, null, action, 24, null);
            adapter.onPartClick.invoke(clicked);
            return unit;
         }
         case 6:
            return SerializableSaverKt.a((Codec)first, (SavedStateConfiguration)second, (Bundle)arg);
         // Cases 7 to 9 run a DAO insert adapter on the connection passed in as the argument. Case
         // 8 inserts the whole captured list in one call.
         case 7: {
            CustomTextDao dao = (CustomTextDao)first;
            CustomTextVersionEntity entity = (CustomTextVersionEntity)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.versionInsertAdapter.insert(connection, entity);
            return unit;
         }
         case 8: {
            CustomTextDao dao = (CustomTextDao)first;
            ArrayList texts = (ArrayList)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.textInsertAdapter.insert(connection, texts);
            return unit;
         }
         case 9: {
            OrderNoteDao dao = (OrderNoteDao)first;
            OrderNote note = (OrderNote)second;
            SQLiteConnection connection = (SQLiteConnection)arg;
            dao.noteInsertAdapter.insert(connection, note);
            return unit;
         }
         // The coupon's discount, or 0 when it has none, serves two purposes. It is shown as a
         // price with the TL text, and it becomes the amount of a VOUCHER discount applied through
         // the view model. Only after that does the holder's optional onCouponApplied run.
         case 10: {
            CheckoutPaymentViewModel viewModel = (CheckoutPaymentViewModel)first;
            ConstraintItemHolder holder = (ConstraintItemHolder)second;
            UsableCoupon coupon = (UsableCoupon)arg;
            PointsAndChequesData data = viewModel.pointsAndCheques;
            List values = AppUtils.values;
            Integer discount = coupon.getDiscount();
            data.setCurrentVoucherCode(AppUtils.formatPrice(discount != null ? discount.intValue() : 0, "TL"));
            Integer couponDiscount = coupon.getDiscount();
            int amount = couponDiscount != null ? couponDiscount.intValue() : 0;
            String identifier = coupon.getIdentifier();
            DiscountType type = DiscountType.VOUCHER;
            String title = type.getTitle();
            viewModel.applyDiscount(new DiscountDigitalShoppingCode(title, type, amount, identifier));
            Function0 onCouponApplied = holder.onCouponApplied;
            if (onCouponApplied != null) {
               onCouponApplied.invoke();
            }
            return unit;
         }
         // Puts the date under dateKey into the preferences being edited, then passes both the
         // preferences and the date to storage.writeDate. Unlike its siblings, this branch returns
         // null.
         case 11: {
            HeartBeatStorage storage = (HeartBeatStorage)first;
            String date = (String)second;
            MutablePreferences preferences = (MutablePreferences)arg;
            preferences.set(HeartBeatStorage.dateKey, date);
            storage.writeDate(preferences, date);
            return null;
         }
         case 12: {
            // Releases the mutex on behalf of the waiter's owner. The invoke argument is not used.
            MutexLock mutex = (MutexLock)first;
            LockWaiter waiter = (LockWaiter)second;
            mutex.unlock(waiter.owner);
            return unit;
         }
         case 13:
            return PreviewAnimationClock.g((AnimationSearch.InfiniteTransitionSearchInfo)first, (PreviewAnimationClock)second, arg);
         case 14:
            return PreviewAnimationClock.b((PreviewAnimationClock)first, (String)second, arg);
         case 15:
            return PreviewAnimationClock.e((AnimationSearch.AnimateXAsStateSearchInfo)first, (PreviewAnimationClock)second, arg);
         case 16: {
            // Sends the aggregation's id to the callback and ignores the invoke argument.
            Function1 callback = (Function1)first;
            Aggregation aggregation = (Aggregation)second;
            callback.invoke(aggregation.getId());
            return unit;
         }
         case 17: {
            // Registers one lazy-list entry per captured item. Keys, content types and composable
            // content are all built over the same list, and the callback is handed to the item
            // content.
            ArrayList items = (ArrayList)first;
            Function1 callback = (Function1)second;
            LazyListScope scope = (LazyListScope)arg;
            kotlinx.coroutines.flow.w keySource = new kotlinx.coroutines.flow.w(15);
            scope.items(items.size(), new IndexedLambda(18, keySource, items), new ContentTypeLambda(items, 0),
                  ComposableLambdaKt.composableLambdaInstance(2039820996, true,
                  new PointsLazyItemContent(items, callback, 4)));
            return unit;
         }
         // Only the first part of the list supplies the id and the event id, so an empty list
         // makes CollectionsKt.first throw. Instead of calling an adapter callback, this branch
         // posts the click on the app event bus.
         default: {
            List parts = (List)first;
            ShoppingListAdapter adapter = (ShoppingListAdapter)second;
            String text = (String)arg;
            int id = ((DynamicPagePart)CollectionsKt.first(parts)).getId();
            String eventId = ((DynamicPagePart)CollectionsKt.first(parts)).getEventId();
            if (eventId != null) {
               eventValue = Long.parseLong(eventId);
            }
            kotlinx.serialization.json.internal.o action = new kotlinx.serialization.json.internal.o(19, text, adapter);
            ClickedDynamicPagePart clicked = new ClickedDynamicPagePart(id, "", eventValue, false, null, action, 24, null);
            DynamicPagePartClickedEvent event = new DynamicPagePartClickedEvent();
            // part is set before post, so subscribers receive an event whose part is already
            // filled in.
            event.part = clicked;
            AppEventBus.post(event);
            return unit;
         }
      }
   }
}
