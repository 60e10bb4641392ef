/*
 * Models an answer entry made of ids, author and reply-target strings, content, an agree count, a
 * publish time, three int flags, and lists of images and tags. It implements Parcelable so it can
 * travel inside Android Parcels. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * list getters and setters drop the _2 suffix of their fields.
 */
package com.ralnora.wencourse.entity.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswersList implements Parcelable{


    private int uid;
    private int aid;
    private int qid;
    private int to_aid;
    private String wx_openid;
    private String username;
    private String head_image;
    private String to_openid;
    private String to_username;
    private String content;
    private int agree_count;
    private String publish_time;
    private int is_pro;
    private int is_replay;
    private int answerStatus;
    /**
     * Both lists are written with writeTypedList and rebuilt from images.CREATOR and tags.CREATOR,
     * so their element types must stay Parcelable with a CREATOR.
     */
    private List<images> images_2;
    private List<tags> tags_2;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getTo_aid() {
        return to_aid;
    }

    public void setTo_aid(int to_aid) {
        this.to_aid = to_aid;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getTo_openid() {
        return to_openid;
    }

    public void setTo_openid(String to_openid) {
        this.to_openid = to_openid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAgree_count() {
        return agree_count;
    }

    public void setAgree_count(int agree_count) {
        this.agree_count = agree_count;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getIs_pro() {
        return is_pro;
    }

    public void setIs_pro(int is_pro) {
        this.is_pro = is_pro;
    }

    public int getIs_replay() {
        return is_replay;
    }

    public void setIs_replay(int is_replay) {
        this.is_replay = is_replay;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }


    /**
     * Exposes images_2 under the name images. The list is returned and stored by reference, not
     * copied.
     */
    public List<images> getImages() {
        return images_2;
    }

    public void setImages(List<images> images) {
        this.images_2 = images;
    }

    public List<tags> getTags() {
        return tags_2;
    }

    public void setTags(List<tags> tags) {
        this.tags_2 = tags;
    }

    public String getTo_username() {
        return to_username;
    }

    public void setTo_username(String to_username) {
        this.to_username = to_username;
    }


    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.aid);
        dest.writeInt(this.qid);
        dest.writeInt(this.to_aid);
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(this.wx_openid);
        dest.writeString(this.username);
        dest.writeString(this.head_image);
        dest.writeString(this.to_openid);
        dest.writeString(this.to_username);
        dest.writeString(this.content);
        dest.writeInt(this.agree_count);
        dest.writeString(this.publish_time);
        dest.writeInt(this.is_pro);
        dest.writeInt(this.is_replay);
        dest.writeInt(this.answerStatus);
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.images_2);
        dest.writeTypedList(this.tags_2);
    }

    /**
     * This no-argument constructor lets callers build an instance and fill it through the setters,
     * separately from the Parcel path.
     */
    public AnswersList() {
    }

    /**
     * The constructor is protected, so outside code reaches it only through CREATOR or a subclass.
     * It consumes the same sequence writeToParcel produced, ints with readInt and strings with
     * readString.
     */
    protected AnswersList(Parcel in) {
        this.uid = in.readInt();
        this.aid = in.readInt();
        this.qid = in.readInt();
        this.to_aid = in.readInt();
        this.wx_openid = in.readString();
        this.username = in.readString();
        this.head_image = in.readString();
        this.to_openid = in.readString();
        this.to_username = in.readString();
        this.content = in.readString();
        this.agree_count = in.readInt();
        this.publish_time = in.readString();
        this.is_pro = in.readInt();
        this.is_replay = in.readInt();
        this.answerStatus = in.readInt();
        // createTypedArrayList builds each element with the element type's CREATOR and returns a
        // new ArrayList, or null when a null list was written.
        this.images_2 = in.createTypedArrayList(images.CREATOR);
        this.tags_2 = in.createTypedArrayList(tags.CREATOR);
    }

    /**
     * The Android framework looks up this public static CREATOR field to rebuild AnswersList
     * objects. createFromParcel delegates to the Parcel constructor, and newArray only allocates
     * an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<AnswersList> CREATOR = new Parcelable.Creator<AnswersList>() {
        @Override
        public AnswersList createFromParcel(Parcel source) {
            return new AnswersList(source);
        }

        @Override
        public AnswersList[] newArray(int size) {
            return new AnswersList[size];
        }
    };
}
