// Stand-in for BannerViewPager's page adapter (the library is not served here).
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {
    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
