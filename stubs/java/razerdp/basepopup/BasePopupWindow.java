// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): the registry serves only 3.x,
// which lacks the 2.x members the app calls. A PopupWindow around the view onCreateContentView() makes.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final Popup popup;
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popup = new Popup(contentView);
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Animation getTranslateVerticalAnimation(int fromPercent, int toPercent, int durationMs) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromPercent / 100f, Animation.RELATIVE_TO_SELF, toPercent / 100f);
        animation.setDuration(durationMs);
        return animation;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        popup.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        popup.setWidth(width);
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        popup.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        return this;
    }

    public void showPopupWindow() {
        Activity activity = activity(context);
        if (activity != null) {
            showPopupWindow(activity.getWindow().getDecorView());
        }
    }

    public void showPopupWindow(View anchor) {
        popup.showAtLocation(anchor.getRootView(), gravity, 0, 0);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            contentView.startAnimation(show);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** The back key asks to dismiss; a subclass may refuse. */
    public boolean onBackPressed() {
        dismiss();
        return true;
    }

    public void dismiss() {
        popup.dismissNow();
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final class Popup extends PopupWindow {
        Popup(View content) {
            super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        /** PopupWindow closes itself on the back key or an outside tap: route those through the owner. */
        @Override
        public void dismiss() {
            if (outSideDismiss) {
                onBackPressed();
            }
        }

        void dismissNow() {
            super.dismiss();
        }
    }
}
