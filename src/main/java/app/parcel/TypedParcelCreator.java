/*
 * A single Parcelable.Creator serves about thirty parcelable types, and the int `type` given at
 * construction selects which one. `createFromParcel` either passes the Parcel to that class's own
 * parcel constructor or CREATOR, or reads the fields itself in a fixed order and calls the class's
 * constructor. `newArray` uses the same numbering to allocate a typed array. The two switches must
 * map each number to the same class, because Android uses both methods of one creator for one
 * class. Every value outside 0 to 28 goes to the ReasonUiState branch in both switches.
 */
package app.parcel;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.callercontext.ContextChain;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.huawei.location.lite.common.http.response.ResponseInfo;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.req.LocationRequestInfo;
import com.huawei.location.resp.Vw;
import com.huawei.location.resp.yn_2;
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState;
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState;
import com.branotra.sm.data.common.model.TimeSlotInterval;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.data.model.response.newsurvey.ReasonType;
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType;
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType;
import com.branotra.sm.data.model.response.order.OrderInfo;
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;
import com.branotra.sm.data.model.response.pickupstore.detail.WarehouseAttribute;
import com.branotra.sm.data.new_survey.model.SurveyAnswerItem;
import com.branotra.sm.ui.campaigns.PickupStoreGeneralModel;
import com.branotra.sm.ui.campaigns.PickupStoreUiState;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogGeneralModel;
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogUiState;
import com.branotra.sm.ui.location.LocationPermissionFlow;
import com.branotra.sm.ui.map.MapFragmentArgs;
import com.branotra.sm.ui.map.MapOrderTrackArgs;
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackType;
import com.branotra.sm.ui.pickupstore.search.LocationSearchModel;
import com.branotra.sm.ui.pickupstore.search.PickupStoreSearchOpenType;
import com.branotra.sm.ui.pickupstore.storedetail.PickUpStoreDetailUiModel;
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailNavArgs;
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailOpenType;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartGeneralModel;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartUiState;
import com.branotra.sm.ui.serviceselection.view.banner.BannerModel;
import com.branotra.sm.ui.serviceselection.view.banner.BannerViewUiState;
import com.rd.draw.data.PositionSavedState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

