package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.post.EditorFragment;

/**
 * Writes a new post. A goods item's discussion (type 3) is written in the rich editor, with the
 * goods item to link; a forum's post in PostNewForumFragment. The toolbar's send sends it.
 */
public class PostNewForumActivity extends BaseActivity {

    /** What the screen's form does when the user sends. */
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
        final Fragment form = getIntent().getIntExtra("intent_key_post_forum_type", 1) == 3
                ? new EditorFragment() : new PostNewForumFragment();
        form.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, form).commit();
        toolbar.setUpRigthIcon(R.drawable.ic_send, v -> ((PostForm) form).send());
    }
}
