package com.evmetro.znj.mine.collect;

/** Something the user collected: a post, a goods item, a forum. */
public class CollectBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
