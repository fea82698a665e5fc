// Stand-in for the app's backend (see StubServer): the community — forums, posts and their
// replies, follows and collections — the radio's programmes and the news.
package com.evmetro.znj.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public final class ForumRoutes {

    public static final class Forum {
        public int id;
        public String name;
        public String logo;
        public String imgUrl;
        public String description;
        public String areaId = "1";
    }

    public static final class Post {
        public int id;
        public int forumId;
        public String subject;
        public String content;
        public String userName;
        public String createTime;
        public String color = "";
        /** 1 for a post placed on top. */
        public int topType;
        public int attribute;
        public int isVideo;
        public String videoUrl;
        public String goodsId;
        public String goodsName;
        public String goodsImg;
        public String goodsPrice;
        public String images;
        public int viewCount;
        public int recommendCount;
        public int replyNum;
        public transient long lastReplyTime;
        /** Held back by the forum's managers: no one may open it. */
        public transient boolean hidden;
        public transient int uid;
        public final transient List<Reply> replies = new ArrayList<>();
        final transient Set<Integer> recommenders = ConcurrentHashMap.newKeySet();
    }

    public static final class Reply {
        /** Empty for an anonymous reply. */
        public String userName;
        public String content;
        public String images;
        /** The recording of a voice comment. */
        public String voice;
        transient int uid;
    }

    /** A radio programme, in broadcast order in PROGRAMS. */
    public static final class Program {
        public int id;
        public String title;
        public String author;
        public String desc;
        public String image;
        public String audioUrl;
        public int duration;
        public int forumId;
        public final transient List<Reply> comments = new ArrayList<>();
        final transient Set<Integer> recommenders = ConcurrentHashMap.newKeySet();
    }

    public static final class News {
        public int id;
        public String title;
        public String content;
        public String url;
        public final transient List<Reply> comments = new ArrayList<>();
    }

    /** True while the server has closed posting in the community. */
    public static volatile boolean postClosed;
    public static final Map<Integer, Forum> FORUMS = new ConcurrentHashMap<>();
    public static final Map<Integer, Post> POSTS = new ConcurrentHashMap<>();
    /** Collections and follows: record id -> "uid/type/id". */
    public static final Map<String, String> COLLECTS = new ConcurrentHashMap<>();
    public static final Map<Integer, News> NEWS = new ConcurrentHashMap<>();
    /** The fields of users' pages they have set, by uid. */
    public static final Map<Integer, Map<String, String>> PAGES = new ConcurrentHashMap<>();
    /** "uid/other uid" for each user followed, and for each user shielded. */
    public static final Set<String> FOLLOWS = ConcurrentHashMap.newKeySet();
    public static final Set<String> SHIELDS = ConcurrentHashMap.newKeySet();
    private static final List<String> PAGE_FIELDS = java.util.Arrays.asList("nickName", "gender", "birthday", "mobile",
            "interest", "education", "income", "job", "motto", "marriage", "hasCar", "tags", "photos", "cover");
    /** The radio's programmes in broadcast order; the one at liveIndex is on air. */
    public static final List<Program> PROGRAMS = new CopyOnWriteArrayList<>();
    public static volatile int liveIndex;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(100);
    private static final Gson GSON = new Gson();

    public static Forum addForum(String name) {
        Forum forum = new Forum();
        forum.id = NEXT_ID.incrementAndGet();
        forum.name = name;
        FORUMS.put(forum.id, forum);
        return forum;
    }

    public static Post addPost(int forumId, String userName, String subject, String content) {
        Post post = new Post();
        post.id = NEXT_ID.incrementAndGet();
        post.forumId = forumId;
        post.userName = userName;
        post.subject = subject;
        post.content = content;
        post.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        POSTS.put(post.id, post);
        return post;
    }

    public static News addNews(String title, String content) {
        News news = new News();
        news.id = NEXT_ID.incrementAndGet();
        news.title = title;
        news.content = content;
        news.url = StubServer.BASE + "news/" + news.id + ".html";
        NEWS.put(news.id, news);
        return news;
    }

    public static Program addProgram(String title, String author, int forumId) {
        Program program = new Program();
        program.id = NEXT_ID.incrementAndGet();
        program.title = title;
        program.author = author;
        program.forumId = forumId;
        program.duration = 1800;
        program.audioUrl = StubServer.BASE + "radio/" + program.id + ".mp3";
        PROGRAMS.add(program);
        return program;
    }

    private static Program program(int index) {
        if (index < 0 || index >= PROGRAMS.size()) {
            throw new StubServer.Fault(200, "没有更多节目了");
        }
        return PROGRAMS.get(index);
    }

    private static Program program(StubServer.Request request) {
        return program(request, "id");
    }

    private static Program program(StubServer.Request request, String name) {
        return found(PROGRAMS.stream().filter(p -> p.id == request.intParam(name)).findFirst().orElse(null), "节目");
    }

    private static News news(StubServer.Request request) {
        return found(NEWS.get(request.intParam("id")), "新闻");
    }

    /** Takes the user's recommendation once. */
    private static void recommend(Set<Integer> recommenders, StubServer.Request request) {
        if (!recommenders.add(LoginRoutes.currentUser(request).uid)) {
            throw new StubServer.Fault(200, "您已经推荐过了");
        }
    }

    /** A programme as the app gets it: with the user's collection record of it. */
    private static JsonObject withCollectId(Program program, StubServer.Request request) {
        JsonObject json = GSON.toJsonTree(program).getAsJsonObject();
        json.addProperty("collectId", collectId(userOrNull(request), 8, program.id));
        return json;
    }

    private static LoginRoutes.User user(int uid) {
        return found(LoginRoutes.USERS.values().stream().filter(u -> u.uid == uid).findFirst().orElse(null), "用户");
    }

    /** A user's page as the viewer (null: nobody logged in) sees it. */
    static Map<String, String> page(LoginRoutes.User user, LoginRoutes.User viewer) {
        Map<String, String> page = new HashMap<>(PAGES.getOrDefault(user.uid, new HashMap<>()));
        page.put("uid", String.valueOf(user.uid));
        page.put("nickName", user.nickName);
        page.put("headImg", user.headImg);
        page.put("level", "1");
        page.put("realName", UserRoutes.AUTHS.containsKey(user.uid) ? "1" : "0");
        page.put("followNum", String.valueOf(FOLLOWS.stream().filter(f -> f.startsWith(user.uid + "/")).count()));
        page.put("fansNum", String.valueOf(FOLLOWS.stream().filter(f -> f.endsWith("/" + user.uid)).count()));
        String relation = (viewer == null ? "" : viewer.uid) + "/" + user.uid;
        page.put("isFollow", FOLLOWS.contains(relation) ? "1" : "0");
        page.put("isShield", SHIELDS.contains(relation) ? "1" : "0");
        return page;
    }

    /** Follows or shields (action 1) the request's uid, or undoes it; answers that user's page. */
    private static Map<String, String> relate(Set<String> relations, StubServer.Request request) {
        LoginRoutes.User viewer = LoginRoutes.currentUser(request);
        LoginRoutes.User user = user(request.intParam("uid"));
        if (user.uid == viewer.uid) {
            throw new StubServer.Fault(200, "不能对自己这样做");
        }
        if (request.intParam("action") == 1) {
            relations.add(viewer.uid + "/" + user.uid);
        } else {
            relations.remove(viewer.uid + "/" + user.uid);
        }
        return page(user, viewer);
    }

    private static LoginRoutes.User userOrNull(StubServer.Request request) {
        try {
            return LoginRoutes.currentUser(request);
        } catch (StubServer.Fault notLoggedIn) {
            return null;
        }
    }

    private static <T> T found(T item, String what) {
        if (item == null) {
            throw new StubServer.Fault(404, what + "不存在");
        }
        return item;
    }

    private static Post post(StubServer.Request request, String name) {
        Post post = found(POSTS.get(request.intParam(name)), "帖子");
        if (post.hidden) {
            throw new StubServer.Fault(403, "该帖子已被版主屏蔽");
        }
        return post;
    }

    private static void checkOpen() {
        if (postClosed) {
            throw new StubServer.Fault(403, "社区发帖功能已关闭");
        }
    }

    /** The user's record of a collection, or "" when there is none. */
    static String collectId(LoginRoutes.User user, int type, Object id) {
        String key = (user == null ? "" : user.uid) + "/" + type + "/" + id;
        return COLLECTS.entrySet().stream().filter(e -> e.getValue().equals(key)).map(Map.Entry::getKey)
                .findFirst().orElse("");
    }

    static void register() {
        StubServer.route("forum/status", request -> postClosed ? 1 : 0);
        StubServer.route("forum/info", request -> {
            Forum forum = found(FORUMS.get(request.intParam("forumId")), "版块");
            List<Post> posts = POSTS.values().stream().filter(p -> p.forumId == forum.id).collect(Collectors.toList());
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            JsonObject info = GSON.toJsonTree(forum).getAsJsonObject();
            info.addProperty("subjectNum", posts.size());
            info.addProperty("replyNum", posts.stream().mapToInt(p -> p.replyNum).sum());
            info.addProperty("todayPostNum", posts.stream().filter(p -> p.createTime.startsWith(today)).count());
            String collectId = collectId(userOrNull(request), 7, forum.id);
            info.addProperty("isCollect", collectId.isEmpty() ? 0 : 1);
            info.addProperty("collectedid", collectId);
            info.add("topPostList", GSON.toJsonTree(posts.stream().filter(p -> p.topType > 0 && !p.hidden)
                    .sorted(Comparator.comparingInt((Post p) -> p.id).reversed()).collect(Collectors.toList())));
            return info;
        });
        // type 1 newest first, 2 latest replied first, 3 the recommended ones, most recommended first
        StubServer.route("forum/posts", request -> {
            String goodsId = request.param("goodsId");
            int type = request.intParam("type");
            Comparator<Post> order = type == 2 ? Comparator.comparingLong((Post p) -> p.lastReplyTime)
                    : type == 3 ? Comparator.comparingInt((Post p) -> p.recommendCount) : Comparator.comparingInt((Post p) -> p.id);
            return POSTS.values().stream()
                    .filter(p -> !p.hidden && (goodsId != null ? goodsId.equals(p.goodsId) : p.forumId == request.intParam("forumId")))
                    .filter(p -> type != 3 || p.recommendCount > 0)
                    .sorted(order.reversed()).collect(Collectors.toList());
        });
        StubServer.route("forum/checkPost", request -> {
            LoginRoutes.currentUser(request);
            checkOpen();
            return new HashMap<String, Object>();
        });
        StubServer.route("collect/send", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            String id = request.param("id");
            if (request.intParam("action") == 1) {
                if (!COLLECTS.getOrDefault(id, "").startsWith(user.uid + "/")) {
                    throw new StubServer.Fault(404, "收藏不存在");
                }
                COLLECTS.remove(id);
                return "";
            }
            String existing = collectId(user, request.intParam("type"), id);
            if (!existing.isEmpty()) {
                return existing;
            }
            String record = "c" + NEXT_ID.incrementAndGet();
            COLLECTS.put(record, user.uid + "/" + request.intParam("type") + "/" + id);
            return record;
        });
        StubServer.route("forum/post/detail", request -> {
            Post post = post(request, "postId");
            post.viewCount++;
            Forum forum = FORUMS.get(post.forumId);
            JsonObject detail = GSON.toJsonTree(post).getAsJsonObject();
            detail.addProperty("forumName", forum == null ? "" : forum.name);
            detail.addProperty("forumLogo", forum == null ? "" : forum.logo);
            detail.addProperty("replyCount", post.replyNum);
            detail.addProperty("collectionId", collectId(userOrNull(request), 1, post.id));
            return detail;
        });
        StubServer.route("forum/post/replies", request -> new ArrayList<>(post(request, "id").replies));
        StubServer.route("forum/post/reply", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            Post post = post(request, "id");
            checkOpen();
            Reply reply = reply(user, request);
            synchronized (post.replies) {
                post.replies.add(reply);
                post.replyNum = post.replies.size();
                post.lastReplyTime = System.nanoTime();
            }
            return reply;
        });
        StubServer.route("forum/post/recommend", request -> {
            Post post = post(request, "postId");
            recommend(post.recommenders, request);
            return ++post.recommendCount;
        });
        StubServer.route("forum/post/permission", request -> post(request, "postId").id);
        StubServer.route("radio/live", request -> withCollectId(program(liveIndex), request));
        StubServer.route("radio/program", request ->
                withCollectId(program(PROGRAMS.indexOf(program(request)) + request.intParam("step")), request));
        StubServer.route("radio/returnHear", request -> {
            List<Program> past = new ArrayList<>(PROGRAMS.subList(0, Math.min(liveIndex, PROGRAMS.size())));
            java.util.Collections.reverse(past);
            return past;
        });
        StubServer.route("radio/comments", request -> new ArrayList<>(program(request).comments));
        StubServer.route("radio/comment", request -> {
            Reply reply = reply(LoginRoutes.currentUser(request), request);
            program(request).comments.add(reply);
            return reply;
        });
        StubServer.route("radio/recommend", request -> {
            Program program = program(request, "postId");
            recommend(program.recommenders, request);
            return program.recommenders.size();
        });
        StubServer.route("news/detail", ForumRoutes::news);
        StubServer.route("news/comments", request -> new ArrayList<>(news(request).comments));
        StubServer.route("news/comment", request -> {
            Reply reply = reply(LoginRoutes.currentUser(request), request);
            news(request).comments.add(reply);
            return reply;
        });
        StubServer.route("news/search", request -> NEWS.values().stream()
                .filter(n -> n.title.contains(request.param("keyword")) || n.content.contains(request.param("keyword")))
                .collect(Collectors.toList()));
        StubServer.route("forum/post/add", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            checkOpen();
            Forum forum = FORUMS.get(request.intParam("forumId"));
            String goodsId = request.param("goodsId");
            if (forum == null && goodsId == null) {
                throw new StubServer.Fault(404, "版块不存在");
            }
            String subject = request.param("subject");
            String content = request.param("content");
            if (subject == null || subject.trim().isEmpty() || content == null || content.trim().isEmpty()) {
                throw new StubServer.Fault(200, "请输入标题和内容");
            }
            boolean top = request.intParam("top") == 1;
            String color = request.param("color") == null ? "" : request.param("color");
            if ((top || !color.isEmpty()) && (forum == null || !user.sqForumIdList.contains(forum.id))) {
                throw new StubServer.Fault(403, "只有版主可以置顶或设置颜色");
            }
            Post post = addPost(forum == null ? 0 : forum.id, request.intParam("anonymous") == 1 ? "" : user.nickName, subject, content);
            post.topType = top ? 1 : 0;
            post.color = color;
            post.goodsId = goodsId;
            post.images = request.param("images");
            post.uid = user.uid;
            return post.id;
        });
        StubServer.route("user/page", request -> page(user(request.intParam("uid")), userOrNull(request)));
        StubServer.route("user/follow", request -> relate(FOLLOWS, request));
        StubServer.route("user/shield", request -> relate(SHIELDS, request));
        StubServer.route("user/update", request -> {
            LoginRoutes.User user = LoginRoutes.currentUser(request);
            String field = request.param("field");
            String value = request.param("value") == null ? "" : request.param("value");
            if (!PAGE_FIELDS.contains(field) || field.equals("nickName") && value.isEmpty()) {
                throw new StubServer.Fault(200, "无法修改该项");
            }
            if (field.equals("nickName")) {
                user.nickName = value;
            } else {
                PAGES.computeIfAbsent(user.uid, uid -> new ConcurrentHashMap<>()).put(field, value);
            }
            return page(user, user);
        });
        // kind 1 posts and 2 posts replied to in the community's forums, 3 and 4 in the programmes'
        StubServer.route("user/posts", request -> {
            int uid = request.intParam("uid");
            int kind = request.intParam("kind");
            Set<Integer> radioForums = PROGRAMS.stream().map(p -> p.forumId).collect(Collectors.toSet());
            return POSTS.values().stream().filter(p -> !p.hidden && radioForums.contains(p.forumId) == kind > 2)
                    .filter(p -> kind % 2 == 1 ? p.uid == uid && !p.userName.isEmpty()
                            : p.replies.stream().anyMatch(r -> r.uid == uid && !r.userName.isEmpty()))
                    .collect(Collectors.toList());
        });
    }

    /** A reply or comment from the request's content, anonymous and images; content is needed. */
    static Reply reply(LoginRoutes.User user, StubServer.Request request) {
        String content = request.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Fault(200, "请输入内容");
        }
        Reply reply = new Reply();
        reply.userName = request.intParam("anonymous") == 1 ? "" : user.nickName;
        reply.content = content;
        reply.images = request.param("images");
        reply.voice = request.param("voice");
        reply.uid = user.uid;
        return reply;
    }
}