// One Parcelable.Creator shared by several classes; `type` selects which class is read or allocated.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TypedParcelCreator implements Parcelable.Creator {
    // Chooses the class for both switches. It is final, so a creator instance never changes class
    // after construction.
    public final int type;

    // Any int is accepted without a range check. For example, both -1 and 29 give a creator for
    // ReasonUiState, because they fall to the default branches.
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    // The reads in each branch must match the writer's order and types exactly. One missing or
    // extra read shifts every later field and corrupts the rest of the parcel. Several branches
    // use the same conventions: an int flag of 0 means a null field, a list is an int count
    // followed by that many elements, and an enum is stored as its name.
    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: return new LocationRequestInfo(parcel);
            case 1: {
                // The two longs must be read in this order, because the Parcel is a sequential
                // stream.
                long wallClockMicros = parcel.readLong();
                long elapsedMicros = parcel.readLong();
                return new Timer(wallClockMicros, elapsedMicros);
            }
            case 2: return new ResponseInfo(parcel);
            case 3: return new DownloadFileParam(parcel);
            case 4: {
                // The id is read before the title, but the constructor takes the title first.
                // Change the read order only if the writer changes too.
                int id = parcel.readInt();
                String title = parcel.readString();
                // This list has no null flag, so it is never null. A negative count makes `new
                // ArrayList` throw IllegalArgumentException.
                int couponCount = parcel.readInt();
                ArrayList coupons = new ArrayList<>(couponCount);
                for (int i = 0; i != couponCount; i++) coupons.add(PickUpStoreCompanyCoupon.CREATOR.createFromParcel(parcel));
                return new PickupStoreGeneralModel(title, id, coupons);
            }
            case 5: {
                ArrayList models;
                // A flag of 0 gives a null list and no count is read. Otherwise the count and that
                // many models follow.
                if (parcel.readInt() == 0) {
                    models = null;
                } else {
                    int modelCount = parcel.readInt();
                    models = new ArrayList<>(modelCount);
                    for (int i = 0; i != modelCount; i++) models.add(PickupStoreGeneralModel.CREATOR.createFromParcel(parcel));
                }
                return new PickupStoreUiState(models);
            }
            case 6: {
                String title = parcel.readString();
                String message = parcel.readString();
                // Booleans are stored as ints, and any nonzero value is true. The flag comes third
                // in the stream but is the last constructor argument.
                boolean enabled = parcel.readInt() != 0;
                String positiveText = parcel.readString();
                String negativeText = parcel.readString();
                return new UserNotLoggedInDialogGeneralModel(title, message, positiveText, negativeText, enabled);
            }
            case 7: {
                // The model's fields are read only when the presence flag is nonzero.
                UserNotLoggedInDialogGeneralModel model = parcel.readInt() == 0
                        ? null : UserNotLoggedInDialogGeneralModel.CREATOR.createFromParcel(parcel);
                return new UserNotLoggedInDialogUiState(model);
            }
            // Rebuilds the enum from its stored name. A null name throws NullPointerException, and
            // an unknown name throws IllegalArgumentException.
            case 8: return LocationPermissionFlow.valueOf(parcel.readString());
            // Ten constructor arguments are read in order: one boolean int, a serialized Address,
            // then eight more boolean ints. The cast fails with ClassCastException if the
            // serialized object is not an Address.
            case 9: return new MapFragmentArgs(parcel.readInt() != 0, (Address) parcel.readSerializable(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 10: {
                // OrderInfo has no null flag here, so it is always present. The track type is
                // optional: it has a flag, then its enum name.
                OrderInfo orderInfo = OrderInfo.CREATOR.createFromParcel(parcel);
                OrderTrackType trackType = parcel.readInt() == 0 ? null : OrderTrackType.valueOf(parcel.readString());
                return new MapOrderTrackArgs(orderInfo, trackType);
            }
            // The string comes first, then two doubles, in the order the constructor takes them.
            case 11: return new LocationSearchModel(parcel.readString(), parcel.readDouble(), parcel.readDouble());
            case 12: return PickupStoreSearchOpenType.valueOf(parcel.readString());
            case 13: {
                // The detail model is read in this order: an optional StoreCard, an optional map
                // of time slots, the description, and then two optional attribute lists.
                StoreCard storeCard = parcel.readInt() == 0 ? null : StoreCard.CREATOR.createFromParcel(parcel);
                LinkedHashMap timeSlots;
                if (parcel.readInt() == 0) {
                    timeSlots = null;
                } else {
                    // Entry counts come from the stream. For example, a count of 2 reads two keys,
                    // and each key is followed by its own interval list. LinkedHashMap keeps the
                    // order in which the entries were read.
                    int entryCount = parcel.readInt();
                    timeSlots = new LinkedHashMap<>(entryCount);
                    for (int entry = 0; entry != entryCount; entry++) {
                        Serializable key = parcel.readSerializable();
                        // The inner interval list has no null flag, unlike the map that holds it.
                        int intervalCount = parcel.readInt();
                        ArrayList intervals = new ArrayList<>(intervalCount);
                        for (int i = 0; i != intervalCount; i++) intervals.add(TimeSlotInterval.CREATOR.createFromParcel(parcel));
                        timeSlots.put(key, intervals);
                    }
                }
                // The description is read between the map and the attribute lists, so its place in
                // the stream is fixed.
                String description = parcel.readString();
                ArrayList attributes;
                if (parcel.readInt() == 0) {
                    attributes = null;
                } else {
                    int attributeCount = parcel.readInt();
                    attributes = new ArrayList<>(attributeCount);
                    for (int i = 0; i != attributeCount; i++) attributes.add(WarehouseAttribute.CREATOR.createFromParcel(parcel));
                }
                ArrayList extraAttributes;
                // The second attribute list has its own presence flag, so either list can be null
                // on its own.
                if (parcel.readInt() == 0) {
                    extraAttributes = null;
                } else {
                    int attributeCount = parcel.readInt();
                    extraAttributes = new ArrayList<>(attributeCount);
                    for (int i = 0; i != attributeCount; i++) extraAttributes.add(WarehouseAttribute.CREATOR.createFromParcel(parcel));
                }
                return new PickUpStoreDetailUiModel(storeCard, timeSlots, description, attributes, extraAttributes);
            }
            case 14: {
                long storeId = parcel.readLong();
                // The open type is read through its own CREATOR, not as a plain enum name. It must
                // match however that CREATOR reads.
                StoreDetailOpenType openType = StoreDetailOpenType.CREATOR.createFromParcel(parcel);
                // The position is an Integer that may be null: a flag of 0 gives null, otherwise
                // the next int is the value.
                Integer position = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                return new StoreDetailNavArgs(storeId, openType, position);
            }
            case 15: return StoreDetailOpenType.valueOf(parcel.readString());
            case 16: {
                String title = parcel.readString();
                // This cart list is written without a null flag, so the model always gets a list,
                // even an empty one.
                int cartCount = parcel.readInt();
                ArrayList carts = new ArrayList<>(cartCount);
                for (int i = 0; i != cartCount; i++) carts.add(RecommendationConceptCart.CREATOR.createFromParcel(parcel));
                return new RecommendationConceptCartGeneralModel(title, carts);
            }
            case 17: {
                // The nested model is present only when the flag is nonzero. Otherwise the UI
                // state gets null.
                RecommendationConceptCartGeneralModel model = parcel.readInt() == 0
                        ? null : RecommendationConceptCartGeneralModel.CREATOR.createFromParcel(parcel);
                return new RecommendationConceptCartUiState(model);
            }
            case 18: {
                // The banner count is followed directly by the banners, with no null flag.
                int bannerCount = parcel.readInt();
                ArrayList banners = new ArrayList<>(bannerCount);
                for (int i = 0; i != bannerCount; i++) banners.add(Banner.CREATOR.createFromParcel(parcel));
                return new BannerModel(banners);
            }
            // The UI state wraps one BannerModel, which is always present and is read through its
            // CREATOR.
            case 19: return new BannerViewUiState(BannerModel.CREATOR.createFromParcel(parcel));
            case 20: {
                Vw vw = new Vw();
                // `createTypedArrayList` reads its own count and then each element through the
                // given CREATOR. A count of -1 gives null.
                vw.a = parcel.createTypedArrayList(yn_2.CREATOR);
                return vw;
            }
            case 21: {
                yn_2 result = new yn_2();
                // The provider string is read, and a Location built from it, only when the new
                // object has no Location. Otherwise that string is not consumed.
                if (result.a == null) {
                    String provider = parcel.readString();
                    result.a = new Location(provider);
                }
                // The fields are applied in the order they were written: time, elapsed realtime, a
                // skipped byte, coordinates, then the float fields.
                result.a.setTime(parcel.readLong());
                result.a.setElapsedRealtimeNanos(parcel.readLong());
                // This byte is read and discarded so that the following doubles start at the right
                // position.
                parcel.readByte();
                result.a.setLatitude(parcel.readDouble());
                result.a.setLongitude(parcel.readDouble());
                result.a.setAltitude(parcel.readDouble());
                result.a.setSpeed(parcel.readFloat());
                result.a.setBearing(parcel.readFloat());
                result.a.setAccuracy(parcel.readFloat());
                result.a.setVerticalAccuracyMeters(parcel.readFloat());
                result.a.setSpeedAccuracyMetersPerSecond(parcel.readFloat());
                result.a.setBearingAccuracyDegrees(parcel.readFloat());
                // The extras Bundle is read with this class's loader, so parcelables inside it can
                // be resolved.
                result.a.setExtras(parcel.readBundle(yn_2.class.getClassLoader()));
                return result;
            }
            case 22: return new Counter(parcel);
            case 23: return new Trace(parcel, false);
            case 24: return new PerfSession(parcel);
            case 25: {
                // The three ints are read after whatever the constructor consumes, and go into
                // `a`, `b` and `c` in that order.
                PositionSavedState state = new PositionSavedState(parcel);
                state.a = parcel.readInt();
                state.b = parcel.readInt();
                state.c = parcel.readInt();
                return state;
            }
            case 26: return new ContextChain(parcel);
            case 27: {
                // The question is read in this order: id, enum type, three strings, one answer,
                // then three counted lists.
                int id = parcel.readInt();
                SurveyQuestionType questionType = SurveyQuestionType.valueOf(parcel.readString());
                String title = parcel.readString();
                String description = parcel.readString();
                String hint = parcel.readString();
                // The single answer is read with `readParcelable`, which stores its class name in
                // the stream, so the answer may be any parcelable type.
                SurveyAnswerItem answer = parcel.readParcelable(QuestionUiState.class.getClassLoader());
                int answerCount = parcel.readInt();
                ArrayList answers = new ArrayList<>(answerCount);
                // Each answer in this list is read the same way as the single answer above, with
                // the same class loader.
                for (int i = 0; i != answerCount; i++) {
                    answers.add(parcel.readParcelable(QuestionUiState.class.getClassLoader()));
                }
                int reasonCount = parcel.readInt();
                ArrayList reasons = new ArrayList<>(reasonCount);
                for (int i = 0; i != reasonCount; i++) reasons.add(ReasonUiState.CREATOR.createFromParcel(parcel));
                // The selected reasons are a separate counted list read after all the reasons. The
                // same ReasonUiState can be parceled twice.
                int selectedCount = parcel.readInt();
                ArrayList selectedReasons = new ArrayList<>(selectedCount);
                for (int i = 0; i != selectedCount; i++) selectedReasons.add(ReasonUiState.CREATOR.createFromParcel(parcel));
                return new QuestionUiState(id, questionType, title, description, hint, answer, answers, reasons, selectedReasons);
            }
            case 28: {
                int id = parcel.readInt();
                // The id is read first but passed as the second constructor argument, after the
                // text.
                String text = parcel.readString();
                String description = parcel.readString();
                boolean selected = parcel.readInt() != 0;
                return new ReasonOptionUiState(text, id, description, selected);
            }
            // Any type not matched above ends up here, including negative numbers and values above
            // 28, and builds a ReasonUiState.
            default: {
                String title = parcel.readString();
                SurveyReasonViewType viewType = SurveyReasonViewType.valueOf(parcel.readString());
                // The map stays null when its flag is 0. Otherwise each entry is an enum name
                // followed by an optional list of options.
                LinkedHashMap optionsByType = null;
                if (parcel.readInt() != 0) {
                    int entryCount = parcel.readInt();
                    optionsByType = new LinkedHashMap<>(entryCount);
                    for (int entry = 0; entry != entryCount; entry++) {
                        ReasonType reasonType = ReasonType.valueOf(parcel.readString());
                        ArrayList options;
                        // A flag of 0 stores a null list as the value for this reason type, so
                        // `put` is still called with the key.
                        if (parcel.readInt() == 0) {
                            options = null;
                        } else {
                            int optionCount = parcel.readInt();
                            options = new ArrayList<>(optionCount);
                            for (int i = 0; i != optionCount; i++) options.add(ReasonOptionUiState.CREATOR.createFromParcel(parcel));
                        }
                        optionsByType.put(reasonType, options);
                    }
                }
                // The flat options list has no null flag and is always created. A count of 0 gives
                // an empty list.
                int optionCount = parcel.readInt();
                ArrayList options = new ArrayList<>(optionCount);
                for (int i = 0; i != optionCount; i++) options.add(ReasonOptionUiState.CREATOR.createFromParcel(parcel));
                return new ReasonUiState(title, viewType, optionsByType, options);
            }
        }
    }

    // Returns an empty typed array of the given size. Each case must name the same class that
    // `createFromParcel` builds for that number.
    @Override
    public Object[] newArray(int size) {
        switch (type) {
            case 0: return new LocationRequestInfo[size];
            case 1: return new Timer[size];
            case 2: return new ResponseInfo[size];
            case 3: return new DownloadFileParam[size];
            case 4: return new PickupStoreGeneralModel[size];
            case 5: return new PickupStoreUiState[size];
            case 6: return new UserNotLoggedInDialogGeneralModel[size];
            case 7: return new UserNotLoggedInDialogUiState[size];
            case 8: return new LocationPermissionFlow[size];
            case 9: return new MapFragmentArgs[size];
            case 10: return new MapOrderTrackArgs[size];
            case 11: return new LocationSearchModel[size];
            case 12: return new PickupStoreSearchOpenType[size];
            case 13: return new PickUpStoreDetailUiModel[size];
            case 14: return new StoreDetailNavArgs[size];
            case 15: return new StoreDetailOpenType[size];
            case 16: return new RecommendationConceptCartGeneralModel[size];
            case 17: return new RecommendationConceptCartUiState[size];
            case 18: return new BannerModel[size];
            case 19: return new BannerViewUiState[size];
            case 20: return new Vw[size];
            case 21: return new yn_2[size];
            case 22: return new Counter[size];
            case 23: return new Trace[size];
            case 24: return new PerfSession[size];
            case 25: return new PositionSavedState[size];
            case 26: return new ContextChain[size];
            case 27: return new QuestionUiState[size];
            case 28: return new ReasonOptionUiState[size];
            // This matches the default in `createFromParcel`, so out-of-range types are consistent
            // in both switches.
            default: return new ReasonUiState[size];
        }
    }
}
