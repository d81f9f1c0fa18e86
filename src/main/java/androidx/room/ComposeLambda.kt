/*
 * Wraps three unrelated bodies behind one Function3 and picks one at each call by the integer
 * kind. Kind 0 forwards column-match arguments to AmbiguousColumnResolver.onMatchFound, kind 1
 * builds a modifier that reacts to global positioning, and any other kind draws a titled basket
 * item list. Both constructors fill the same four fields once; invoke only reads them, and what
 * key, data and extra hold depends on kind.
 */
package androidx.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource

import androidx.navigation.serialization.SerializerCallback

import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras


import orderdetail.components.AppBasketItem
import orderdetail.components.basketItemList

/**
 * Three-argument lambda shared by several call sites; [kind] selects which body [invoke] runs.
 */
public class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 for column matching, 1 for the positioning modifier, and any
     * other value for the basket list.
     */
    @JvmField
    public val kind: Int

    /**
     * For kind 0 this is the count passed to onMatchFound, for kind 1 a remember key, and
     * otherwise a string resource id.
     */
    @JvmField
    public val key: Int

    /**
     * Holds a names array for kind 0, a Rect for kind 1, or a list of AppBasketItem otherwise.
     */
    @JvmField
    public val data: Any?

    @JvmField
    public val extra: Any?

    public constructor(
        key: Int,
        kind: Int,
        data: Any?,
        extra: Function<*>,
    ) {
        this.kind = kind
        this.key = key
        this.data = data
        this.extra = extra
    }

    /**
     * Always sets kind to 0, so invoke takes the column-matching branch; for example, a count of 3
     * is stored in key and forwarded unchanged.
     */
    public constructor(
        names: Array<String>,
        columnMap: ArrayList<Int?>,
        count: Int,
    ) {
        kind = 0
        data = names
        extra = columnMap
        key = count
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Each branch casts its fields and arguments without checks, so a mismatched kind and
        // payload throws ClassCastException.
        when (kind) {
            0 ->
                {
                    (data as Array<String>)
                    (extra as ArrayList<Int?>)
                    // p1 and p2 must be Int and p3 a List<Int?>; a null or other type in any of
                    // them throws.
                    return AmbiguousColumnResolver.onMatchFound(
                        data,
                        extra,
                        key,
                            p1 as Int,
                            p2 as Int,
                            p3 as List<Int?>
                        )
                }
            1 ->
                {
                    (data as Rect)
                    (extra as Function0<Unit>)
                    // Starts false and survives recomposition, so the callback below keeps one
                    // shared visibility state.
                    val isVisible = remember {
                        mutableStateOf<Boolean>(value = false)
                    }
                    // The remembered callback is rebuilt only when key, data or extra changes,
                    // because the constant 0.5f never changes.
                    return Modifier.onGloballyPositioned(
                            remember(
                                key,
                                data,
                                0.5f,
                                extra,
                            ) {
                                SerializerCallback(
                                    key,
                                    data,
                                    extra,
                                    isVisible,
                                )
                            },
                        )
                }
            else ->
                {
                    (data as List<AppBasketItem>)
                    (extra as Function1<AppBasketItem, Unit>)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The title is padded on start, top and end only; the list below adds its
                        // own small top padding.
                        val titleModifier = Modifier.padding(
                                start = Dimens.paddingMedium,
                                top = Dimens.paddingMedium,
                                end = Dimens.paddingMedium,
                            )
                        val title = stringResource(id = key)
                        val typography = LocalThemeExtras.current
                        Text(
                                text = title,
                                modifier = titleModifier,
                                color = ColorPalette2.colorTextSecondary,
                                style = typography.subtitle2,
                            )
                        basketItemList(
                                modifier = Modifier.padding(top = Dimens.spacingSmall),
                                itemList = data,
                                onOpenBasketItemClick = extra,
                            )
                    }
                }
        }
        // Kinds 0 and 1 return early, so only the list branch reaches this line and yields Unit.
        return Unit
    }
}
