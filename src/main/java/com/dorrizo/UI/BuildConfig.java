package com.dorrizo.UI;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
