package com.QR.flash.code.flash.all.in.one;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
