package com.thz.anaclocklib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the analog clock view of com.thz.anaclocklib (not served here): a plain view. */
public class AnaClock extends View {
    public AnaClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
