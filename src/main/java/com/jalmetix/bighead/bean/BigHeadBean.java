/*
 * Holds the three inputs for one composed image (a picture file path, a drawable resource id for
 * the icon, and a tag text) and lets Android pass them between components inside a Parcel. The
 * Parcel constructor reads the fields in the same order that writeToParcel writes them: path, then
 * icon id, then tag text.
 */
package com.jalmetix.bighead.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigHeadBean implements Parcelable {
    private String BHImgPath;
    private int BHIcon;
    private String BHTagTxt;

    public String getBHImgPath() {
        return BHImgPath;
    }

    public void setBHImgPath(String BHImgPath) {
        this.BHImgPath = BHImgPath;
    }

    public int getBHIcon() {
        return BHIcon;
    }

    public void setBHIcon(int BHIcon) {
        this.BHIcon = BHIcon;
    }

    public String getBHTagTxt() {
        return BHTagTxt;
    }

    public void setBHTagTxt(String BHTagTxt) {
        this.BHTagTxt = BHTagTxt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; changing only one
        // side would swap or corrupt the fields on the receiving end.
        dest.writeString(this.BHImgPath);
        dest.writeInt(this.BHIcon);
        dest.writeString(this.BHTagTxt);
    }

    public BigHeadBean() {
    }

    protected BigHeadBean(Parcel in) {
        this.BHImgPath = in.readString();
        this.BHIcon = in.readInt();
        this.BHTagTxt = in.readString();
    }

    public static final Parcelable.Creator<BigHeadBean> CREATOR = new Parcelable.Creator<BigHeadBean>() {
        @Override
        public BigHeadBean createFromParcel(Parcel source) {
            return new BigHeadBean(source);
        }

        @Override
        public BigHeadBean[] newArray(int size) {
            return new BigHeadBean[size];
        }
    };
}
