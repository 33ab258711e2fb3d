/*
 * Describes one item for the image preview library through IThumbViewInfo: an image url, its
 * on-screen bounds and an optional videoUrl. Being Parcelable, the item is written by
 * writeToParcel and rebuilt by CREATOR through the Parcel constructor.
 */
package com.mitavio.yyh.bean.image;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 图片预览的一项：图片地址、在列表中的位置，视频时还有视频地址
 */
public class ImageCase implements IThumbViewInfo {

    private String url;
    /**
     * No constructor sets the bounds, so getBounds returns null until setBounds is called.
     */
    private Rect mBounds;
    private String videoUrl;

    public ImageCase(String url) {
        this.url = url;
    }

    public ImageCase(String url, String videoUrl) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order url, bounds, videoUrl must match the read order in the Parcel
        // constructor. Changing one without the other swaps the fields.
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected ImageCase(Parcel in) {
        this.url = in.readString();
        // Rect's class loader lets the parcel recreate the Rect it names. Null bounds written
        // above come back as null.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<ImageCase> CREATOR = new Parcelable.Creator<ImageCase>() {
        @Override
        public ImageCase createFromParcel(Parcel source) {
            return new ImageCase(source);
        }

        @Override
        public ImageCase[] newArray(int size) {
            return new ImageCase[size];
        }
    };
}
