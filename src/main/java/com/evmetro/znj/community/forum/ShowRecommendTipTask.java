/*
 * A Runnable that asks the adapter's recommendTip to show a drop-down anchored at the header's
 * tvRecommend, passing 200.
 */
package com.evmetro.znj.community.forum;

class ShowRecommendTipTask implements Runnable {

    /**
     * Both references are kept as long as the task is, so a pending task keeps the adapter and the
     * header holder reachable.
     */
    final ForumDetailAdapter owner;
    final ForumDetailAdapter.HeaderViewHolder headerViewHolder;

    ShowRecommendTipTask(ForumDetailAdapter outer, ForumDetailAdapter.HeaderViewHolder headerViewHolder) {
        owner = outer;
        this.headerViewHolder = headerViewHolder;
    }

    // Shows the drop-down window centered under the header's recommend label.
    @Override
    public void run() {
        owner.recommendTip
                .showDropDownCenterWindow(headerViewHolder.tvRecommend, 200);
    }
}
