/*
 * Displays one help-center answer: init titles the bar, makes back finish the activity, and copies
 * the "Name" and "AnswerContent" intent extras into the title and body views.
 */
package com.sollevex.exam.ui.customer;

import com.sollevex.exam.R;
import com.sollevex.exam.common.base.BaseActivity;
import com.sollevex.exam.common.widget.SimpleTitleBar;
import com.sollevex.exam.databinding.ActivityCustomerdetailsBinding;

/**
 * 常见问题角答案
 */
public final class CustomerDetailsActivity extends BaseActivity<ActivityCustomerdetailsBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.activity_customerdetails;
    }

    @Override
    public void init() {
        getMBind().stTitleDetail.setTitle("帮助中心").setOnClickListener(new SimpleTitleBar.OnClickListener() {
            // Left empty, so the title bar's other action does nothing.
            @Override
            public void onClickOther() {

            }

            @Override
            public void onClickBack() {
                finish();
            }
        });
        if (getIntent() != null) {
            // A missing extra gives null, which setText shows as empty text.
            String Name = getIntent().getStringExtra("Name");
            String AnswerContent = getIntent().getStringExtra("AnswerContent");
            getMBind().tvCustomerTitle.setText(Name);
            getMBind().tvDetailsContent.setText(AnswerContent);
        }
    }

}
