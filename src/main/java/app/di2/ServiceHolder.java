package app.di2;

import app.ui4.h_2;

import y60.b_2;

public abstract class ServiceHolder {
    /**
     * Built once at class load and shared by all users.
     */
    public static final uf0.a defaultValue = b_2.h1(new h_2(27));
}
