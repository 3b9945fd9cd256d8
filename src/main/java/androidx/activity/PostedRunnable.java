/*
 * Runs one posted action chosen by kind, and each action casts target to its own type. The actions
 * cover fragment work, drawable and list auto-scroll animation, a locked handoff of a pending
 * value, Room table invalidation, WorkManager workers and constraint delegation, ad failure
 * notices, sheet settling, and launcher drag handling such as tile shifting, page flipping and
 * leaving a folder. Kinds 2, 25, 26 and 27 post this same instance again, so they keep running
 * until their own stop condition is met or they are removed from the handler. The Room path reads
 * the modification log under the database's close lock and notifies observers only after that lock
 * has been released.
 */
package androidx.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.z_2;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import ads.AdClientHolder;
import cache.ActiveResourceTracker;
import cache.ResourceReference;
import collection.EntryIterator;
import constraints.ConstraintsTracker;
import app.drag.DragHandler;
import app.drag.DragTarget;
import app.drag.DropZone;
import drawable.ContainerDrawable;
import future.ListenableResult;
import app.drawer2.TouchGestureListener;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import pager.ScrollablePager;
import runtime.WorkRuntime;
import scroll.ListScrollHelper;
import scroll.RampScroller;
import app.hidden.StateSettlingTracker;
import spec.TaskSpec;
import sqlite.SqliteDatabaseWrapper;
import support.RefreshRunnable;
import support.SimpleQuery;
import tracker.TableChangeTracker;
import tracker.TableObserverEntry;
import types.ItemTypes;
import widget.DragTracker;
import work.Logger;
import work.WorkFailure;
import work.WorkResult;
import work.WorkRetry;
import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.LauncherPager;
import app.dock.PageIndicatorView;
import app.dock.DesktopPage;
import app.dock.WidgetGridLayout;

import com.bumptech.glide.p_2;
import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quavitec.darkfusionlauncher.Launcher;

import h0.ViewCompat;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * A single Runnable dispatches on kind to one of many posted actions, each acting on the target.
 * The target must be of the type its branch casts to, or the cast throws ClassCastException.
 */
public final class PostedRunnable implements Runnable {
    /**
     * Both fields are set once; because run() reads kind each time, a reposted instance always
     * repeats the same action on the same target.
     */
    public final int kind;
    public final Object target;

