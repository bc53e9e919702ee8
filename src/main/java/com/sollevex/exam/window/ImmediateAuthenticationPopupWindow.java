/*
 * Shows a screen-wide popup, centred on screen and inflated from window_authen_popwindow, with a
 * title, a confirm text and a cancel text. The constructor looks up these three views and wires
 * confirm to the listener's onSelectItem and cancel to its onCancel. Neither click closes the
 * popup, so the listener decides when to dismiss. setData fills the title and, in one overload,
 * the confirm label. A listener must be set through setOnSelectItemListener before either text is
 * tapped, because both handlers call it directly.
 */
package com.sollevex.exam.window;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.sollevex.exam.R;

import razerdp.basepopup.BasePopupWindow;

public class ImmediateAuthenticationPopupWindow extends BasePopupWindow implements View.OnClickListener {


    private OnSelectItemListener mListener;
    private TextView tv_window_cancel_dismiss,tv_prompt_sure,tv_mine_promp_title;

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;


    public ImmediateAuthenticationPopupWindow(Context context) {
        super(context);
        this.setBackgroundColor(0);
        this.setPopupGravity(Gravity.CENTER);
        this.setWidth(getScreenWidth());

        tv_prompt_sure = findViewById(R.id.tv_window_sure);
        tv_mine_promp_title = findViewById(R.id.tv_mine_exam_title);
        tv_window_cancel_dismiss = findViewById(R.id.tv_window_cancel_dismiss);

        tv_prompt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onSelectItem();
            }
        });
        tv_window_cancel_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mListener.onCancel();
            }
        });
    }

    /**
     * Converts dp to pixels by scaling with the display density and adding 0.5 before the int cast
     * to round half up: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in vertically from offset 100 to 0 over 150 ms; the dismiss animation runs the
        // same path backwards.
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.window_authen_popwindow);
    }

    public void setData(Spanned mine_authen_title,String i) {
        tv_mine_promp_title.setText(mine_authen_title);
        tv_prompt_sure.setText(i);
    }

    /**
     * Leaves the confirm label as the layout or an earlier two-argument call set it.
     */
    public void setData(Spanned mine_authen_title) {
        tv_mine_promp_title.setText(mine_authen_title);

    }


    public interface OnSelectItemListener {
        void onSelectItem();
        void onCancel();
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.mListener = listener;
    }
}
