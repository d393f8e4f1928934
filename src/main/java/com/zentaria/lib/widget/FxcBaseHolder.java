/*
 * Base RecyclerView holder for focus-driven lists. The constructor hooks the item view's key,
 * focus and click events to overridable methods. By default those methods forward each event, with
 * the adapter position and this holder, to listeners read from the adapter at event time.
 * Repeat-key filtering keeps its timestamp in a static field, so all holders share one throttle.
 * Subclasses must implement initHolder, and the other lifecycle, scroll, frame and selection hooks
 * are empty defaults to override as needed.
 */
package com.zentaria.lib.widget;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.FxcFragment;
import com.zentaria.lib.page.FxcFragmentActivity;
import com.zentaria.lib.widget.iface.BaseHolderInterface;

public abstract class FxcBaseHolder<E> extends RecyclerView.ViewHolder implements BaseHolderInterface<E> {
    private static final int DELAY_REPEAT_TIME_MS = 250;
    /**
     * Last accepted key time in milliseconds, shared by every holder of every subclass; 0 means no
     * key has been recorded yet.
     */
    protected static long mKeyEventTime;
    protected static float scaleSize;
    protected FxcFragmentActivity fxcFragmentActivity;
    protected FxcFragment fxcFragment;
    protected FxcRecyclerView mOwnerRecycler;
    protected FxcBaseAdapter fxcBaseAdapter;
    /**
     * Minimum gap in milliseconds used by the no-argument chkRepeatKeyDelay; defaults to 250.
     */
    protected int repeatKeyDelayTime = DELAY_REPEAT_TIME_MS;
    protected FxcBaseHolder<E> thisHolder;

    /**
     * Bound data; getItem and getItemData return this same field, and setItem and setItemData both
     * write it.
     */
    public E itemData;
    public E getItem() {
        return itemData;
    }

    public E getItemData() {
        return itemData;
    }

    public void setItem(E itemData) {
        this.itemData = itemData;
    }

    public void setItemData(E itemData) {
        this.itemData = itemData;
    }

