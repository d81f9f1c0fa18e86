/*
 * Parcelable creator for ExpandableAdapter.ExpandableState, rebuilding it from one
 * SparseBooleanArray read from the parcel; newArray gives an array of i nulls.
 */
package app.ui.expandable;

import android.os.Parcel;
import android.os.Parcelable;

import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableAdapter;

public final class ExpandableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ExpandableAdapter.ExpandableState(parcel.readSparseBooleanArray());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ExpandableAdapter.ExpandableState[i];
    }
}
