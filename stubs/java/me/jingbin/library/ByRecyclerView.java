package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ByRecyclerView (youlookwhat/ByRecyclerView, JitPack only): the list the sign-in page
 * lays out. Headers, footers, refresh and load-more of the library are not used by the app.
 */
public class ByRecyclerView extends RecyclerView {

    public ByRecyclerView(Context context) {
        super(context);
    }

    public ByRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ByRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
