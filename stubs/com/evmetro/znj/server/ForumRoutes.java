// Stand-in for the app's backend (see StubServer): the community — forums, posts and their
// replies, follows and collections — the radio's programmes and the news.
package com.evmetro.znj.server;

public final class ForumRoutes {

    /** True while the server has closed posting in the community. */
    public static volatile boolean postClosed;

    private ForumRoutes() {
    }

    static void register() {
        StubServer.route("forum/status", request -> postClosed ? 1 : 0);
    }
}
