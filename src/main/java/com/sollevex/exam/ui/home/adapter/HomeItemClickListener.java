/*
 * Callback for two item events, each identified only by the item's list position.
 */
package com.sollevex.exam.ui.home.adapter;

public interface HomeItemClickListener {
    void onItemClick(int position);
    void onCollectClick(int position);
}
