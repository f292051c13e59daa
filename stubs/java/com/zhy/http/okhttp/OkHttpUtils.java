// Stand-in for okhttputils (com.zhy.http.okhttp.OkHttpUtils), not served: the entry point of a file POST.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFileBuilder;

public class OkHttpUtils {
    public static PostFileBuilder postFile() {
        return new PostFileBuilder();
    }
}
