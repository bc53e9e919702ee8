/*
 * Shows a screen-wide popup from industry_duration in which the user picks one JobIndustryResponse
 * by name on a wheel. The constructor only looks up the wheel and the cancel and confirm texts.
 * setData fills the wheel and attaches the button handlers, so the buttons do nothing until
 * setData has run. Confirm reports the wheel's selected index to the listener and closes the
 * popup; cancel just closes it.
 */
package com.sollevex.exam.window;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.sollevex.exam.R;
import com.sollevex.exam.ui.home.bean.JobIndustryResponse;

import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class IndustryIndustryPopupWindow extends BasePopupWindow implements View.OnClickListener {


    private OnSelectItemListener mListener;
    private TextView tv_tv_cancel_pop,tv_sure_pop;

    private LinearLayout ll_popup_sport_type;
    private WheelView wv_duration;


    public IndustryIndustryPopupWindow(Context context) {
        super(context);
        this.setBackgroundColor(0);
        this.setPopupGravity(Gravity.CENTER_HORIZONTAL);
        this.setWidth(getScreenWidth());

        ll_popup_sport_type = findViewById(R.id.ll_popup_distance);
        wv_duration = findViewById(R.id.wv_duration);
        tv_tv_cancel_pop = findViewById(R.id.tv_tv_cancel_pop);
        tv_sure_pop = findViewById(R.id.tv_sure_pop);


    }

    /**
     * Rounds dp times display density half up through the +0.5 before truncation; for example, 3
     * dp at density 1.5 gives 4.5 + 0.5 = 5.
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
        return getTranslateVerticalAnimation(100, 0, 150);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 100, 150);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.industry_duration);
    }

    public void setData(List<JobIndustryResponse> data) {
        List<String> menuIndustry = new ArrayList<>();
       // Names are added in list order, so the index the wheel reports later is also the position
       // of the chosen item in data.
       for(JobIndustryResponse jobIndustryResponse:data){
           menuIndustry.add(jobIndustryResponse.getName());
       }
        ArrayWheelAdapter ad = new ArrayWheelAdapter(menuIndustry);
        wv_duration.setAdapter(ad);
        wv_duration.invalidate();
        // Starts on the first row, so confirming without scrolling reports index 0.
        wv_duration.setCurrentItem(0);
        wv_duration.setCyclic(false);//循环滚动
        // Each setData call replaces the earlier click handlers on both texts.
        tv_tv_cancel_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });
        tv_sure_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be registered before confirm is tapped, since it is called
                // directly; the index is read before the popup is dismissed.
                mListener.onSelectItem(wv_duration.getCurrentItem());
                dismiss();
            }
        });
    }


    public interface OnSelectItemListener {
        void onSelectItem(int index);
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.mListener = listener;
    }
}
