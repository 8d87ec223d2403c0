package com.albetra.africangospellyr;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
