package com.yz.aaa;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
