package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the AndroidVideoCache library, which no registry here serves. It caches nothing:
 * the proxy URL of a video is its source URL, so the player streams it directly.
 */
public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
