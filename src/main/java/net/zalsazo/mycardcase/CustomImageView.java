/*
 * An ImageView with public string fields for one item record, so a tapped gallery thumbnail can
 * tell which record it shows.
 */
package net.zalsazo.mycardcase;

import android.content.Context;
import android.widget.ImageView;

/**
 * A gallery thumbnail that carries the record it shows.
 */
public class CustomImageView extends ImageView {
    public String id, fkUser, note, dateTime, status;

    public CustomImageView(Context context) {
        super(context);
    }
}
