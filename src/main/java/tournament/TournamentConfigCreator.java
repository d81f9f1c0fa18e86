/*
 * Parcelable creator that rebuilds a TournamentConfig through its Parcel constructor after
 * getClass() rejects a null parcel; newArray returns a TournamentConfig array of nulls.
 */
package tournament;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.gamingservices.TournamentConfig;

public final class TournamentConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        return new TournamentConfig(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TournamentConfig[size];
    }
}