    public FxcBaseHolder(View itemView, FxcFragmentActivity fxcFragmentActivity, FxcFragment fxcFragment, FxcRecyclerView mOwnerRecycler, FxcBaseAdapter fxcBaseAdapter) {
        super(itemView);
        this.fxcFragmentActivity = fxcFragmentActivity;
        this.fxcFragment = fxcFragment;
        this.mOwnerRecycler = mOwnerRecycler;
        this.fxcBaseAdapter = fxcBaseAdapter;
        thisHolder = this;
        // The listeners are installed once here, so subclasses change behaviour by overriding
        // onKey, onFocus or onClick. Each event reads the adapter's listeners anew, so listeners
        // set on the adapter after construction still take effect.
        itemView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return FxcBaseHolder.this.onKey(v, keyCode, event);
            }
        });
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                FxcBaseHolder.this.onFocus(v, hasFocus);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxcBaseHolder.this.onClick(v);
            }
        });
    }

    public FxcBaseHolder(View itemView, FxcFragmentActivity fxcFragmentActivity, FxcRecyclerView mOwnerRecycler, FxcBaseAdapter fxcBaseAdapter) {
        // These shorter constructors leave the activity and the fragment fields null.
        this(itemView, fxcFragmentActivity, null, mOwnerRecycler, fxcBaseAdapter);
    }

    public FxcBaseHolder(View itemView, FxcRecyclerView mOwnerRecycler, FxcBaseAdapter fxcBaseAdapter) {
        this(itemView, null, null, mOwnerRecycler, fxcBaseAdapter);
    }

    //setOnClick重写该方法
    public void onClick(View view) {
        // getAdapterPosition may be RecyclerView.NO_POSITION while the item is being removed, and
        // it is passed on unchanged.
        if (fxcBaseAdapter.getOnItemClickedListener() != null) {
            fxcBaseAdapter.getOnItemClickedListener().onItemClicked(mOwnerRecycler, fxcBaseAdapter, view, getAdapterPosition(), FxcBaseHolder.this);
        }
    }

    //setOnKey重写该方法
    protected boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only one key listener runs: the general OnItemKeyListener takes precedence, and the
        // holder-typed one is used only when it is absent. With neither set, returning false lets
        // the view handle the key normally.
        if (fxcBaseAdapter.getOnItemKeyListener() != null) {
            return fxcBaseAdapter.getOnItemKeyListener().onKey(mOwnerRecycler, fxcBaseAdapter, v, keyCode, event, getAdapterPosition(), FxcBaseHolder.this);
        } else if (fxcBaseAdapter.getItemHolderKeyListener() != null) {
            return fxcBaseAdapter.getItemHolderKeyListener().onKey(mOwnerRecycler, fxcBaseAdapter, v, keyCode, event, getAdapterPosition(), FxcBaseHolder.this);
        } else {
            return false;
        }
    }

    //setOnFocus重写该方法
    protected void onFocus(View v, boolean hasFocus) {
        // Unlike keys, both focus listeners are notified when set, the general one first.
        if (fxcBaseAdapter.getOnItemFocusListener() != null) {
            fxcBaseAdapter.getOnItemFocusListener().onFocus(mOwnerRecycler, fxcBaseAdapter, v, getAdapterPosition(), hasFocus, FxcBaseHolder.this);
        }
        if (fxcBaseAdapter.getItemHolderFocusListener() != null) {
            fxcBaseAdapter.getItemHolderFocusListener().onFocus(mOwnerRecycler, fxcBaseAdapter, v, getAdapterPosition(), hasFocus, FxcBaseHolder.this);
        }
    }

    public void setMargin(int left, int top, int right, int bottom) {
        if (itemView != null) {
            // The cast assumes the item view sits directly in a RecyclerView; calling
            // setLayoutParams again lets the new margins take effect on the next layout.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (lp != null) {
                lp.setMargins(left, top, right, bottom);
                itemView.setLayoutParams(lp);
            }
        }
    }

    protected void updateLayoutParams() {

    }

    protected void updateMargin() {

    }

    public void setRepeatKeyDelayTime(int repeatKeyDelayTime) {
        this.repeatKeyDelayTime = repeatKeyDelayTime;
    }

    public boolean chkRepeatKeyDelay() {
        // With 250 ms, the first call records the time and returns false. A call at +100 ms
        // returns true without moving the timestamp, so the key should be dropped. A call at +300
        // ms returns false and moves the timestamp there.
        if (mKeyEventTime == 0) {
            mKeyEventTime = System.currentTimeMillis();
            return false;
        } else if (System.currentTimeMillis() - mKeyEventTime < 0L) {
            mKeyEventTime = 0L;
            return false;
        } else if (System.currentTimeMillis() - mKeyEventTime < repeatKeyDelayTime) {
            return true;
        } else {
            mKeyEventTime = System.currentTimeMillis();
            return false;
        }
    }

    /**
     * Same throttle with a caller-given delay instead of repeatKeyDelayTime, still sharing the
     * static timestamp.
     */
    public boolean chkRepeatKeyDelay(int delayTime) {
        if (mKeyEventTime == 0) {
            mKeyEventTime = System.currentTimeMillis();
            return false;
        } else if (System.currentTimeMillis() - mKeyEventTime < 0L) {
            mKeyEventTime = 0L;
            return false;
        } else if (System.currentTimeMillis() - mKeyEventTime < delayTime) {
            return true;
        } else {
            mKeyEventTime = System.currentTimeMillis();
            return false;
        }
    }

    protected int getParentPosition(FxcRecyclerView mRecycler) {
        // Returns 0 when this recycler has no parent, the same value as the first parent row.
        if (mRecycler.getParentRecyclerView() == null) {
            LogUtil.v("mRecycler.getParentRecyclerView() == null");
            return 0;
        } else {
            // RecyclerView.LayoutParams means the nested list is a direct child of the parent
            // list, so the parent's layout manager can give its row; otherwise the parent's
            // current focus position is used instead.
            if (mRecycler.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                return mRecycler.getParentRecyclerView().getLayoutManager().getPosition(mRecycler);
            } else {
                return mRecycler.getParentRecyclerView().getCurrentFocusPosition();
            }
        }
    }

    /**
     * The only required hook; the methods below are no-op defaults.
     */
    public abstract void initHolder();

    @Override
    public void updateHolder() {

    }

    public void viewRecycled() {

    }

    @Override
    public void resumeImage() {

    }

    public void multiFrameStart() {

    }

    public void multiFrameStop() {

    }

    public void initMultiFrame() {

    }

    public int getMultiFrameCurrentIndex() {
        // By default reports frame 0.
        return 0;
    }

    public void setFocus(boolean focus) {

    }

    public void setSelected(boolean selected) {

    }

    public void setChecked(boolean checked) {

    }

    @Override
    public void onScrolling() {

    }

    @Override
    public void onScrollIdle() {

    }

    public void unfocusSelect() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }
}
