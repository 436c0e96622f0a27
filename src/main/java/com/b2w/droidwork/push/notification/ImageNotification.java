/*
 * Builds a big-picture notification when an image is given. Otherwise it hands the same builder
 * and data to DefaultNotification, which builds a text notification.
 */
package com.b2w.droidwork.push.notification;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.Map;

public class ImageNotification extends BaseNotification {

    private Bitmap mImage;
    private String mTitle, mMessage;

    public ImageNotification(NotificationCompat.Builder builder, Map<String, String> data, Bitmap image) {
        super(builder, data);

        this.mImage = image;
        // Title and message are read once, here, from the copied data.
        this.mTitle = mData.get("title");
        this.mMessage = mData.get("message");
    }

    @Override
    public Notification build() {
        if (mImage != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(mImage)
                    .setSummaryText(mMessage)
                    .setBigContentTitle(mTitle);

            // The raw "title" entry is used as it is, without getTitle's fallback.
            return mBuilder.setStyle(style)
                    .setContentText(mMessage)
                    .setContentTitle(mTitle)
                    .build();
        } else {
            // The delegate draws its own random id, but only its built notification is returned,
            // so getId on this object is unaffected.
            return new DefaultNotification(mBuilder, mData).build();
        }
    }
}
