/*
 * Parcelable creator that rebuilds a Tournament through its Parcel constructor after getClass()
 * rejects a null parcel; newArray returns a Tournament array of nulls.
 */
package tournament;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.Tournament;

public final class TournamentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        return new Tournament(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Tournament[size];
    }
}
