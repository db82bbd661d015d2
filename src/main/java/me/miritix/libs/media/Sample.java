/*
 * Carries one playlist track as a Parcelable, so an array of Samples can travel in an Intent
 * extra.
 */
package me.miritix.libs.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track of the audio playlist; cover is a drawable resource id.
 */
public class Sample implements Parcelable {
    public static final Parcelable.Creator<Sample> CREATOR = new SampleCreator();

    public final String id;
    public final String title;
    public final String description;
    public final String uri;
    public final int cover;

    public Sample(String id, String title, String description, String uri, int cover) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.uri = uri;
        this.cover = cover;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, four strings and then the
     * cover int; changing one side alone scrambles every field.
     */
    Sample(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        uri = in.readString();
        cover = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(description);
        out.writeString(uri);
        out.writeInt(cover);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
