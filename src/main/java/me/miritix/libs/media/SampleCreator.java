/*
 * Parcelable creator for Sample: it rebuilds each entry from a parcel and allocates arrays of the
 * requested size when unparcelling.
 */
package me.miritix.libs.media;

import android.os.Parcel;
import android.os.Parcelable;

class SampleCreator implements Parcelable.Creator<Sample> {
    @Override
    public Sample createFromParcel(Parcel in) {
        return new Sample(in);
    }
    @Override
    public Sample[] newArray(int size) {
        return new Sample[size];
    }
}
