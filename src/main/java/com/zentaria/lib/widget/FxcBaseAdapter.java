/*
 * Provides a generic RecyclerView adapter base that keeps a list of items and can wrap positions
 * (loop mode) or report a practically endless count (loop-center mode). Mutator methods change the
 * list and, in some cases, send the matching RecyclerView notify calls. Scroll, resume, pause and
 * stop events are forwarded to the holders currently laid out in the owning recycler. D-pad
 * left/right and page up/down keys move focus between items or between sections of a parent
 * recycler. When the target is not laid out yet, the code scrolls, posts a delayed focus request
 * on one static Handler shared by all adapters, and asks the launcher activity to block key-downs
 * meanwhile.
 */
package com.zentaria.lib.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.FxcFragment;
import com.zentaria.lib.page.FxcFragmentActivity;
import com.zentaria.lib.page.item.TopCategoryItem;
import com.zentaria.lib.widget.divider.LinearLayoutColorDivider;
import com.zentaria.lib.widget.iface.BaseAdapterInterface;
import com.zentaria.lib.widget.iface.OnItemClickedListener;
import com.zentaria.lib.widget.iface.OnItemFocusListener;
import com.zentaria.lib.widget.iface.OnItemHolderFocusListener;
import com.zentaria.lib.widget.iface.OnItemHolderKeyListener;
import com.zentaria.lib.widget.iface.OnItemKeyListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FxcBaseAdapter<T, VH extends FxcBaseHolder> extends RecyclerView.Adapter<VH>
		implements BaseAdapterInterface {

	protected Context context;
	public static final int mDuration = 450;
	protected final static String ANIM_ALPHA_IN = "AlphaIn";
	protected final static String ANIM_ALPHA_OUT = "AlphaOUT";
	protected static long RecycledCount = 0;
	protected Intent mIntent;
	protected boolean isLoop = false;
	protected boolean isChildTab = false;
	protected boolean loopCenterFocus = false;

	protected FxcFragment<TopCategoryItem> fxcFragment;
	protected float scaleSize = 1.0F;
	/**
	 * One Handler shared by every adapter instance, bound to the looper of the thread that first
	 * initialises this class; every delayed focus request and notifyDataSetChangedRunnable go
	 * through it.
	 */
	protected static Handler sHandler = new Handler();
	/**
	 * Holds the pending page-scroll focus move so that the next left/right key can cancel it
	 * before it fires.
	 */
	protected PageKeyRunnable mPageKeyRunnable;

	/**
	 * Only addLast synchronizes on this lock; the other mutators change data without it.
	 */
	protected final Object mLock = new Object();
	protected List<T> data;
	protected FxcRecyclerView mOwnerRecycler;
	protected OnItemClickedListener mOnItemClickedListener;
	protected OnItemKeyListener mOnItemKeyListener;
	protected OnItemFocusListener mItemFocusListener;
	protected OnItemHolderFocusListener<VH> itemHolderFocusListener;
	protected OnItemHolderKeyListener<VH> itemHolderKeyListener;
	protected LinearLayoutColorDivider mLinearLayoutColorDivider;
	protected FxcFragmentActivity mLauncher;
	

	public FxcFragment getFxcFragment() {
		return fxcFragment;
	}

	public boolean isLoop() {
		return isLoop;
	}

	public void setLoop(boolean isLoop) {
		this.isLoop = isLoop;
	}

	public boolean isChildTab() {
		return isChildTab;
	}

	public void setChildTab(boolean childTab) {
		isChildTab = childTab;
	}

	/**
	 * Asks the parent not to intercept the rest of this touch gesture, so an inner scrolling view
	 * keeps it; returning false lets the view's own touch handling still run.
	 */
	protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			v.getParent().requestDisallowInterceptTouchEvent(true);
			return false;
		}
	};

	public Context getmContext() {
		return context;
	}

	/**
	 * The list is stored by reference, so adds and removes through this adapter also change the
	 * caller's list. The context field holds the launcher's application context, so launcher must
	 * not be null.
	 */
	public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fragment, boolean isLoop, FxcRecyclerView recycler,
			List<T> objects) {
		this.data = objects;
		this.isLoop = isLoop;
		this.fxcFragment = fragment;
		this.mLauncher = launcher;
		this.context = mLauncher.getApplicationContext();
		setOwnerRecycler(recycler);
	}

	/**
	 * In loop mode the position wraps over the list: with 5 items, position 12 gives index 12 % 5
	 * = 2. Without loop mode, a position outside 0..size-1 gives null, as does a null or empty
	 * list.
	 */
	public T getData(int position) {
		if (data != null && data.size() > 0) {
			if (isLoop) {
				return data.get(position % data.size());
			}
			if (position >= 0 && position < data.size()) {
				return data.get(position);
			}
		}
		return null;
	}

	public List<T> getDataList() {
		return data;
	}

	/**
	 * Returns -1 both for a null or empty list and when the object is not found.
	 */
	public int indexOfData(T object) {
		if (data != null && data.size() > 0) {
			return data.indexOf(object);
		}
		return -1;
	}

	/**
	 * Removes the first equal element but sends no notify call, so the caller must refresh the
	 * view.
	 */
	public void reomveItem(T program) {
		if (data != null && data.size() > 0) {
			data.remove(program);
		}

	}

	public void setOwnerRecycler(FxcRecyclerView ownerRecycler) {
		this.mOwnerRecycler = ownerRecycler;

	}

	@Override
	public OnItemClickedListener getOnItemClickedListener() {
		return mOnItemClickedListener;
	}

	@Override
	public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
		this.mOnItemClickedListener = onItemClickedListener;

	}

	@Override
	public OnItemKeyListener getOnItemKeyListener() {
		return mOnItemKeyListener;
	}

	@Override
	public void setOnItemKeyListener(OnItemKeyListener onItemKeyListener) {
		this.mOnItemKeyListener = onItemKeyListener;

	}

	@Override
	public OnItemFocusListener getOnItemFocusListener() {
		return mItemFocusListener;
	}

	@Override
	public void setOnItemFocusListener(OnItemFocusListener onItemFocusListener) {
		this.mItemFocusListener = onItemFocusListener;

	}

	/**
	 * clearWithoutNotify below does the same but leaves the RecyclerView stale until the caller
	 * notifies.
	 */
	public void clear() {
		if (data != null) {
			data.clear();
			notifyDataSetChanged();
		}
	}

	public void clearWithoutNotify() {
		if (data != null) {
			data.clear();
		}
	}

	/**
	 * Selection means the owning recycler's current focus position; it is false when no recycler
	 * is set.
	 */
	public boolean isSelected(int position) {
		if (mOwnerRecycler != null)
			return mOwnerRecycler.getCurrentFocusPosition() == position;

		return false;
	}

	public int getSelectedIndex() {
		if (mOwnerRecycler != null)
			return mOwnerRecycler.getCurrentFocusPosition();
		return -1;
	}

	/**
	 * Same as the base constructor, then also sets the click and key listeners.
	 */
	public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fragment, boolean isLoop, FxcRecyclerView recycler,
			OnItemKeyListener onItemKeyListener, OnItemClickedListener onItemClickedListener, List<T> objects) {
		this(launcher, fragment, isLoop, recycler, objects);
		this.mOnItemClickedListener = onItemClickedListener;
		this.mOnItemKeyListener = onItemKeyListener;
	}

	public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fragment, boolean isLoop, FxcRecyclerView recycler,
			OnItemClickedListener onItemClickedListener, List<T> objects) {
		this(launcher, fragment, isLoop, recycler, objects);
		this.mOnItemClickedListener = onItemClickedListener;
	}

	/**
	 * Builds a non-looping adapter with no fragment.
	 */
	public FxcBaseAdapter(FxcFragmentActivity launcher, FxcRecyclerView recycler, List<T> objects) {
		this(launcher, null, false, recycler, objects);
	}

	/**
	 * Hooks for subclasses; the defaults return the intent unchanged or report the key as handled.
	 */
	protected Intent KeyCenterAccount(Intent i) {
		return i;
	}

	protected boolean KeyCenterMMP(View focusView) {

		return true;

	}

	protected boolean KeyCenterSettings(View focusView) {

		return true;
	}

	/**
	 * A null list is replaced by an empty one, so later adds have a list to work on; no notify
	 * call is made.
	 */
	public void setData(List<T> data) {
		this.data = data != null ? data : new ArrayList<T>();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void onRuntimeScrolling(int dx, int dy) {

	}

	public void onDestroyView() {

	}

	/**
	 * Walks the view tree depth first, detaching each background drawable's callback. A group's
	 * children are removed only after the loop over them ends, because removing inside the loop
	 * would shift the child indices.
	 */
	public void unbindDrawables(View view) {
		if (view == null)
			return;
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	public void addAll(List<T> data) {
		addAll(data, false);
	}

	public void addPreAll(List<T> data) {
		addAll(data, true);
	}

	/**
	 * Creates the list on first use; this method sends no notify call.
	 */
	public void addLast(T data) {
		synchronized (mLock) {
			if (this.data != null) {
				this.data.add(data);
			} else {
				this.data = new ArrayList<>();
				this.data.add(data);
			}
		}
	}

	/**
	 * When the list is null, the given list itself becomes the data and no notify call is made.
	 * Prepending 2 items to 3 reports inserted range (0, 2), then changed range (2, 3) so the
	 * shifted items rebind. Appending 2 items to 3 gives size 5 and reports inserted range (5 - 2,
	 * 2) = (3, 2). Exceptions are printed and swallowed.
	 */
	public void addAll(List<T> data, boolean isFront) {
		if (this.data != null) {
			try {
				if (data == null || data.size() <= 0)
					return;
				if (isFront) {
					this.data.addAll(0, data);
					notifyItemRangeInserted(0, data.size());
					notifyItemRangeChanged(data.size(), this.data.size() - data.size());
				} else {
					this.data.addAll(data);
					notifyItemRangeInserted(this.data.size() - data.size(), data.size());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			setData(data);
		}
	}

	/**
	 * Ignored when the list is null; no notify call.
	 */
	public void add(T data) {
		if (this.data != null)
			this.data.add(data);
	}

	/**
	 * Unlike add, this creates a missing list and reports one inserted item at position 0.
	 */
	public void addDataFirst(T data) {
		if (this.data == null)
			this.data = new ArrayList<>();
		this.data.add(0, data);
		notifyItemRangeInserted(0, 1);
	}

	@Override
	public int getItemCount() {
		// In loop-center mode the count is Integer.MAX_VALUE, so positions go far past the list
		// size; getData with loop mode wraps them, while getItem returns null for them.
		if (loopCenterFocus) {
			return Integer.MAX_VALUE;
		} else {
			return data != null ? data.size() : 0;
		}
	}

	public T getItem(int position) {
		if (data != null && position >= 0 && position < data.size()) {
			return data.get(position);
		} else {
			return null;
		}
	}

	public RecyclerView.ViewHolder getHolderByView(View v) {
		if (mOwnerRecycler == null || v == null)
			return null;
		return mOwnerRecycler.getChildViewHolder(v);
	}

	public boolean hasChildFocus() {
		return getChildFocusIndex() >= 0;
	}

	/**
	 * Returns the index among the recycler's attached child views, not an adapter position.
	 */
	public int getChildFocusIndex() {
		if (mOwnerRecycler != null) {
			for (int i = 0; i < mOwnerRecycler.getChildCount(); ++i) {
				View childView = mOwnerRecycler.getChildAt(i);
				if (childView != null) {
					if (childView.hasFocus()) {
						return i;
					}
				}
			}
		}
		return -1;
	}

	/**
	 * Posts the refresh to the shared handler, so it runs after the current call returns, on that
	 * handler's thread.
	 */
	public void notifyDataSetChangedRunnable() {
		sHandler.post(new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		});

	}
	public void removeItem(int position) {

		// Out-of-range positions and a null list are ignored.
		if (data != null && position >= 0 && position < data.size()) {
			data.remove(position);
			notifyItemRemoved(position);
		}
	}
	public void setItemSelected(int positon) {

	}

	public boolean isLoopCenterFocus() {
		return loopCenterFocus;
	}

	public void setLoopCenterFocus(boolean loopCenterFocus) {
		this.loopCenterFocus = loopCenterFocus;
	}

	/**
	 * Default up/down handling reports the key as not consumed.
	 */
	protected boolean onKeyUpDown(FxcRecyclerView mRecycler, FxcBaseAdapter ownerAdapter, View focusView, int keyCode,
			int position) {

		return false;

	}

	/**
	 * Always returns true, so the left/right key counts as handled. At the first item with left
	 * overscroll on, or at the last item with right overscroll on, focus does not move. If the
	 * neighbour is not laid out, the method scrolls by the recycler's width and defers focus.
	 * Otherwise focusSearch picks the next view.
	 */
	protected boolean onKeyLeftRight(FxcRecyclerView mRecycler, FxcBaseAdapter ownerAdapter, final View focusView,
			final int keyCode, final int position) {

		if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			// Cancels a pending page-scroll focus move so that only the newest key's target gets
			// focus.
			if (mPageKeyRunnable != null) {
				sHandler.removeCallbacks(mPageKeyRunnable);
			}
			if (position == 0 && mRecycler.isEnableLeftOverScroll()) {
				return true;
			}
			// previous item not laid out yet: scroll a page and focus it afterwards
			if ((position - 1) >= 0) {
				View smoothFocusView = mRecycler.getLayoutManager().findViewByPosition(position - 1);
				// findViewByPosition returns null for an item that is not laid out, which means
				// the neighbour is off-screen.
				if (smoothFocusView == null && mRecycler.isEnableLeftOverScroll()) {
					mRecycler.smoothScrollBy(-mRecycler.getMeasuredWidth(), 0);

					sHandler.removeCallbacks(mPageKeyRunnable);
					mPageKeyRunnable = new PageKeyRunnable(mRecycler, position, false);
					// Key-downs stay blocked for 400 ms, longer than the 200 ms delay before the
					// focus move, so no further key arrives while the page settles.
					mLauncher.blockKeyDown(true, 400);
					sHandler.postDelayed(mPageKeyRunnable, 200);
					return true;
				}
			}

			View smoothFocusView = mRecycler.focusSearch(focusView, View.FOCUS_LEFT);
			if (smoothFocusView != null) {
				smoothFocusView.requestFocus();
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			if (mPageKeyRunnable != null) {
				sHandler.removeCallbacks(mPageKeyRunnable);
			}
			// The last item is judged by ownerAdapter's count, which in loop-center mode is
			// Integer.MAX_VALUE.
			if (position == ownerAdapter.getItemCount() - 1 && mRecycler.isEnableRightOverScroll()) {
				return true;
			}
			if (position < mRecycler.getAdapter().getItemCount()) {
				View nextView = mRecycler.getLayoutManager().findViewByPosition((position + 1));
				if (nextView == null && mRecycler.isEnableRightOverScroll()) {
					mRecycler.smoothScrollBy(mRecycler.getMeasuredWidth(), 0);
					sHandler.removeCallbacks(mPageKeyRunnable);
					mPageKeyRunnable = new PageKeyRunnable(mRecycler, position, true);
					mLauncher.blockKeyDown(true, 400);
					sHandler.postDelayed(mPageKeyRunnable, 200);
					return true;
				}
			}

			View smoothFocusView = mRecycler.focusSearch(focusView, View.FOCUS_RIGHT);
			if (smoothFocusView != null) {
				smoothFocusView.requestFocus();
			}
		}
		return true;

	}

	/**
	 * Moves focus to the neighbouring item once a page scroll has laid it out.
	 */
	protected class PageKeyRunnable implements Runnable {
		private final int position;
		private RecyclerView mRecycler;

		public PageKeyRunnable(RecyclerView recycler, int position, boolean RightPage) {
			this.mRecycler = recycler;
			this.position = position;
			this.RightPage = RightPage;
		}

		/**
		 * Although declared after the constructor, this initializer runs before the constructor
		 * body, so the constructor argument is the value that stays.
		 */
		private boolean RightPage = false;

		@Override
		public void run() {
			// Focuses position + 1 or position - 1 only if the scroll has laid that item out by
			// now; otherwise the move is dropped.
			if (RightPage) {
				View nextviewCheck = mRecycler.getLayoutManager().findViewByPosition((position + 1));
				if (nextviewCheck != null) {
					mRecycler.getLayoutManager().findViewByPosition((position + 1)).requestFocus();
				}
			} else {
				View preNextviewCheck = mRecycler.getLayoutManager().findViewByPosition((position - 1));
				if (preNextviewCheck != null) {
					mRecycler.getLayoutManager().findViewByPosition((position - 1)).requestFocus();
				}
			}
		}
	};

	protected boolean onKeyCenter(FxcRecyclerView mRecycler, FxcBaseAdapter ownerAdapter, View focusView, int keyCode) {

		return false;
	}

	/**
	 * Moves focus in the parent recycler by whole sections and always returns false. PAGE_DOWN
	 * jumps two sections ahead if that section exists, else one: with 5 sections and focus at 3, 3
	 * + 2 = 5 is not below 5, so it goes to 4; at 4 nothing happens. If the target holder is not
	 * bound, it scrolls and retries 400 ms later with keys blocked.
	 */
	public boolean onKeyPageUpDown(final FxcRecyclerView mRecycler, FxcBaseAdapter ownerAdapter, final View focusView, final int keyCode,
			int position) {
		// Without a parent recycler the section count is 0, which is only logged.
		final int sectionSize;
		if (mRecycler.getParentRecyclerView() != null) {
			sectionSize = mRecycler.getParentRecyclerView().getAdapter().getItemCount();
		} else {
			sectionSize = 0;
		}
		if (sectionSize == 0) {
			LogUtil.v("Check Page Down Up sectionSize=0");
		}
		final int sectionPosition = mRecycler.getParentRecyclerView().getCurrentFocusPosition();
		if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
			if (mRecycler.getParentRecyclerView().getCurrentFocusPosition() + 2 < sectionSize) {

				if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2) != null
						&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2).itemView != null) {
					mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2).itemView.requestFocusFromTouch();
				} else {

					mRecycler.getParentRecyclerView().smoothScrollToPosition(sectionPosition + 2);
					sHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2) != null
									&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2).itemView != null) {
								mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 2).itemView
										.requestFocusFromTouch();
							}
						}
					}, 400);
					mLauncher.blockKeyDown(true, 400);
				}

			} else if (sectionPosition + 1 < sectionSize) {
				// The scroll is started before the bound check; if the holder is already bound,
				// focus moves at once and keys are not blocked.
				mRecycler.getParentRecyclerView().smoothScrollToPosition(sectionPosition + 1);
				if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1) == null
						|| mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1).itemView == null) {
					sHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1) != null
									&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1).itemView != null) {
								mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1).itemView
										.requestFocusFromTouch();
							}
						}
					}, 400);
					mLauncher.blockKeyDown(true, 400);

				} else {
					mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition + 1).itemView.requestFocusFromTouch();
				}
			}
		} else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {

			// Any focus at section 0, 1 or 2 jumps to section 0; from section 5 the target is 5 -
			// 2 = 3.
			if (sectionPosition - 2 <= 0) {
				mRecycler.getParentRecyclerView().smoothScrollToPosition(0);

				if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0) != null
						&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0).itemView != null) {
					mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0).itemView.requestFocusFromTouch();
				} else {
					sHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0) != null
									&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0).itemView != null) {
								mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(0).itemView.requestFocusFromTouch();
							}
						}
					}, 400);
					mLauncher.blockKeyDown(true, 400);
				}
			} else {
				mRecycler.getParentRecyclerView().smoothScrollToPosition(sectionPosition - 2);

				if (mRecycler != null && mRecycler.getParentRecyclerView() != null
						&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2) != null
						&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2).itemView != null) {
					mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2).itemView.requestFocusFromTouch();
				} else {
					sHandler.postDelayed(new Runnable() {

						@Override
						public void run() {
							if (mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2) != null
									&& mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2).itemView != null) {
								mRecycler.getParentRecyclerView().findViewHolderForAdapterPosition(sectionPosition - 2).itemView
										.requestFocusFromTouch();
							}
						}
					}, 400);
					mLauncher.blockKeyDown(true, 400);
				}
			}
		}
		return false;
	}

	/**
	 * Forwards scroll state only to holders in getVisibleItemHolderList; holders outside that
	 * range get nothing.
	 */
	public void onScrolling() {
		List<VH> itemholders = getVisibleItemHolderList();
		for (VH itemholder : itemholders) {
			itemholder.onScrolling();
		}
	}

	public void onScrollIdle() {
		List<VH> itemholders = getVisibleItemHolderList();
		for (VH itemholder : itemholders) {
			itemholder.onScrollIdle();
		}
	}

	/**
	 * @return the first visible item position
	 */
	public int getFirstVisibleItemPosition() {
		// Without a recycler both position getters return 0.
		if (mOwnerRecycler != null) {
			return RecyclerViewPositionHelper.createHelper(mOwnerRecycler).findFirstVisibleItemPosition();
		} else {
			return 0;
		}
	}

	/**
	 * @return the last visible item position
	 */
	public int getLastVisibleItemPosition() {
		if (mOwnerRecycler != null) {

			return RecyclerViewPositionHelper.createHelper(mOwnerRecycler).findLastVisibleItemPosition();
		}
		return 0;
	}

	public OnItemHolderFocusListener<VH> getItemHolderFocusListener() {
		return itemHolderFocusListener;
	}

	public void setItemHolderFocusListener(OnItemHolderFocusListener<VH> itemHolderFocusListener) {
		this.itemHolderFocusListener = itemHolderFocusListener;
	}

	public OnItemHolderKeyListener<VH> getItemHolderKeyListener() {
		return itemHolderKeyListener;
	}

	public void setItemHolderKeyListener(OnItemHolderKeyListener<VH> itemHolderKeyListener) {
		this.itemHolderKeyListener = itemHolderKeyListener;
	}

	/**
	 * Collects holders from the first to the last visible position, plus one more when position
	 * last + 1 is already laid out. For example, first 2, last 6 and a laid-out view at 7 give
	 * positions 2 to 7. Positions without a bound holder are skipped. The owning recycler must be
	 * set, since its layout manager is read directly.
	 */
	public ArrayList<VH> getVisibleItemHolderList() {
		ArrayList<VH> itemholders = new ArrayList<>();
		int firstVisable = getFirstVisibleItemPosition();
		int lastVisable = getLastVisibleItemPosition();
		RecyclerView.LayoutManager manager = mOwnerRecycler.getLayoutManager();
		int skipSize = 0;
		if (manager.findViewByPosition(lastVisable + 1) != null) {
			skipSize = 1;
		}
		for (int i = firstVisable; i <= lastVisable + skipSize; i++) {
			VH holder = (VH) mOwnerRecycler.findViewHolderForAdapterPosition(i);
			if (holder != null) {
				itemholders.add(holder);
			}
		}
		return itemholders;
	}

	/**
	 * Only holders in the visible list get the lifecycle call; holders outside it miss this
	 * resume, and the pause and stop below.
	 */
	public void onResume() {
		List<VH> itemholders = getVisibleItemHolderList();
		for (VH itemholder : itemholders) {
			itemholder.onResume();
		}
	}

	public void onPause() {
		List<VH> itemholders = getVisibleItemHolderList();
		for (VH itemholder : itemholders) {
			itemholder.onPause();
		}
	}

	public void onStop() {
		List<VH> itemholders = getVisibleItemHolderList();
		for (VH itemholder : itemholders) {
			itemholder.onStop();
		}
	}

	/**
	 * Analytics hook for subclasses; the default does nothing.
	 */
	protected void AnalyticsChildActionListItemClick(String title, String CategoryDown) {

	}
}
