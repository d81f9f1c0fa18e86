/*
 * Parcelable pair of a location and the coordinate system it is expressed in. Writing and reading
 * go through ParcelWrite and ParcelReader using field id 2 for the type and 3 for the location, so
 * both sides must keep those ids in step. getCoordinateType maps the stored type's numeric code to
 * an enum instead of returning the stored object.
 */
package com.huawei.hms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.common.parcel.ParcelReader;
import com.huawei.hms.common.parcel.ParcelWrite;

public class CoordinateLatLng implements Parcelable {
    /**
     * CREATOR routes both framework callbacks through the a overloads, which call the parcel
     * constructor or allocate an array of the requested size.
     */
    public static final Parcelable.Creator<CoordinateLatLng> CREATOR = new Parcelable.Creator<CoordinateLatLng>() {

        public CoordinateLatLng a(Parcel parcel) {
            return new CoordinateLatLng(parcel);
        }

        public CoordinateLatLng[] a(int i) {
            return new CoordinateLatLng[i];
        }

        @Override // android.os.Parcelable.Creator
        public CoordinateLatLng createFromParcel(Parcel parcel) {
            return a(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CoordinateLatLng[] newArray(int i) {
            return a(i);
        }
    };
    private CoordinateType coordinateType;
    private LatLng location;

    /**
     * Leaves both fields null, so getCoordinateType reports UNKNOWN and getLocation returns null.
     */
    public CoordinateLatLng() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public CoordinateLatLng(CoordinateType coordinateType, LatLng latLng) {
        this.coordinateType = coordinateType;
        this.location = latLng;
    }

    public CoordinateLatLng(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        // Ids 2 and 3 must match those used in writeToParcel.
        this.coordinateType = (CoordinateType) parcelReader.readParcelable(2, CoordinateType.CREATOR, null);
        this.location = (LatLng) parcelReader.readParcelable(3, LatLng.CREATOR, null);
    }

    public CoordinateType.CoordinateTypeEnum getCoordinateType() {
        CoordinateType coordinateType = this.coordinateType;
        // Code 0 maps to WGS84 and 1 to GCJ02; a null type or any other code, for example 5, gives
        // UNKNOWN.
        return coordinateType == null ? CoordinateType.CoordinateTypeEnum.UNKNOWN : coordinateType.getCoordinateType() == 0 ? CoordinateType.CoordinateTypeEnum.WGS84 : this.coordinateType.getCoordinateType() == 1 ? CoordinateType.CoordinateTypeEnum.GCJ02 : CoordinateType.CoordinateTypeEnum.UNKNOWN;
    }

    public void setCoordinateType(CoordinateType coordinateType) {
        this.coordinateType = coordinateType;
    }

    public LatLng getLocation() {
        return this.location;
    }

    public void setLocation(LatLng latLng) {
        this.location = latLng;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        ParcelWrite parcelWrite = new ParcelWrite(parcel);
        // The header position is kept so that finishObjectHeader can close the object after both
        // fields are written.
        int beginObjectHeader = parcelWrite.beginObjectHeader();
        parcelWrite.writeParcelable(2, this.coordinateType, i, false);
        parcelWrite.writeParcelable(3, this.location, i, false);
        parcelWrite.finishObjectHeader(beginObjectHeader);
    }
}
