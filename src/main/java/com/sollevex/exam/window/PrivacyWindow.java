/*
 * Shows a consent popup from popup_privacy that outside taps cannot close and that ignores
 * dismissal from the back key. The constructor binds the views and then wires the buttons.
 * setContent shows a title and a text, or a built-in HTML notice when the text is null, and turns
 * each link in it into a red clickable span that opens a web page route through ARouter. Confirm
 * and cancel call the ClickListener when one is set and otherwise just dismiss.
 */
package com.sollevex.exam.window;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollevex.exam.R;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyWindow extends BasePopupWindow {
    private Context mcontext;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_privacy;
    private TextView tv_agreement;
    private TextView tv_ok;
    private TextView tv_cencal;
    private ClickListener clickListener;

    public PrivacyWindow(Context context) {
        super(context);
        mcontext = context;
        this.setBackgroundColor(0);
        this.setPopupGravity(Gravity.CENTER_HORIZONTAL);
        this.setWidth(getScreenWidth());
        // Outside taps neither close the popup nor reach views behind it, so the user must answer
        // through the buttons.
        this.setOutSideDismiss(false);
        this.setOutSideTouchable(false);
        setAlignBackground(false);
        // initView must run before initEvent, which attaches listeners to the views that initView
        // looks up.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
    }

    private void initEvent() {
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the popup stays open, so onSure must dismiss it if it
                // should close.
                if (clickListener != null) {
                    clickListener.onSure();
                } else {
                    dismiss();
                }
            }
        });
        tv_cencal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
        tv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initView() {
        tv_ok = findViewById(R.id.tv_ok);
        tv_cencal = findViewById(R.id.tv_cencal);
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_agreement = findViewById(R.id.tv_agreement);
    }


    /**
     * Replaces a URLSpan with a ClickableSpan and a red text colour on the same range and with the
     * same flags. The href is used as a key: user_agreement and privacy_policy each open the web
     * page route with their own link and title extras, and any other href gives a red link that
     * does nothing.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if ("user_agreement".equals(span.getURL())) {
                    ARouter.getInstance().build("/ui/WebActivity")
                            .withString("web_link", "http://portal.example:82/#/z")
                            .withString("web_title", "社会消防安全教育培训管理系统用户协议")
                            .navigation();
                } else if ("privacy_policy".equals(span.getURL())) {
                    ARouter.getInstance().build("/ui/WebActivity")
                            .withString("web_link", "http://portal.example:82/#/y")
                            .withString("web_title", "社会消防安全教育培训管理系统隐私政策")
                            .navigation();
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.setSpan(new ForegroundColorSpan(Color.RED), start, end, flags);
        // Removing the URLSpan leaves the new span as the only clickable one on that range;
        // URLSpan is itself a ClickableSpan and would otherwise try to open its key as a link.
        strBuilder.removeSpan(span);
    }

    // Ignores dismiss requests that come from the back key.
    @Override
    public void dismiss() {
        // Index 0 of a fresh stack trace is this method and index 1 is its caller. The call is
        // dropped when the caller's method is named onBackPressed, in any class. The length check
        // keeps index 1 in range.
        StackTraceElement[] stackTraceElement = new Exception().getStackTrace();
        if (stackTraceElement.length >= 2) {
            String methodName = stackTraceElement[1].getMethodName();
            if ("onBackPressed".equals(methodName)) {
                return;
            }
        }
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_privacy);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null content falls back to a built-in HTML notice parsed with flag 0, whose two links
     * carry the user_agreement and privacy_policy keys that makeLinkClickable recognises.
     */
    public void setContent(String title, Spanned content) {
        Spanned from = content != null ? content : Html.fromHtml("感谢您对我们一直以来的信任！我们依据最新的监管要求更新了<font " +
                " color='#FF0000'><a " +
                "href='user_agreement' >《用户注册》</a></font>与<font " +
                " color='#FF0000'><a href='privacy_policy'>《隐私保护服务协议》</a></font>特向您说明如下：" +
                "<p " +
                "class=\"lh36 col" +
                "-666 ft26\">1、为向您提供交易相关基本功能，我们会收集、使用必要的信息；</p><p " +
                "class=\"lh36 col" +
                "-666 ft26\">2、我们会采取业界先进的安全措施保护您的信息安全；</p><p>3、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；</p><p>4、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。</p>", 0);

        if (from != null) {
            SpannableStringBuilder style = new SpannableStringBuilder(from);
            // The loop changes the builder, not this array, so each URLSpan found is converted
            // exactly once.
            URLSpan[] urls = style.getSpans(0, from.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(style, span);
            }
            tv_title.setText(title);
            // LinkMovementMethod is what lets taps reach the ClickableSpans inside the content
            // text.
            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            tv_content.setText(style);

        }

    }

    /**
     * onSure and onCancel replace the default dismiss of the confirm and cancel buttons.
     */
    public interface ClickListener {
        void onSure();

        void onCancel();
    }
}
