package com.evmetro.znj.locallife.message;

/** A message between the user (mine) and a shop. */
public class MessageInfo {

    private boolean mine;
    private String content;

    public boolean isMine() {
        return mine;
    }

    public String getContent() {
        return content;
    }
}
