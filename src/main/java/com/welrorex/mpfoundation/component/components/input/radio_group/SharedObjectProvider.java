/*
 * Returns a value picked by the variant fixed at construction each time invoke() runs, so one
 * Function0 class serves many unrelated producers. Some variants return shared static instances or
 * library defaults, some build a new object on every call, and some only read a static field and
 * return Unit. Variant 28 instead blocks in a loop that removes entries from g_2.f's table as
 * references arrive on its queue.
 */
package com.welrorex.mpfoundation.component.components.input.radio_group;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.core.util.Pools;

import com.branotra.sm.ui.home.activity.HomeMapListener;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.OrderAdditionView;
import com.branotra.sm.view.ad.AdView;
import com.branotra.sm.view.browsebutton.BrowseButton;
import com.welrorex.mpfoundation.component.theme.M1ComponentsThemeKt;
import com.welrorex.qrpaymentlib.QRPayment;
import com.welrorex.qrpaymentlib.presentation.feature.masterPass3DWebView.ThreeDSecureDataModel;
import com.welrorex.qrpaymentlib.presentation.feature.pendingLoyalty.PendingLoyaltyViewKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import app.compose.ComposableLambdas;

import app.util.m;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;


import model.ItemsHolder;

import kotlin.jvm.functions.Function0;

import notification.ServiceSelectionComposables;

import nw.e;
import nw.g_2;
import nw.h_2;

import onboarding.OnboardingLambdas;

import singletons.DefaultInstance;
import singletons.InstanceHolder;
import singletons.SharedInstance;
import singletons.SingletonHolder;
import singletons.StaticInstance;

import trend.ImageUrlUtils;
import trend.TrendKeywordModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SharedObjectProvider implements Function0 {
   /**
    * Selects the branch in invoke() and never changes after construction; any value outside 0 to
    * 28 falls to the default branch.
    */
   public final int variant;

   public SharedObjectProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0:
         return RadioButtonKt.defaultValue();
      case 1:
         return M1ComponentsThemeKt.getDefaultM1ThemeData();
      case 2:
         return M1ComponentsThemeKt.getDefaultM1Typography();
      case 3:
         return QRPayment.getUserAgent();
      case 4:
         return ThreeDSecureDataModel.createDefault();
      case 5:
         return PendingLoyaltyViewKt.returnUnit();
      case 6:
         return LegacyYouTubePlayerView.a();
      case 7:
         // Variants 7 to 11 return the same static instance on every call, while 15, 18, 19, 20,
         // 21, 22, 24, 26 and 27 build a new object each time.
         return InstanceHolder.instance;
      case 8:
         return SingletonHolder.instance;
      case 9:
         return SharedInstance.instance;
      case 10:
         return StaticInstance.instance;
      case 11:
         return DefaultInstance.instance;
      case 12: {
         ComposableLambda content = OnboardingLambdas.content;
         return unit;
      }
      case 13: {
         int styleNone = CompanyToolbar.STYLE_NONE;
         return unit;
      }
      case 14: {
         SimpleDateFormat dateFormat = OrderAdditionView.dateFormat;
         return unit;
      }
      case 15:
         // The pool keeps at most 12 released objects, and each call makes a separate pool, so
         // callers must hold on to the returned one to reuse anything.
         return new Pools.SynchronizedPool<>(12);
      case 16: {
         ComposableLambda contextMenuLambda = ComposableLambdas.contextMenuLambda;
         return unit;
      }
      case 17: {
         int adUnits = AdView.adUnits;
         return unit;
      }
      case 18:
         return new Handler(Looper.getMainLooper());
      case 19: {
         int basicLoggingClient = BrowseButton.basicLoggingClient;
         ItemsHolder holder = new ItemsHolder();
         holder.items = CollectionsKt.emptyList();
         return holder;
      }
      case 20:
         return new m("^YOKOG");
      case 21:
         return new or.d();
      case 22: {
         TrendKeywordModel keywordModel = new TrendKeywordModel();
         return new ImageUrlUtils(keywordModel);
      }
      case 23:
         return o10.d.b("io.ktor.client.plugins.SaveBody");
      case 24:
         return new LinkedHashMap<>();
      case 25:
         return Boolean.FALSE;
      case 26:
         return new ArrayList<>();
      case 27:
         return new ArrayList<>();
      case 28: {
         // Variant 28 does not return on its own: it waits on the queue, and only a thread
         // interrupt ends the loop, so the calling thread stays blocked until then.
         e weakMap = g_2.f;
         ReferenceQueue queue = weakMap.a;
         if (queue != null) {
            // Removes cleared references from the map until the thread is interrupted
            try {
               while (true) {
                  Reference reference = queue.remove();
                  h_2 removedRef = (h_2) reference;
                  nw.b_2 core = (nw.b_2) e.c.get(weakMap);
                  // The probe starts at the hash slot, removedRef.a times -1640531527 with the
                  // 32-bit product unsigned-shifted right by core.b, so the same removedRef.a
                  // always gives the same start slot.
                  int index = removedRef.a * -1640531527 >>> core.b;
                  while (true) {
                     // Probes downward from the start slot; an empty slot means the reference is
                     // not in the table, and a match by identity is removed with core.c(index).
                     h_2 candidate = (h_2) core.d.get(index);
                     if (candidate == null) {
                        break;
                     }
                     if (candidate == removedRef) {
                        core.c(index);
                        break;
                     }
                     // Wraps from slot 0 to core.a before the decrement, so with core.a = 8 a
                     // probe starting at 1 visits slots 1, 0, 7, 6 and onward.
                     if (index == 0) {
                        index = core.a;
                     }
                     index--;
                  }
               }
            } catch (InterruptedException interrupted) {
               // Restores the interrupt status that InterruptedException clears, so the caller can
               // still see the interrupt after Unit is returned.
               Thread.currentThread().interrupt();
            }
         } else {
            // Without a reference queue there is nothing to wait on; the null return is reached
            // only if this call returns instead of throwing.
            HomeMapListener.throwIllegalState("Must be created with weakRefQueue = true");
            return null;
         }
         return unit;
      }
      default: {
         ComposableLambda cardContentLambda = ServiceSelectionComposables.cardContentLambda;
         return unit;
      }
      }
   }
}
