/*
 * Rebuilds many unrelated Parcelable types through one Parcelable.Creator class, choosing the type
 * by the int code fixed at construction. createFromParcel and newArray switch on the same codes 0
 * to 24, and any other code, including negatives, falls to ShareVideoContent in both. Some codes
 * hand the parcel to the type's own constructor, while others read fields here, so those reads
 * must match the exact order and types in which the fields were written. Adding a type means
 * adding the same code to both switches.
 */
package app.parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.huawei.location.base.activity.entity.ClientInfo;
import com.huawei.location.base.activity.entity.MovementEvent;
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState;
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState;
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType;
import com.branotra.sm.ui.timeperiod.PastTimePeriod;
import com.branotra.sm.util.banneradapter.BannerClickAction;

import java.util.ArrayList;

import app.timeperiod.TimePeriodType;

import app.share.BundleWrapper;

// One creator shared by several Parcelable types; the type is chosen by the constructor argument
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * The code is final, so one instance always builds the same type, and each type code needs its
     * own creator.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns directly, so no case falls through to the next.
        switch (this.type) {
            case 0:
                // Reads an int, an enum name, a question count, that many QuestionUiState entries
                // and a boolean stored as an int, in that order; a count of 2 makes the loop run
                // twice, while a negative count makes the ArrayList constructor throw first.
                int readInt = parcel.readInt();
                SurveyPresentationType of = SurveyPresentationType.valueOf(parcel.readString());
                int questionCount = parcel.readInt();
                ArrayList arrayList = new ArrayList(questionCount);
                int index = 0;
                while (index != questionCount) {
                    arrayList.add(QuestionUiState.CREATOR.createFromParcel(parcel));
                    index++;
                }
                // Any nonzero int reads as true, so both 1 and -1 give true.
                boolean flag = parcel.readInt() != 0;
                return new SurveyUiState(readInt, of, arrayList, flag);
            case 1:
                // Codes 1 to 4 pass the whole parcel to the type's constructor, which reads its
                // own fields.
                return new AccessToken(parcel);
            case 2:
                return new AuthenticationToken(parcel);
            case 3:
                return new AuthenticationTokenClaims(parcel);
            case 4:
                return new AuthenticationTokenHeader(parcel);
            case 5:
                // Only three ints and four strings are read; the last three constructor arguments
                // are fixed as null, null and false, so those values never come from the parcel.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 6:
                return new GraphRequest.ParcelableResourceWithMimeType(parcel);
            case 7:
                return new Profile(parcel);
            case 8:
                // The int comes before the enum name; an unknown name makes valueOf throw
                // IllegalArgumentException.
                return new PastTimePeriod(parcel.readInt(), TimePeriodType.valueOf(parcel.readString()));
            case 9:
                return new ShareFeedContent(parcel);
            case 10:
                return new ClientInfo(parcel);
            case 11:
                // Unlike the case above, the string is read before the int.
                return new MovementEvent(parcel.readString(), parcel.readInt());
            case 12:
                return new AppGroupCreationContent(parcel);
            case 13:
                return new CameraEffectArguments(parcel);
            case 14:
                return new CameraEffectTextures(parcel);
            case 15:
                return new GameRequestContent(parcel);
            case 16:
                // The constructor consumes its share of the parcel first; the effect id, arguments
                // and textures that follow are read here in that order.
                ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(parcel);
                shareCameraEffectContent.effectId = parcel.readString();
                BundleWrapper argumentsBuilder = new BundleWrapper(1);
                Class<CameraEffectArguments> cls = CameraEffectArguments.class;
                // The class's own loader is passed so the nested parcelable can be resolved; a
                // null result leaves the builder's bundle empty, so arguments is never null
                // afterwards.
                CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) parcel.readParcelable(cls.getClassLoader());
                if (cameraEffectArguments != null) {
                    ((Bundle) argumentsBuilder.payload).putAll(cameraEffectArguments.params);
                }
                shareCameraEffectContent.arguments = new CameraEffectArguments(argumentsBuilder);
                BannerClickAction attachImage = new BannerClickAction(26);
                Class<CameraEffectTextures> cls2 = CameraEffectTextures.class;
                // Textures follow the same pattern, copying into a fresh bundle so the content
                // gets a non-null CameraEffectTextures even when none was written.
                CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) parcel.readParcelable(cls2.getClassLoader());
                if (cameraEffectTextures != null) {
                    ((Bundle) attachImage.payload).putAll(cameraEffectTextures.textures);
                }
                shareCameraEffectContent.textures = new CameraEffectTextures(attachImage);
                return shareCameraEffectContent;
            case 17:
                return new ShareHashtag(parcel);
            case 18:
                return new ShareLinkContent(parcel);
            case 19:
                return new ShareMediaContent(parcel);
            case 20:
                return new ShareMessengerURLActionButton(parcel);
            case 21:
                return new SharePhoto(parcel);
            case 22:
                return new SharePhotoContent(parcel);
            case 23:
                return new ShareStoryContent(parcel);
            case 24:
                return new ShareVideo(parcel);
            default:
                return new ShareVideoContent(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array whose component type matches what createFromParcel builds for the same
        // code, so typed array reads from a Parcel get the right element class; size is passed
        // through unchecked, and a negative one throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new SurveyUiState[size];
            case 1:
                return new AccessToken[size];
            case 2:
                return new AuthenticationToken[size];
            case 3:
                return new AuthenticationTokenClaims[size];
            case 4:
                return new AuthenticationTokenHeader[size];
            case 5:
                return new FacebookRequestError[size];
            case 6:
                return new GraphRequest.ParcelableResourceWithMimeType[size];
            case 7:
                return new Profile[size];
            case 8:
                return new PastTimePeriod[size];
            case 9:
                return new ShareFeedContent[size];
            case 10:
                return new ClientInfo[size];
            case 11:
                return new MovementEvent[size];
            case 12:
                return new AppGroupCreationContent[size];
            case 13:
                return new CameraEffectArguments[size];
            case 14:
                return new CameraEffectTextures[size];
            case 15:
                return new GameRequestContent[size];
            case 16:
                return new ShareCameraEffectContent[size];
            case 17:
                return new ShareHashtag[size];
            case 18:
                return new ShareLinkContent[size];
            case 19:
                return new ShareMediaContent[size];
            case 20:
                return new ShareMessengerURLActionButton[size];
            case 21:
                return new SharePhoto[size];
            case 22:
                return new SharePhotoContent[size];
            case 23:
                return new ShareStoryContent[size];
            case 24:
                return new ShareVideo[size];
            // This mirrors the default in createFromParcel, so both methods agree on unmatched
            // codes.
            default:
                return new ShareVideoContent[size];
        }
    }
}