    /**
     * The type value selects the branch in run(), and the target is kept as given.
     */
    public PostedRunnable(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is matched as given, and any value without a case, including a negative one, takes
        // the default folder-exit path.
        switch (kind) {
            case 0: {
                try {
                    // Exception types other than these two are not caught here at all.
                    n_2.i((n_2) target);
                } catch (IllegalStateException e) {
                    // Only these two exceptions are swallowed, and each is matched by its exact
                    // message text. Any other message, or a platform that words either one
                    // differently, makes the exception propagate.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                break;
            }
            case 1: {
                ContainerDrawable drawable = (ContainerDrawable) target;
                // invalidateSelf follows animate(true), so the redraw it requests comes after the
                // state change.
                drawable.animate(true);
                drawable.invalidateSelf();
                break;
            }
            case 2: {
                ListScrollHelper helper = (ListScrollHelper) target;
                // When running is false on entry, the frame does nothing and does not post itself
                // again.
                if (helper.running) {
                    // A reset restarts the ramp from now. A stopTime of −1 means no stop is
                    // scheduled, and deltaTime is set to now so the first frame scrolls by zero.
                    if (helper.needsReset) {
                        helper.needsReset = false;
                        RampScroller scroller = helper.scroller;
                        // All times in this loop come from the animation clock, which has the same
                        // uptime base as the frames that postOnAnimation schedules.
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    RampScroller scroller2 = helper.scroller;
                    // The loop ends once the ramp-down after a stop has fully elapsed, or when
                    // shouldAnimate is false. Clearing running means a later start must post this
                    // runnable again.
                    if ((scroller2.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller2.stopTime + scroller2.rampDownDuration) || !helper.shouldAnimate()) {
                        helper.running = false;
                        return;
                    }
                    // A single synthetic ACTION_CANCEL is sent so the target drops the
                    // touch it was tracking. The event is recycled right after.
                    if (helper.needsCancel) {
                        helper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        // helper.target both receives the cancel and is the view whose animation
                        // frames drive this loop below.
                        helper.target.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    RampScroller scroller3 = helper.scroller;
                    // A deltaTime of 0 means the start step never ran, so no delta can be
                    // computed.
                    if (scroller3.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    // The ramp value is read for the current time before deltaTime is moved
                    // forward, so value and elapsed refer to the same frame.
                    float value = scroller3.getValueAt(currentAnimationTimeMillis2);
                    // The elapsed time runs from the previous frame, not from the start, and
                    // deltaTime moves forward on every frame. A frame that comes late therefore
                    // scrolls proportionally further, rather than being lost.
                    long elapsed = currentAnimationTimeMillis2 - scroller3.deltaTime;
                    scroller3.deltaTime = currentAnimationTimeMillis2;
                    float elapsedMillis = (float) elapsed;
                    // The scroll step is (4v − 4v²) × elapsed ms × velocityY, where v is the ramp
                    // value from getValueAt. This factor peaks at v = 0.5 and is 0 at both v = 0
                    // and v = 1. For example, v = 0.5, elapsed = 16 ms and velocityY = 0.5 give (2
                    // − 1) × 16 × 0.5 = 8 pixels. The int cast truncates toward zero, so steps
                    // below one pixel are dropped.
                    float rampTerm = -4.0f * value * value;
                    // velocityY multiplies the step directly, so a negative value scrolls the list
                    // in the opposite direction.
                    helper.listView.scrollListBy((int) (((value * 4.0f) + rampTerm) * elapsedMillis * scroller3.velocityY));
                    WeakHashMap animatorMap = ViewCompat.a;
                    // While running is true, this posts itself for the next animation frame.
                    helper.target.postOnAnimation(this);
                    return;
                }
                return;
            }
            case 3: {
                ((DragTracker) target).setDragState(0);
                break;
            }
            case 4: {
                Object pendingData;
                // Field f is taken and replaced with k while holding lock a. The taken value then
                // goes to e() outside the lock, so that call never runs with the lock held. A post
                // made after the swap sees k.
                synchronized (((z_2) target).a) {
                    pendingData = ((z_2) target).f;
                    ((z_2) target).f = z_2.k;
                }
                ((z_2) target).e(pendingData);
                break;
            }
            case 5: {
                notifyInvalidatedTables();
                break;
            }
            case 6: {
                ScrollablePager pagerView = (ScrollablePager) target;
                // The scroll state is set to 0 before populate runs.
                pagerView.setScrollState(0);
                pagerView.populate();
                break;
            }
            case 7: {
                Worker worker = (Worker) target;
                try {
                    // Any throwable from doWork, errors included, goes to worker.i.j instead of
                    // escaping onto the executor thread.
                    WorkResult result = worker.doWork();
                    // A throwable from i itself is also caught, and in that case it is passed on
                    // to j.
                    worker.i.i(result);
                    return;
                } catch (Throwable throwable) {
                    worker.i.j(throwable);
                    return;
                }
            }
            case 8: {
                String className;
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // The branches here yield failure for an empty class name, a null delegate or a
                // missing work spec. Unmet constraints yield a retry. Only when all checks pass is
                // the delegate started.
                className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    Logger.get().error(ConstraintTrackingWorker.n, "No worker to delegate to.");
                    // Each early exit sets l exactly once, with a failure or a retry, and then
                    // returns; on the success path l is not set in this method.
                    constraintTrackingWorker.l.i(new WorkFailure());
                    return;
                }
                // The delegate is kept in m because startWork is called on it further down.
                constraintTrackingWorker.m = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.i);
                if (constraintTrackingWorker.m == null) {
                    Logger.get().debug(ConstraintTrackingWorker.n, "No worker to delegate to.");
                    constraintTrackingWorker.l.i(new WorkFailure());
                    return;
                }
                // The spec is looked up by the string form of this worker's id, the same id that
                // is later used for the constraint check.
                TaskSpec workSpec = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.l.i(new WorkFailure());
                    return;
                }
                ConstraintsTracker constraintsTracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // The tracker is given exactly this one spec, so the check below covers only this
                // worker's id.
                constraintsTracker.replace((Collection) Collections.singletonList(workSpec));
                // Only the single spec given to the tracker above is consulted, so the answer
                // concerns this worker alone.
                if (!constraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    Logger.get().debug(ConstraintTrackingWorker.n, String.format("Constraints not met for delegate %s. Requesting retry.", className));
                    constraintTrackingWorker.l.i(new WorkRetry());
                    return;
                }
                Logger.get().debug(ConstraintTrackingWorker.n, String.format("Constraints met for delegate %s", className));
                try {
                    ListenableResult startWork = constraintTrackingWorker.m.startWork();
                    // When the delegate's future completes, the listener runs on the background
                    // executor and passes its result on.
                    startWork.addListener(new RefreshRunnable(11, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable throwable) {
                    // The message is built and logged together with the throwable before the lock
                    // is taken to choose between retry and failure.
                    StringBuilder sb = new StringBuilder();
                    sb.append(String.format("Delegated worker %s threw exception in startWork.", className));
                    Logger logger = Logger.get();
                    String tag = ConstraintTrackingWorker.n;
                    logger.debug(tag, sb.toString(), throwable);
                    // The flag k is read under lock j. When it is set, a delegate that threw is
                    // reported as a retry instead of a failure.
                    synchronized (constraintTrackingWorker.j) {
                        if (constraintTrackingWorker.k) {
                            Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.l.i(new WorkRetry());
                            return;
                        }
                        constraintTrackingWorker.l.i(new WorkFailure());
                        return;
                    }
                }
            }
            case 9: {
                ((p_2) target).f.c((p_2) target);
                break;
            }
            case 10: {
                ActiveResourceTracker tracker = (ActiveResourceTracker) target;
                // This loop never ends on its own; the thread stays blocked in remove() between
                // references and leaves only through the interrupt below.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and each dequeued
                        // reference is handed to cleanupReference.
                        tracker.cleanupReference((ResourceReference) tracker.referenceQueue.remove());
                    } catch (InterruptedException interrupted) {
                        // Catching InterruptedException clears the thread's interrupt status, so
                        // it is set again here for code further up the stack to see.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 11: {
                // d is read once into a local, and that same reference is both null-checked and
                // called.
                zzbh listener = ((AdClientHolder) target).client.d;
                // A null listener is skipped. A RemoteException from the notification is logged
                // and not rethrown.
                if (listener != null) {
                    try {
                        // The failure is reported with code 1.
                        listener.zze(1);
                    } catch (RemoteException ex) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                break;
            }
            case 12: {
                // This does the same as kind 11, but it takes the listener from zzew's d instead
                // of from the holder's client.
                zzbh listener2 = ((zzew) target).d;
                if (listener2 != null) {
                    try {
                        listener2.zze(1);
                    } catch (RemoteException ex) {
                        zzm.zzk("Could not notify onAdFailedToLoad event.", ex);
                    }
                }
                break;
            }
            case 13: {
                zzb zzbVar = (zzb) target;
                // The current thread is recorded through zzc before zza runs.
                zzb.zzc(zzbVar, Thread.currentThread());
                zzbVar.zza();
                break;
            }
            case 14: {
                StateSettlingTracker settlingTracker = (StateSettlingTracker) target;
                // The posted flag is cleared first so that a new settle runnable can be posted.
                // Settling continues only while the drag tracker reports more work. Otherwise D is
                // applied with the target state, and only when L is 2.
                settlingTracker.posted = false;
                // M can be null, and a null tracker is handled the same way as a settle that has
                // finished.
                DragTracker dragTracker = ((BottomSheetBehavior) settlingTracker.behavior).M;
                if (dragTracker != null && dragTracker.continueSettling()) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settlingTracker.behavior;
                    if (behavior.L == 2) {
                        behavior.D(settlingTracker.targetState);
                    }
                }
                return;
            }
            case 15: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // j must not be null, or performClick throws NullPointerException.
                View view = textInputLayout.f.j;
                // Calling jumpDrawablesToCurrentState after the click snaps the view's state
                // drawables instead of animating them.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            }
            case 16: {
                shiftDesktopTiles();
                break;
            }
            case 17: {
                shiftDockTiles();
                break;
            }
            case 18: {
                PageIndicatorView pageIndicatorView = (PageIndicatorView) target;
                pageIndicatorView.show = false;
                // The dots flag is cleared first, so the redraw it triggers happens without dots.
                pageIndicatorView.invalidate();
                break;
            }
            case 19: {
                // target is not read in this case; the static launcher instance is what gets
                // recreated.
                Launcher.instance.recreate();
                break;
            }
            case 20: {
                WidgetGridLayout widgetGridLayout = (WidgetGridLayout) target;
                // The name of the pending anchor's direction is logged before any shift is tried.
                Log.d("Robin", "shiftTilesRunnable : ".concat(com.google.android.gms.internal.ads.DrawSteps.directionName(widgetGridLayout.pendingAnchor)));
                // The ordinal of pendingAnchor sets the order of attempts. 1 and 5 try left,
                // right, up, down; 2 tries right, left, up, down; 3 tries down, up, left, right; 4
                // tries up, down, left, right. The first shift that succeeds ends the run,
                // shiftTilesAnywhere is the last resort with its result ignored, and any other
                // ordinal shifts nothing.
                int direction = ItemTypes.ordinal(widgetGridLayout.pendingAnchor);
                if (direction == 1) {
                    // Every attempt in every branch passes the same five arguments: the drag start
                    // cell, spanCount, cellCount and the pending view.
                    if (widgetGridLayout.shiftTilesLeft(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesRight(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesUp(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesDown(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    widgetGridLayout.shiftTilesAnywhere(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView);
                    return;
                } else if (direction == 2) {
                    if (widgetGridLayout.shiftTilesRight(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesLeft(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesUp(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesDown(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    widgetGridLayout.shiftTilesAnywhere(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView);
                    return;
                } else if (direction == 3) {
                    if (widgetGridLayout.shiftTilesDown(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesUp(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesLeft(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesRight(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    widgetGridLayout.shiftTilesAnywhere(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView);
                    return;
                } else if (direction == 4) {
                    if (widgetGridLayout.shiftTilesUp(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesDown(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesLeft(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesRight(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    widgetGridLayout.shiftTilesAnywhere(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView);
                    return;
                } else if (direction == 5) {
                    if (widgetGridLayout.shiftTilesLeft(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesRight(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesUp(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    if (widgetGridLayout.shiftTilesDown(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView)) {
                        return;
                    }
                    widgetGridLayout.shiftTilesAnywhere(widgetGridLayout.dragStart.x, widgetGridLayout.dragStart.y, widgetGridLayout.spanCount, widgetGridLayout.cellCount, widgetGridLayout.pendingView);
                    return;
                } else {
                    return;
                }
            }
            case 21: {
                TouchGestureListener touchGestureListener = (TouchGestureListener) target;
                // The vibration and the locked flag come before onLongPress, so the handler
                // already sees the gesture as locked.
                LauncherHelper.vibrate(touchGestureListener.view);
                touchGestureListener.locked = true;
                touchGestureListener.onLongPress();
                return;
            }
            case 22: {
                // Kind 22 is identical to kind 21, so both kinds behave the same for a
                // TouchGestureListener.
                TouchGestureListener touchGestureListener2 = (TouchGestureListener) target;
                LauncherHelper.vibrate(touchGestureListener2.view);
                touchGestureListener2.locked = true;
                touchGestureListener2.onLongPress();
                return;
            }
            case 23: {
                DropZone dropZone = (DropZone) target;
                // For example, with 3 pages, item 1 moves to 2, while item 2 stays where it is.
                int currentItem = dropZone.desktop.getCurrentItem();
                // This advances one page at most and never goes past the last page.
                if (currentItem < dropZone.desktop.getPageViewList().size() - 1) {
                    dropZone.desktop.setCurrentItem(currentItem + 1);
                }
                return;
            }
            case 24: {
                DropZone dropZone2 = (DropZone) target;
                // For example, item 2 moves to 1, while item 0 stays where it is.
                int currentItem = dropZone2.desktop.getCurrentItem();
                // This steps back one page and stops at page 0.
                if (currentItem > 0) {
                    dropZone2.desktop.setCurrentItem(currentItem - 1);
                }
                return;
            }
            case 25: {
                DragTarget dragTarget = (DragTarget) target;
                // While a later page exists, this moves forward one page and posts itself again
                // after 800 ms. On the last page it adds a page only if that page has children, so
                // empty trailing pages are not piled up, and then it stops reposting.
                int currentItem2 = ((DesktopPager) dragTarget.pendingItem).getCurrentItem();
                // For example, with 3 pages and item 0 current, a run moves to page 1 and a later
                // run, 800 ms on, moves to page 2. After another 800 ms a fourth page is added
                // only if page 2 has children.
                if (currentItem2 < ((DesktopPager) dragTarget.pendingItem).getPageViewList().size() - 1) {
                    ((DesktopPager) dragTarget.pendingItem).setCurrentItem(currentItem2 + 1);
                    // The same instance is posted again, so kind stays 25 and the same target is
                    // used on the next run.
                    dragTarget.handler.postDelayed(this, 800L);
                    return;
                } else if (currentItem2 == ((DesktopPager) dragTarget.pendingItem).getPageViewList().size() - 1 && ((DesktopPage) ((DesktopPager) dragTarget.pendingItem).getPageViewList().get(currentItem2)).getChildCount() != 0) {
                    ((DesktopPager) dragTarget.pendingItem).addPage();
                    return;
                } else {
                    return;
                }
            }
            case 26: {
                DragHandler dragHandler = (DragHandler) target;
                int currentItem3 = dragHandler.pager.getCurrentItem();
                // This steps back one page every 800 ms until page 0. At page 0, only a payload of
                // item type 6 also switches the main pager to item 0. Otherwise it stops.
                if (currentItem3 > 0) {
                    dragHandler.pager.setCurrentItem(currentItem3 - 1);
                    dragHandler.handler.postDelayed(this, 800L);
                    return;
                } else if (dragHandler.payload != null && ItemTypes.isType(((LauncherItem) dragHandler.payload).itemType, 6) && currentItem3 == 0) {
                    Launcher.instance.mainPager.setCurrentItem(0);
                    return;
                } else {
                    return;
                }
            }
            case 27: {
                DragHandler dragHandler2 = (DragHandler) target;
                // Both pagers are set to fixed items on every run, with the payload cast to
                // LauncherPager.
                dragHandler2.pager.setCurrentItem(0);
                ((LauncherPager) dragHandler2.payload).setCurrentItem(1);
                // This reposts itself with zero delay on every run, so it keeps running until it
                // is removed from the handler.
                dragHandler2.handler.postDelayed(this, 0L);
                return;
            }
            default: {
                // pendingItem is taken to be the dragged LauncherItem, while the launcher and the
                // drag parameters come from the same DragTarget.
                DragTarget dragTarget2 = (DragTarget) target;
                LauncherItem launcherItem = (LauncherItem) dragTarget2.pendingItem;
                Log.d("Robin", "============= Group Desktop onExitFromFolderUI");
                Launcher launcher = dragTarget2.launcher;
                // With more than two children, the dragged item is just removed. With exactly two,
                // the folder is replaced by its remaining child. With fewer than two, nothing is
                // removed, but the drag targets are still reset and the folder is closed.
                if (launcher.folderController.getItem().children.size() > 2) {
                    // remove takes the item object, so if the item is not in the list nothing is
                    // removed; the size check has already picked this branch either way.
                    launcher.folderController.getItem().children.remove(launcherItem);
                } else if (launcher.folderController.getItem().children.size() == 2) {
                    launcher.folderController.getItem().children.remove(launcherItem);
                    // The replacement is built from children.get(0) after the removal, which is
                    // the one child left. It takes the folder's cell and is forced to a 1×1 span.
                    LauncherItem replacement = LauncherItem.create(((LauncherItem) launcher.folderController.getItem().children.get(0)).componentKey, ((LauncherItem) launcher.folderController.getItem().children.get(0)).label, ((LauncherItem) launcher.folderController.getItem().children.get(0)).color);
                    replacement.cellX = launcher.folderController.getItem().cellX;
                    replacement.cellY = launcher.folderController.getItem().cellY;
                    replacement.spanX = 1;
                    replacement.spanY = 1;
                    // Only the dock and desktop areas are rebuilt. For any other area the folder
                    // view stays in place, although its children list has already shrunk to one.
                    if (launcher.folderController.getItem().containerType.equals(TargetArea.Dock)) {
                        // The folder view's animation is stopped before the view is taken out of
                        // the dock, and edit animations are then restarted across the dock.
                        launcher.folderController.getItemViewGrp().clearAnimation();
                        launcher.dock.removeView(launcher.folderController.getItemViewGrp());
                        // The replacement goes to the dock at the desktop's current item index,
                        // not at the folder's own index.
                        launcher.dock.addToDock(launcher.desktop.getCurrentItem(), replacement);
                        Launcher.instance.dock.startEditAnimations(null);
                    } else if (launcher.folderController.getItem().containerType.equals(TargetArea.Desktop)) {
                        launcher.folderController.getItemViewGrp().clearAnimation();
                        // The folder view comes off the current page and the replacement goes onto
                        // the current page index, so both happen on the page being shown.
                        launcher.desktop.getCurrentPageView().removeView(launcher.folderController.getItemViewGrp());
                        DesktopPager desktopPager = launcher.desktop;
                        desktopPager.addItemToPage(desktopPager.getCurrentItem(), replacement);
                        Launcher.instance.desktop.getCurrentPageView().startEditAnimations(null);
                    }
                }
                // The dragged view is cleared in every branch, including the one with fewer than
                // two children.
                launcher.desktop.clearDraggedView();
                // After leaving the folder, ungrouping is disabled and the remove, uninstall, edit
                // and info targets are enabled again.
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.widgetTarget, false);
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.desktopOptions, true);
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.dockOptions, true);
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.rightHandler, true);
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.leftHandler, true);
                launcher.getBaseView().setDragTargetEnabled(dragTarget2.params.widgetOptions, true);
                Launcher.instance.folderController.hide();
                return;
            }
        }
    }

    // Moves the dock's tiles aside for the dragged item, trying the directions in an order set by the drag side.
    private void shiftDockTiles() {
        // Every attempt passes the dock's current cell, its target cell and the dragged item.
        DockLayout dockLayout = (DockLayout) target;
        Log.d("Robin", "shiftTilesRunnable : ".concat(com.google.android.gms.internal.ads.DrawSteps.directionName(dockLayout.lastDragRegion)));
        // The order of attempts matches the widget grid: 1 and 5 start with left, 2 with right, 3
        // with down and 4 with up. Any other ordinal returns without shifting.
        int direction = ItemTypes.ordinal(dockLayout.lastDragRegion);
        // The nesting runs inside out: ordinal 5 is handled innermost, then 4, 3 and 2 on the way
        // out, and 1 in the final else-if. A successful left shift there leaves an empty branch,
        // and the method returns.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    if (direction != 4) {
                        if (direction == 5) {
                            if (dockLayout.shiftTilesLeft(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                                return;
                            }
                            if (dockLayout.shiftTilesRight(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                                return;
                            }
                            if (dockLayout.shiftTilesUp(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                                return;
                            }
                            if (dockLayout.shiftTilesDown(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                                return;
                            }
                            dockLayout.shiftTilesAnywhere(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem);
                            return;
                        }
                        return;
                    }
                    if (dockLayout.shiftTilesUp(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                        return;
                    }
                    if (dockLayout.shiftTilesDown(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                        return;
                    }
                    if (dockLayout.shiftTilesLeft(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                        return;
                    }
                    if (dockLayout.shiftTilesRight(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                        return;
                    }
                    dockLayout.shiftTilesAnywhere(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem);
                    return;
                }
                if (dockLayout.shiftTilesDown(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                    return;
                }
                if (dockLayout.shiftTilesUp(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                    return;
                }
                if (dockLayout.shiftTilesLeft(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                    return;
                }
                if (dockLayout.shiftTilesRight(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                    return;
                }
                dockLayout.shiftTilesAnywhere(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem);
                return;
            }
            if (dockLayout.shiftTilesRight(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            if (dockLayout.shiftTilesLeft(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            if (dockLayout.shiftTilesUp(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            if (dockLayout.shiftTilesDown(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            dockLayout.shiftTilesAnywhere(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem);
        } else if (dockLayout.shiftTilesLeft(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
        } else {
            if (dockLayout.shiftTilesRight(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            if (dockLayout.shiftTilesUp(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            if (dockLayout.shiftTilesDown(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem)) {
                return;
            }
            dockLayout.shiftTilesAnywhere(dockLayout.currentCell.x, dockLayout.currentCell.y, dockLayout.targetCellX, dockLayout.targetCellY, dockLayout.draggedItem);
        }
    }

    // Moves the current desktop page's tiles aside for the dragged item, trying the directions in an order set by the drag side.
    private void shiftDesktopTiles() {
        // touchDownPoint, touchSlop, scrollStartX and draggingItem fill the same five argument
        // slots that the dock fills with its cells and its dragged item.
        DesktopPager desktopPager = (DesktopPager) target;
        Log.d("Robin", "shiftTilesRunnable : ".concat(com.google.android.gms.internal.ads.DrawSteps.directionName(desktopPager.previousColumns)));
        // Each attempt looks up the current page view again, so the page that is current at call
        // time receives the shift. The directions follow the same ordering as the dock, and
        // ordinals outside 1–5 do nothing.
        int direction = ItemTypes.ordinal(desktopPager.previousColumns);
        // Ordinal 1 is handled first, 5 innermost, 4 and 3 by their else-if branches, and 2 by the
        // final else-if, where a successful right shift leaves an empty branch.
        if (direction == 1) {
            if (desktopPager.getCurrentPageView().shiftTilesLeft(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            if (desktopPager.getCurrentPageView().shiftTilesRight(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            if (desktopPager.getCurrentPageView().shiftTilesUp(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            if (desktopPager.getCurrentPageView().shiftTilesDown(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            desktopPager.getCurrentPageView().shiftTilesAnywhere(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem);
        } else if (direction != 2) {
            if (direction != 3) {
                if (direction != 4) {
                    if (direction != 5) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesLeft(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesRight(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesUp(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesDown(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    desktopPager.getCurrentPageView().shiftTilesAnywhere(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem);
                    return;
                } else if (desktopPager.getCurrentPageView().shiftTilesUp(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                    return;
                } else {
                    if (desktopPager.getCurrentPageView().shiftTilesDown(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesLeft(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    if (desktopPager.getCurrentPageView().shiftTilesRight(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                        return;
                    }
                    desktopPager.getCurrentPageView().shiftTilesAnywhere(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem);
                    return;
                }
            } else if (desktopPager.getCurrentPageView().shiftTilesDown(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            } else {
                if (desktopPager.getCurrentPageView().shiftTilesUp(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                    return;
                }
                if (desktopPager.getCurrentPageView().shiftTilesLeft(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                    return;
                }
                if (desktopPager.getCurrentPageView().shiftTilesRight(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                    return;
                }
                desktopPager.getCurrentPageView().shiftTilesAnywhere(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem);
                return;
            }
        } else if (desktopPager.getCurrentPageView().shiftTilesRight(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
        } else {
            if (desktopPager.getCurrentPageView().shiftTilesLeft(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            if (desktopPager.getCurrentPageView().shiftTilesUp(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            if (desktopPager.getCurrentPageView().shiftTilesDown(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem)) {
                return;
            }
            desktopPager.getCurrentPageView().shiftTilesAnywhere(desktopPager.touchDownPoint.x, desktopPager.touchDownPoint.y, desktopPager.touchSlop, desktopPager.scrollStartX, desktopPager.draggingItem);
        }
    }

    // Reads the invalidated table ids under the database's read lock, then hands them to the registered observers.
    private void notifyInvalidatedTables() {
        // The ids stay null on any early return or caught exception, and then no observer is
        // notified.
        Set<Integer> invalidatedTableIds = null;
        // The read lock on closeLock is held for the whole query. This keeps the database from
        // closing mid-read, and the finally releases it on every early return too.
        Lock lock = ((TableChangeTracker) target).database.closeLock.readLock();
        try {
            lock.lock();
            // When ensureInitialized returns false, the pass ends with no query and no
            // notification.
            if (!((TableChangeTracker) target).ensureInitialized()) {
                return;
            }
            // The compareAndSet lets only one run take a pending refresh. A concurrent or repeated
            // run finds the flag already false and returns without querying. The flag is cleared
            // before the query, so it stays cleared even if the query later fails.
            if (!((TableChangeTracker) target).pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // Nothing is read while a transaction is open on the database. The flag was already
            // cleared above, so this pass skips the refresh.
            if (((SqliteDatabaseWrapper) ((TableChangeTracker) target).database.openHelper.getDatabase()).database.inTransaction()) {
                return;
            }
            // In write-ahead-logging mode, the read and the reset happen inside one transaction.
            // That way no invalidation can land between collecting the ids and clearing the marks.
            if (((TableChangeTracker) target).database.writeAheadLogging) {
                SqliteDatabaseWrapper database = (SqliteDatabaseWrapper) ((TableChangeTracker) target).database.openHelper.getDatabase();
                // endTransaction sits in finally, so a query that throws ends the transaction
                // without it being marked successful, and the changes are not committed.
                database.beginTransaction();
                try {
                    invalidatedTableIds = checkUpdatedTable();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } else {
                invalidatedTableIds = checkUpdatedTable();
            }
        } catch (IllegalStateException | SQLiteException e) {
            // Only these two exception types are logged and swallowed; any other one propagates
            // after finally has released the lock.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        // An empty set is treated like null, so a pass that finds no changes wakes no observer.
        if (invalidatedTableIds == null || invalidatedTableIds.isEmpty()) {
            return;
        }
        TableChangeTracker tracker = (TableChangeTracker) target;
        // Observers are iterated while the observers monitor is held, so another thread that
        // synchronizes on it to register waits until notification ends.
        synchronized (tracker.observers) {
            EntryIterator it = (EntryIterator) ((TableChangeTracker) target).observers.iterator();
            while (it.hasNext()) {
                ((TableObserverEntry) ((Map.Entry) it.next()).getValue()).notifyByTableInvalidStatus(invalidatedTableIds);
            }
        }
    }

    // Collects the ids of tables marked as invalidated and resets the marks when any were found.
    public final HashSet checkUpdatedTable() {
        // For example, if the rows with ids 2 and 5 are marked invalidated, the result is {2, 5},
        // and cleanupStatement runs once.
        HashSet tableIds = new HashSet();
        // Column 0 of each matching row is taken as the table id.
        Cursor cursor = ((TableChangeTracker) target).database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                tableIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        // The marks are reset only when at least one id was found, so an unchanged log causes no
        // write. The set returned is never null and may be empty.
        if (!tableIds.isEmpty()) {
            ((TableChangeTracker) target).cleanupStatement.executeUpdateDelete();
        }
        return tableIds;
    }
}
