// Stand-in for the app's backend (see StubServer): what the app asks while it starts — the newest
// version, the splash ad, the app's parameters and the sensitive words.
package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StartRoutes {

    /** The newest published version. */
    public static final class Version {
        public String versionName;
        public int versionCode;
        public String downloadUrl;
        public String description;
    }

    /** An ad shown at a place named by module and code. */
    public static final class Ad {
        public String title;
        public String imageUrl;
        public String linkUrl;
        public String linkType;
        public int linkModid;
    }

    public static volatile Version latestVersion;
    /** Ads by "module/code". */
    public static final Map<String, List<Ad>> ADS = new HashMap<>();
    /** Parameters by "module/code". */
    public static final Map<String, String> PARAMS = new HashMap<>();
    /** Sensitive words by id. */
    public static final TreeMap<Integer, String> SENSITIVE_WORDS = new TreeMap<>();

    static {
        PARAMS.put("privacy/statement", "我们只收集提供服务所必需的信息，不会向第三方出售您的个人信息。");
    }

    private StartRoutes() {
    }

    static void register() {
        StubServer.route("app/upgrade", request -> {
            Version version = latestVersion;
            if (version == null || version.versionCode <= request.intParam("versionCode")) {
                throw new StubServer.Fault(200, "已是最新版本");
            }
            return version;
        });
        StubServer.route("ad/list", request -> {
            synchronized (ADS) {
                List<Ad> ads = ADS.get(request.param("module") + "/" + request.param("code"));
                return ads == null ? new ArrayList<Ad>() : new ArrayList<>(ads);
            }
        });
        StubServer.route("gdmmParams/get", request -> {
            String value;
            synchronized (PARAMS) {
                value = PARAMS.get(request.param("module") + "/" + request.param("code"));
            }
            if (value == null) {
                throw new StubServer.Fault(200, "参数不存在");
            }
            Map<String, String> info = new HashMap<>();
            info.put("value", value);
            return info;
        });
        StubServer.route("gdmmSpecialWord/listByMaxId", request -> {
            int maxId = request.intParam("maxId");
            List<String> names = new ArrayList<>();
            synchronized (SENSITIVE_WORDS) {
                for (Map.Entry<Integer, String> word : SENSITIVE_WORDS.tailMap(maxId, false).entrySet()) {
                    names.add(word.getValue());
                    maxId = word.getKey();
                }
            }
            Map<String, Object> bean = new HashMap<>();
            bean.put("maxId", maxId);
            bean.put("names", String.join(",", names));
            return bean;
        });
    }
}
