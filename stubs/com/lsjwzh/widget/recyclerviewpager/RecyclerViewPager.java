package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the RecyclerViewPager library view, whose served build extends the old support
 * RecyclerView: an androidx RecyclerView that moves one page per swipe. A PagerSnapHelper does the
 * paging; layout manager and adapter are set as on any RecyclerView.
 */
public class RecyclerViewPager extends RecyclerView {

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
