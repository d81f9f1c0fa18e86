package com.fentavio.peltedor.util.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fades removed and added items and slides moved ones, like the default item animator, but reports
 * failures of the finish callbacks to {@link #exceptionHandler} instead of crashing the list.
 * Removals run first; moves and changes start once they are done, additions after those.
 */
public class RecyclerItemAnimator extends SimpleItemAnimator {

    public final ExceptionHandler exceptionHandler;

    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final List<MoveInfo> pendingMoves = new ArrayList<>();
    private final List<ChangeInfo> pendingChanges = new ArrayList<>();

    public final List<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final List<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public RecyclerItemAnimator(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public static final class MoveInfo {
        public final RecyclerView.ViewHolder holder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * {@code holder} is the holder that shows the item after the change, {@code oldHolder} the one
     * that showed it before (null when the same holder is reused).
     */
    public static final class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder holder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdditions.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();

        long moveDelay = removals ? getRemoveDuration() : 0;
        for (MoveInfo moveInfo : pendingMoves) {
            animateMoveImpl(moveInfo, moveDelay);
        }
        pendingMoves.clear();
        for (ChangeInfo changeInfo : pendingChanges) {
            animateChangeImpl(changeInfo, moveDelay);
        }
        pendingChanges.clear();

        long addDelay = moveDelay + Math.max(moves ? getMoveDuration() : 0, changes ? getChangeDuration() : 0);
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            animateAddImpl(holder, (removals || moves || changes) ? addDelay : 0);
        }
        pendingAdditions.clear();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    private void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).setStartDelay(0).alpha(0f)
                .setListener(new RemoveAnimatorListener(this, holder, animation, view)).start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        holder.itemView.setAlpha(0f);
        pendingAdditions.add(holder);
        return true;
    }

    private void animateAddImpl(final RecyclerView.ViewHolder holder, long startDelay) {
        final View view = holder.itemView;
        final ViewPropertyAnimator animation = view.animate();
        addAnimations.add(holder);
        animation.alpha(1f).setDuration(getAddDuration()).setStartDelay(startDelay)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        dispatchAddStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        view.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animation.setListener(null);
                        try {
                            dispatchAddFinished(holder);
                        } catch (Exception e) {
                            exceptionHandler.handle(e);
                        }
                        addAnimations.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                }).start();
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinishedSafely(holder);
            return false;
        }
        // The view starts where it was and slides back to its new layout position.
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    private void animateMoveImpl(MoveInfo moveInfo, long startDelay) {
        RecyclerView.ViewHolder holder = moveInfo.holder;
        View view = holder.itemView;
        int deltaX = moveInfo.toX - moveInfo.fromX;
        int deltaY = moveInfo.toY - moveInfo.fromY;
        if (deltaX != 0) {
            view.animate().translationX(0f);
        }
        if (deltaY != 0) {
            view.animate().translationY(0f);
        }
        ViewPropertyAnimator animation = view.animate();
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setStartDelay(startDelay)
                .setListener(new MoveAnimatorListener(this, holder, deltaX, view, deltaY, animation)).start();
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            // The same holder shows the item before and after, so a change is only a move.
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        float prevAlpha = oldHolder.itemView.getAlpha();
        resetAnimation(oldHolder);
        int deltaX = (int) (toX - fromX - prevTranslationX);
        int deltaY = (int) (toY - fromY - prevTranslationY);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        oldHolder.itemView.setAlpha(prevAlpha);
        if (newHolder != null) {
            resetAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            newHolder.itemView.setAlpha(0f);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    private void animateChangeImpl(final ChangeInfo changeInfo, long startDelay) {
        final RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        final View oldView = oldHolder == null ? null : oldHolder.itemView;
        if (oldView != null) {
            final ViewPropertyAnimator oldViewAnimation = oldView.animate().setDuration(getChangeDuration()).setStartDelay(startDelay);
            changeAnimations.add(oldHolder);
            oldViewAnimation.translationX(changeInfo.toX - changeInfo.fromX);
            oldViewAnimation.translationY(changeInfo.toY - changeInfo.fromY);
            oldViewAnimation.alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    dispatchChangeStarting(oldHolder, true);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    oldViewAnimation.setListener(null);
                    oldView.setAlpha(1f);
                    oldView.setTranslationX(0f);
                    oldView.setTranslationY(0f);
                    try {
                        dispatchChangeFinished(oldHolder, true);
                    } catch (Exception e) {
                        exceptionHandler.handle(e);
                    }
                    changeAnimations.remove(oldHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        RecyclerView.ViewHolder newHolder = changeInfo.holder;
        View newView = newHolder == null ? null : newHolder.itemView;
        if (newView != null) {
            ViewPropertyAnimator newViewAnimation = newView.animate();
            changeAnimations.add(newHolder);
            newViewAnimation.translationX(0f).translationY(0f).setDuration(getChangeDuration()).setStartDelay(startDelay)
                    .alpha(1f).setListener(new ChangeAnimatorListener(this, changeInfo, newViewAnimation, newView)).start();
        }
    }

    private void resetAnimation(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        endAnimation(holder);
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Cancelling runs the running animation's end listener, which dispatches its finish.
        view.animate().cancel();
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                dispatchMoveFinishedSafely(holder);
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = pendingChanges.get(i);
            boolean oldItem = changeInfo.oldHolder == holder;
            if (oldItem || changeInfo.holder == holder) {
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                if (oldItem) {
                    changeInfo.oldHolder = null;
                } else {
                    changeInfo.holder = null;
                }
                if (changeInfo.oldHolder == null && changeInfo.holder == null) {
                    pendingChanges.remove(i);
                }
                try {
                    dispatchChangeFinished(holder, oldItem);
                } catch (Exception e) {
                    exceptionHandler.handle(e);
                }
            }
        }
        if (pendingRemovals.remove(holder)) {
            view.setAlpha(1f);
            dispatchRemoveFinishedSafely(holder);
        }
        if (pendingAdditions.remove(holder)) {
            view.setAlpha(1f);
            try {
                dispatchAddFinished(holder);
            } catch (Exception e) {
                exceptionHandler.handle(e);
            }
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (MoveInfo moveInfo : new ArrayList<>(pendingMoves)) {
            endAnimation(moveInfo.holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (ChangeInfo changeInfo : new ArrayList<>(pendingChanges)) {
            if (changeInfo.oldHolder != null) {
                endAnimation(changeInfo.oldHolder);
            }
            if (changeInfo.holder != null) {
                endAnimation(changeInfo.holder);
            }
        }
        pendingChanges.clear();
        cancelAll(removeAnimations);
        cancelAll(moveAnimations);
        cancelAll(addAnimations);
        cancelAll(changeAnimations);
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty();
    }

    /**
     * Tells the RecyclerView that all animations are over once nothing is pending or running.
     */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    public void dispatchMoveFinishedSafely(RecyclerView.ViewHolder holder) {
        try {
            dispatchMoveFinished(holder);
        } catch (Exception e) {
            exceptionHandler.handle(e);
        }
    }

    public void dispatchRemoveFinishedSafely(RecyclerView.ViewHolder holder) {
        try {
            dispatchRemoveFinished(holder);
        } catch (Exception e) {
            exceptionHandler.handle(e);
        }
    }
}
