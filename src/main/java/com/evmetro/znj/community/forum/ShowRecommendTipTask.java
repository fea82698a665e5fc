package com.evmetro.znj.community.forum;

/**
 * Runnable created from inside ForumDetailAdapter that positions the recommend drop-down.
 */
class ShowRecommendTipTask implements Runnable {

    final ForumDetailAdapter$7 owner;

    ShowRecommendTipTask(ForumDetailAdapter$7 outer) {
        owner = outer;
    }

    // Shows the drop-down window centered under the header's recommend label.
    @Override
    public void run() {
        // The 200 is passed to showDropDownCenterWindow as it stands.
        ForumDetailAdapter.access$900(owner.this$0)
                .showDropDownCenterWindow(owner.val$headerViewHolder.tvRecommend, 200);
    }
}
