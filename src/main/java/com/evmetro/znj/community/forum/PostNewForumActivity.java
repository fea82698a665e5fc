/*
 * Hosts the form for writing a new forum post: it picks one of two form fragments from the intent,
 * passes the intent's extras to it as arguments, and makes the toolbar's send icon call that
 * fragment's send.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.post.EditorFragment;

public class PostNewForumActivity extends BaseActivity {

    public interface PostForm {
        void send();
    }

    ToolbarActionbar toolbar;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_community_post);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.forum_post_new);
        // Type 3 gets the rich editor, and any other value, including a missing extra read as 1,
        // gets the plain form. Both extend PostFormFragment and so implement PostForm, which the
        // cast on the send icon relies on.
        final Fragment form = getIntent().getIntExtra("intent_key_post_forum_type", 1) == 3
                ? new EditorFragment() : new PostNewForumFragment();
        form.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, form).commit();
        toolbar.setUpRigthIcon(R.drawable.ic_send, v -> ((PostForm) form).send());
    }
}
