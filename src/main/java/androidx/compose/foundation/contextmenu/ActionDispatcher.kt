/*
 * Runs one of many single-argument operations, chosen by an integer kind, so that one class can
 * stand in for many different function values. Each instance holds one captured value and its
 * kind. invoke casts that value and the incoming argument to the types its branch expects. It then
 * either forwards both to a helper on another class or does the work inline, such as rebuilding
 * delivery days, drawing a progress bar or logging data-store corruption. Instances share no
 * state, so each result depends only on the captured value and the argument.
 */
package androidx.compose.foundation.contextmenu

import android.util.Log
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventHandlerKt
import androidx.navigationevent.compose.NavigationEventState
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import bx.ThreePartData
import coil3.disk.DiskLruCache
import coil3.request.ImageRequestsKt
import coil3.transform.Transformation
import com.google.firebase.sessions.l0_2
import com.google.firebase.sessions.m0_2
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.checkout.domain.CreateAdditionCheckoutUseCase
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.ui.pickupstore.storedetail.timeslot.PickupStoreClosestDeliveryTimeSlotCardView
import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable
import kotlin.jvm.internal.f0_2
import kotlin.math.roundToInt
import app.theme.BrandPalette
import app.theme.Dimens
import app.theme.compose.NeutralPalette
import zw.Descriptor
import zw.SerialDescriptor
import app.listeners.DeliveryDayUiModel
import ia.FavoriteFoodCartHandler
import app.core2.ImageRequestOptions

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured value.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28, negative ones included, falls to the last branch, which expects a
     * CreateAdditionCheckoutUseCase and a Throwable. A captured value or argument of the wrong
     * type throws ClassCastException at the cast, before any work is done.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ContextMenuGesturesKt.a(target as ContextMenuState, p1 as Offset)
        1 -> LazyStaggeredGridIntervalContent.f(target as StaggeredGridItemSpan, p1 as Int)
        2 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, p1 as Float)
        3 -> BasicTextContextMenuProviderKt.c(target as BasicTextContextMenuProvider, p1 as DisposableEffectScope)
        4 -> SnapshotStateObserver.c(target as SnapshotStateObserver, p1)
        5 -> PlatformFontVariationSettings_androidKt.a(target as Density, p1 as FontVariation.Setting)
        6 -> ComposeViewAdapter.b(target as ComposeViewAdapter, p1 as Group)
        7 -> SavedStateHandleSaverKt.c(target as Saver<*, *>, p1 as MutableState<*>)
        8 -> FragmentNavigator.i(target as FragmentNavigator, p1 as NavBackStackEntry)
        9 -> NavigationEventHandlerKt.b(target as NavigationEventState, p1 as NavigationEventTransitionState)
        10 -> RememberNavigationEventDispatcherOwnerKt.a(target as NavigationEventDispatcher, p1 as DisposableEffectScope)
        11 -> CoroutinesRoom.Companion.a(target as Callable<*>, p1 as SQLiteConnection)
        12 -> RoomConnectionManager.a(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
        13 -> RoomDatabase.c(target as RoomDatabase, p1 as DatabaseConfiguration)
        14 -> RoomSQLiteQuery.b(target as RoomSQLiteQuery, p1 as SQLiteStatement)
        15 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(target as Locale, p1 as SupportSQLiteDatabase)
        16 -> StatusRunnable.f(target as UUID, p1 as WorkDatabase)
        17 -> StatusRunnable.c(target as WorkQuery, p1 as WorkDatabase)
        18 -> {
            val timeSlot = target as PickupStoreClosestDeliveryTimeSlotCardView
            val selected = p1 as DeliveryDayUiModel
            // Mark only the day matching the selected one as selected
            val days = timeSlot.deliveryDays.map { day ->
                DeliveryDayUiModel(day.date, day.date == selected.date, day.timeSlots)
            }
            // The rebuilt list is stored on the view before it is handed to the adapter, so the
            // view's field and the displayed list are the same instance. Example: days dated A, B,
            // C with B selected get the flags false, true, false, and if no date matches, every
            // day ends up unselected.
            timeSlot.deliveryDays = days
            timeSlot.timeSlotAdapter.submitList(days)
            Unit
        }
        19 -> {
            val state = target as MutableFloatState
            // The argument is ignored, and only the state's current float is read, rounded and
            // used as the y offset, with x fixed at 0. Example: 12.6 gives IntOffset(0, 13), and
            // 2.5 rounds up to 3.
            IntOffset(0, state.floatValue.roundToInt())
        }
        20 -> {
            val descriptor = target as Descriptor
            val index = p1 as Int
            // The argument is an element index, and the result joins that element's name and its
            // descriptor's serial name with ": " between them.
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }
        21 -> {
            val split = target as ThreePartData<*, *, *>
            val element = p1 as SerialDescriptor
            // The three parts are registered in the fixed order first, second, third, each with
            // the descriptor of its own serializer.
            element.element("first", split.firstSerializer.descriptor)
            element.element("second", split.secondSerializer.descriptor)
            element.element("third", split.thirdSerializer.descriptor)
            Unit
        }
        22 -> {
            val handler = target as FavoriteFoodCartHandler
            val count = p1 as Int
            (handler.options as ImageRequestOptions).selectedIndex = count
            handler.refresh()
            Unit
        }
        23 -> DiskLruCache.b(target as DiskLruCache, p1 as IOException)
        24 -> ImageRequestsKt.a(target as f0_2, p1 as Transformation)
        25 -> {
            val holder = target as m0_2
            val e = p1 as CorruptionException
            // The CorruptionException is logged as a warning and not rethrown, and the value built
            // on the next line is returned in its place.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
            l0_2(holder.a.a(null), null, null)
        }
        26 -> {
            val progress = target as State<*>
            val scope = p1 as DrawScope
            // Track over the full size, then the filled part scaled by the progress value
            val width = (progress.value as Number).toFloat() * scope.size.width
            // The track is drawn first over the whole size, so the filled bar drawn second paints
            // on top of it. Both use the same corner radius, converted to pixels with the scope's
            // density.
            scope.drawRoundRect(
                color = NeutralPalette.trackColor,
                size = scope.size,
                cornerRadius = CornerRadius(
                    x = with(scope) { Dimens.progressCornerRadius.toPx() },
                    y = with(scope) { Dimens.progressCornerRadius.toPx() }
                )
            )
            // The filled bar starts at the top-left corner and keeps the full height, so only its
            // width shows the progress.
            scope.drawRoundRect(
                color = BrandPalette.progressColor,
                size = Size(width, scope.size.height),
                cornerRadius = CornerRadius(
                    x = with(scope) { Dimens.progressCornerRadius.toPx() },
                    y = with(scope) { Dimens.progressCornerRadius.toPx() }
                )
            )
            Unit
        }
        27 -> SendClickExternalBannerUseCase.b(target as SendClickExternalBannerUseCase, p1 as ReferrerEventIdResponse)
        28 -> ChangeCartUseCase.m(target as ChangeCartUseCase.Params, p1 as CartInfo)
        else -> CreateAdditionCheckoutUseCase.a(target as CreateAdditionCheckoutUseCase, p1 as Throwable)
    }
}
